// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.a;

public class b_2 {
    public static class a_2 {
    }
}
