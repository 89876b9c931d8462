// Stand-in for a Play Billing library internal named by an unreached library branch.
package com.google.android.gms.internal.play_billing;

public class zzge {
}
