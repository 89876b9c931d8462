// Stand-in for a Yandex ads (bundled ExoPlayer) internal named by an unreached library branch.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void e(a_2 dispatcher, f_2 session, Exception error) {
        }
    }
}
