// Stand-in for a Vungle SDK internal named by an unreached library branch.
package com.vungle.ads.internal.load;

public final class c_2$a {
    public static void a(c_2 loader, y7.j_2 call, com.vungle.ads.internal.network.d_2 response) {
    }
}
