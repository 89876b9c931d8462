// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.l;

public class p_2 {
    public static void b(java.util.concurrent.CopyOnWriteArraySet<?> listeners, int code, a_2 event) {
    }

    /** A listener event. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** An iteration-finished event. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
