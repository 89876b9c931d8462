// Stand-in for an old Play Core app-update internal named by an unreached library branch (the app
// itself uses the real app-update library).
package com.google.android.play.core.appupdate;

import android.content.Context;

public class e_2 {
    public e_2(k_2 service, Object dependency, Context context) {
    }
}
