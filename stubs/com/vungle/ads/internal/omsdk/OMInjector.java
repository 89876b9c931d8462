// Stand-in for the Vungle Open Measurement injector; never used here.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(OMInjector injector) {
    }
}
