// Stand-in for the Vungle native ad; no ad is ever loaded.
package com.vungle.ads;

import android.view.View;

public class NativeAd {
    /** Click handlers of the ad's views; nothing to do without an ad. */
    public static void c(NativeAd ad, View view) {
    }

    public static void d(NativeAd ad, View view) {
    }

    public static void e(NativeAd ad, View view) {
    }
}
