// Stand-in for a Play Billing library internal named by an unreached library branch.
package com.google.android.gms.internal.play_billing;

public class zzby {
    /** Encoded size of a varint. */
    public static int zzw(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
