// Stand-in for a Play services internal named by an unreached library branch.
package com.google.android.gms.internal.measurement;

public class zzbl {
    public String name;
}
