// Stand-in for a Yandex ads (bundled ExoPlayer) internal named by an unreached library branch.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.sg1;

public class c_2 {
    public static void b(c_2 manager, sg1 value, int reason) {
    }
}
