// Stand-in for an AppLovin-bundled ExoPlayer internal object named by an unreached library branch.
package com.applovin.exoplayer2;

public final class a0_2 {
    public final int a;

    public a0_2(int kind) {
        this.a = kind;
    }
}
