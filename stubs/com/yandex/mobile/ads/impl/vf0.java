// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

import java.util.Set;

public class vf0 {
    public static void s(Set<?> items, mh0 value, w02 listener) {
    }
}
