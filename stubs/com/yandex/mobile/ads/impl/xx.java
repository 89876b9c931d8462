// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public class xx {
    public static void d(kotlin.jvm.internal.y_2 ref, xx target, String value, t8.c_2 callback) {
    }
}
