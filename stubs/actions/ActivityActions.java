// Stand-in for the premium helper's settings action (a premium helper screen, not rebuilt).
package actions;

import android.app.Activity;

public final class ActivityActions {
    public static void open(Activity activity) {
    }
}
