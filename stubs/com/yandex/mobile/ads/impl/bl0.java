// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

import java.util.concurrent.CopyOnWriteArraySet;

public class bl0 {
    public interface a_2 {
    }

    public static void b(CopyOnWriteArraySet<?> listeners, int code, a_2 event) {
    }
}
