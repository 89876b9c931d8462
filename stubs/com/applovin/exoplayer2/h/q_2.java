// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.h;

public class q_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, q_2 listener, j_2 loadEvent, m_2 mediaLoad) {
        }
    }
}
