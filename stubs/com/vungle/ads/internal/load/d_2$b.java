// Stand-in for a Vungle SDK internal named by an unreached library branch.
package com.vungle.ads.internal.load;

import java.io.File;

public final class d_2$b {
    public static void b(File first, File second, File third) {
    }
}
