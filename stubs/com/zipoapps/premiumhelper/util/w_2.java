// Stand-in for the premium helper's URL opener: an ordinary VIEW intent.
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * A missing viewer is logged, not thrown.
 */
public final class w_2 {
    public static void o(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("PremiumHelper", "No app can open " + url, e);
        }
    }
}
