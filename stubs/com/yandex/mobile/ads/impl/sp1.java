// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

import android.graphics.RectF;
import android.widget.ImageView;

public class sp1 {
    public static void b(sp1 target, RectF rect, ImageView view) {
    }
}
