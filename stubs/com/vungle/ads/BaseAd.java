// Stand-in for the Vungle base ad; no ad is ever loaded.
package com.vungle.ads;

public class BaseAd {
    public static void a(BaseAd ad, d1_2 value) {
    }
}
