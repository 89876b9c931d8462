// Stand-in for the premium helper's premium offer launcher; the offer screen is not rebuilt.
package fc;

import android.app.Activity;

public final class c_2 {
    public static final class a_2 {
        public static void a(Activity activity, String source, int theme) {
        }
    }
}
