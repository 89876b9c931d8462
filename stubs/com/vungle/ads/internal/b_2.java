// Stand-in for a Vungle SDK internal named by an unreached library branch.
package com.vungle.ads.internal;

public class b_2 {
    public static final class a {
        public static void b(b_2 target) {
        }
    }
}
