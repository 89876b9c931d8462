// Stand-in for an AppLovin-bundled ExoPlayer UI internal named by an unreached library branch.
package com.applovin.exoplayer2.ui;

public class d_2 {
    public static void a(d_2 view) {
    }
}
