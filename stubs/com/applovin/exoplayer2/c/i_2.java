// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
