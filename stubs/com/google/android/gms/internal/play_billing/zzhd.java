// Stand-in for a Play Billing library internal named by an unreached library branch.
package com.google.android.gms.internal.play_billing;

public class zzhd {
    public void zzn(zzgu context) {
    }

    public void zzl(zzga event) {
    }

    public void zzm(zzge details) {
    }

    public Object zzf() {
        return new zzhe();
    }
}
