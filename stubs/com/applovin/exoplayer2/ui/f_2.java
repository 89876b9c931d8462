// Stand-in for an AppLovin-bundled ExoPlayer UI internal named by an unreached library branch.
package com.applovin.exoplayer2.ui;

public class f_2 {
    public static void u(f_2 view) {
    }
}
