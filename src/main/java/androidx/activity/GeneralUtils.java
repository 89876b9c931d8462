/*
 * Passes the context straight through to s0_2.E and returns its result unchanged.
 */
package androidx.activity;

import android.content.Context;

/** The time pattern the user chose (12/24 hours), as {@link s0_2#E(Context)} gives it. */
public final class GeneralUtils {
    public static String getTimeFormatPattern(Context context) {
        return s0_2.E(context);
    }
}
