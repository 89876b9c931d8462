// Stand-in for a Vungle SDK internal named by unreached library branches.
package com.vungle.ads;

public final class u_2$a {
    public static void d(u_2 target) {
    }

    public static void f(u_2 target, d1_2 value) {
    }
}
