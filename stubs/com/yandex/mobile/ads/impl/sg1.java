// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public class sg1 {
    public interface b_2 {
        void a(sg1 value, int reason);
    }
}
