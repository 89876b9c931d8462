// Stand-in for a Play services internal named by an unreached library branch.
package com.google.android.gms.internal.ads;

public class zzea {
    public static void zzf(String tag, String message) {
    }
}
