// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void f(a_2 listener, String value) {
        }

        public static void d(a_2 listener, com.applovin.exoplayer2.c.e_2 value) {
        }
    }
}
