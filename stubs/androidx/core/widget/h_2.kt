// Stand-in for TextViewCompat's API 27 auto-size helper (R8 name).
package androidx.core.widget

import android.widget.TextView

class h_2 {
    object c_2 {
        @JvmStatic
        fun f(view: TextView, min: Int, max: Int, step: Int, unit: Int) =
            view.setAutoSizeTextTypeUniformWithConfiguration(min, max, step, unit)
    }
}
