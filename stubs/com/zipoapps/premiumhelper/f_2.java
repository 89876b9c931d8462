// Stand-in for the premium helper's check "is this one of the helper's own screens".
package com.zipoapps.premiumhelper;

import android.app.Activity;

import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

/**
 * Any other activity, or null, gives false.
 */
public final class f_2 {
    public static boolean a(Activity activity) {
        return activity instanceof StartLikeProActivity || activity instanceof RelaunchPremiumActivity;
    }
}
