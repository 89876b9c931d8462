// Stand-in for the premium helper's preference reading helpers.
package vb;

import com.zipoapps.premiumhelper.Preferences;

public final class a_2 {
    public static final class a_3 {
        /** The string stored under key, or def. */
        public static String a(Preferences preferences, String key, String def) {
            return preferences.a.getString(key, def);
        }
    }
}
