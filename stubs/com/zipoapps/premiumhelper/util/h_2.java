// Stand-in for the premium helper's contact-support helper: a mailto intent to the support address
// (the VIP address is for premium users, and the stand-in is never premium).
package com.zipoapps.premiumhelper.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Mails vipEmail when c_2.b() holds, else email; without a mail app it only logs.
 */
public final class h_2 {
    public static void e(Activity activity, String email, String vipEmail) {
        String to = com.zipoapps.premiumhelper.c_2.b() ? vipEmail : email;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("PremiumHelper", "No e-mail app", e);
        }
    }
}
