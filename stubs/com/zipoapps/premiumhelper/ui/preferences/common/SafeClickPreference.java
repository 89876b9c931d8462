// Stand-in for the premium helper's double-click-safe preference (last click time O).
package com.zipoapps.premiumhelper.ui.preferences.common;

import android.content.Context;

import androidx.preference.Preference;

/**
 * Adds only the public field O; clicks behave as in Preference.
 */
public class SafeClickPreference extends Preference {
    public long O;

    public SafeClickPreference(Context context) {
        super(context);
    }
}
