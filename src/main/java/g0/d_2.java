package g0;

import androidx.core.graphics.ColorUtils;

/** ColorUtils' alpha call under the name the month view uses. */
public final class d_2 {
    /** The colour with its alpha replaced (0-255). */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
