/*
 * Overrides a to pass the window's layout attributes to u_2.i.
 */
package androidx.activity

import android.view.Window

open class v_2 : t_2() {
    override fun a(window: Window) {
        u_2.i(window.attributes)
    }
}
