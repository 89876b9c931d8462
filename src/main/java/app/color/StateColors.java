/*
 * Builds and tunes Android ColorStateList objects for selection, focus and press feedback, and
 * tests whether a state set shows interaction. createTintedColorStateList draws its three colours
 * from resolveStateColor, which strengthens each colour's alpha.
 */
package app.color;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

import graphics.AlphaColors;

public final class StateColors {
    public static final int[] PRESSED_STATE = {16842919};
    public static final int[] FOCUSED_STATE = {16842908};
    public static final int[] SELECTED_PRESSED_STATE = {16842913, 16842919};
    public static final int[] SELECTED_STATE = {16842913};
    public static final int[] ENABLED_PRESSED_STATE = {16842910, 16842919};

    public static ColorStateList createTintedColorStateList(ColorStateList colorStateList) {
        // Rows are matched first to last, so a set holding both SELECTED_STATE and FOCUSED_STATE
        // takes the first colour, and StateSet.NOTHING catches every other set.
        return new ColorStateList(new int[][]{SELECTED_STATE, FOCUSED_STATE, StateSet.NOTHING}, new int[]{resolveStateColor(colorStateList, SELECTED_PRESSED_STATE), resolveStateColor(colorStateList, FOCUSED_STATE), resolveStateColor(colorStateList, PRESSED_STATE)});
    }

    /**
     * A null list becomes a single transparent colour of 0, and a non-null list is returned
     * unchanged.
     */
    public static ColorStateList fixLegacyColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0) {
                Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0));
            }
            return colorStateList;
        }
        return ColorStateList.valueOf(0);
    }

    // True when the states contain "enabled" together with focused, pressed or hovered
    public static boolean isInteractiveState(int[] states) {
        boolean enabled = false;
        boolean interacting = false;
        // Element order does not matter, an empty array returns false, and a null array throws
        // NullPointerException from the loop.
        for (int state : states) {
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                interacting = true;
            }
        }
        return enabled && interacting;
    }

    // Resolves the colour for the given states and doubles its alpha, capped at 255
    public static int resolveStateColor(ColorStateList colorStateList, int[] states) {
        int color = colorStateList != null ? colorStateList.getColorForState(states, colorStateList.getDefaultColor()) : 0;
        // Example: alpha 64 gives 128, while alpha 200 would give 400 and is capped to 255.
        return AlphaColors.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
    }
}
