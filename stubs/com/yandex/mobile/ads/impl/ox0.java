// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public class ox0 {
    public static class a_2 {
        public static class a_3 {
            public static void b(ox0 target, a_3 value, ed0 extra, a_2 listener) {
            }
        }
    }
}
