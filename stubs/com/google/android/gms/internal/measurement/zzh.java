// Stand-in for a Play services internal named by an unreached library branch.
package com.google.android.gms.internal.measurement;

import java.util.List;

public class zzh {
    public static void zzh(String name, int index, List<?> objects) {
    }
}
