// Stand-in for an old Play Core app-update internal named by an unreached library branch.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class k_2 {
    public k_2(Context context, l_2 service) {
    }
}
