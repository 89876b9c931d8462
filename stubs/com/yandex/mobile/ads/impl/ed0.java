// Stand-in for a Yandex ads SDK internal named by an unreached library branch.
package com.yandex.mobile.ads.impl;

public class ed0 {
}
