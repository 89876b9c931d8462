// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class dk1 {
    public static void b(dk1 target, Context context, ph listener, zo request) {
    }
}
