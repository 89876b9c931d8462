/*
 * Overrides c to colour the window's status and navigation bars from their styles, taking b when
 * that bar's dark flag is set and a otherwise. It then picks the controller class by SDK level (30
 * and up uses d_2) and passes each bar the inverse of its dark flag.
 */
package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window

import n0.a1_2
import n0.y0_2

open class t_2 : com.google.android.play.core.appupdate.d_2() {
    override fun c(
        statusBarStyle: o0_2,
        navigationBarStyle: o0_2,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean
    ) {
        y0_2.a(window, false)
        window.statusBarColor = if (statusBarDark) statusBarStyle.b else statusBarStyle.a
        window.navigationBarColor = if (navigationBarDark) navigationBarStyle.b else navigationBarStyle.a
        val viewHelper = n0.y_2(view)
        val controller: a1_2.e_2 = if (Build.VERSION.SDK_INT >= 30) {
            a1_2.d_2(window, viewHelper)
        } else {
            a1_2.c_2(window, viewHelper)
        }
        controller.d(!statusBarDark)
        controller.c(!navigationBarDark)
    }
}
