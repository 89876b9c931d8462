/*
 * Replaces only the alpha byte of a packed ARGB colour, leaving red, green and blue unchanged.
 */
package graphics;

import androidx.core.graphics.ColorUtils;

/** Colour alpha helpers. */
public final class AlphaColors {
    /** The colour with its alpha replaced (0-255). */
    public static int withAlpha(int color, int alpha) {
        // For example, colour 0xFF336699 with alpha 0x80 gives 0x80336699.
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
