// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void d(a_2 listener, g_2 value) {
        }
    }
}
