// Stand-in for the premium helper's static facade: never premium.
package com.zipoapps.premiumhelper;

import android.app.Activity;

public final class c_2 {
    /** Whether the user has an active purchase: the stand-in never has one. */
    public static boolean b() {
        return false;
    }

    public static Object a() {
        return d_2.a_2.a();
    }

    public static final class a_2 {
        /** Opens the premium helper's own screen; not rebuilt. */
        public static void a(Activity activity) {
        }
    }
}
