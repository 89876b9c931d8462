// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public interface j20 {
    f20[] a();

    static f20[] d() {
        return new f20[0];
    }
}
