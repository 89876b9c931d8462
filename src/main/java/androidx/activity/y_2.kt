/*
 * Follows the same steps as t_2.c, except that both bar colours are set to 0 and the window is
 * handed to w_2.g and x_2.g, so the style colours are not read here.
 */
package androidx.activity

import android.os.Build
import android.view.View
import android.view.Window

import n0.a1_2
import n0.y0_2

open class y_2 : v_2() {
    override fun c(
        statusBarStyle: o0_2,
        navigationBarStyle: o0_2,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean
    ) {
        y0_2.a(window, false)
        window.statusBarColor = 0
        window.navigationBarColor = 0
        w_2.g(window)
        x_2.g(window)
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
