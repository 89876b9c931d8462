// Stand-in for the Vungle SDK initializer; the SDK is never initialized.
package com.vungle.ads.internal;

public class VungleInitializer {
    public static void c(VungleInitializer initializer) {
    }
}
