// Stand-in for an old Play Core app-update internal named by an unreached library branch.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class f_2 {
    public static final class Module {
        public Context d;
    }

    public final Module c = new Module();

    public f_2() {
    }

    public f_2(Object module) {
    }
}
