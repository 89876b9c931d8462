// Stand-in for a Play Billing library internal named by an unreached library branch.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class zzb {
    public static void zzl(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
