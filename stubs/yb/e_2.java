// Stand-in for the premium helper's "debuggable build" check.
package yb;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class e_2 {
    public static boolean a(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
