// Stand-in for a Play Billing library internal (the logging transport); billing is not set up here.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzhe;

public class p_2 {
    public boolean a;
    public Object b;

    public void a(zzhe event) {
    }
}
