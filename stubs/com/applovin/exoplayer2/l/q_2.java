// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.l;

public class q_2 {
    public static void c(String tag, String message) {
    }
}
