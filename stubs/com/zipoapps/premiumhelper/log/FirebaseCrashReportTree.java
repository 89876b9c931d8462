// Stand-in for the premium helper's crash-report log tree: logs go to the Android log.
package com.zipoapps.premiumhelper.log;

import android.content.Context;

/**
 * The context is ignored; the parent always gets the same fixed string.
 */
public class FirebaseCrashReportTree extends me.a_2.Tree {
    public FirebaseCrashReportTree(Context context) {
        super("App");
    }
}
