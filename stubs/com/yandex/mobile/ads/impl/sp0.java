// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public class sp0 {
    public static class a_2 {
        public static void a(a_2 target, sp0 value, hp0 listener) {
        }

        public static void e(a_2 target, sp0 value, fl0 extra, hp0 listener) {
        }
    }
}
