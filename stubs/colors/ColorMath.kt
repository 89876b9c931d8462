// Stand-in for ColorUtils' alpha and compositing helpers (androidx.core.graphics.ColorUtils).
package colors

import androidx.core.graphics.ColorUtils

object ColorMath {
    /**
     * Nothing here ever sets this, so get() gives null, while ColorUtils fills its own with a
     * three-slot array on first use.
     */
    @JvmField val tempArray = ThreadLocal<DoubleArray>()
    @JvmStatic fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
    @JvmStatic fun composite(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)
}
