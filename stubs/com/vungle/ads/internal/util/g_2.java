// Stand-in for a Vungle SDK internal named by an unreached library branch.
package com.vungle.ads.internal.util;

public class g_2 {
    public static void a(String path, g_2 util, bd.l_2 callback) {
    }
}
