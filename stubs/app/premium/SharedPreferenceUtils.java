// Stand-in for the premium helper's preference store used by its user-status setters.
package app.premium;

import android.content.SharedPreferences;

public class SharedPreferenceUtils {
    private final SharedPreferences preferences;

    public SharedPreferenceUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setStatus(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }
}
