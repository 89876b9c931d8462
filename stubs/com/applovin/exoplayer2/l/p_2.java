// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.l;

public class p_2 {
    /** A listener event. */
    public interface a_2 {
        void invoke(Object listener);
    }
}
