// Stand-in for an AppLovin-bundled ExoPlayer internal named by an unreached library branch.
package com.applovin.exoplayer2.a;

/**
 * Every method has an empty body, so the listener passed in is never called.
 */
public class a_2 {
    public static void J(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEvent,
                         com.applovin.exoplayer2.h.m_2 mediaLoad, b_2 listener) {
    }

    public static void E(b_2.a_2 eventTime, String value, b_2 listener) {
    }

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 value, b_2 listener) {
    }

    public static void V(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 value, b_2 listener) {
    }

    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 value, b_2 listener) {
    }

    public static void M(a_2 collector, com.applovin.exoplayer2.an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void c0(b_2.a_2 eventTime, b_2 listener) {
    }
}
