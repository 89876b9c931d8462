// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public class oe {
    public static class a_2 {
        public static void i(a_2 target, f60 value, pu listener) {
        }
    }
}
