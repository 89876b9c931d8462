/*
 * Reads and writes the after-call settings in the private caller_preferences file, so every
 * Preferences object sees the same values.
 */
package com.example.mycallstate.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the after-call screen: whether it is shown after calls, and how the incoming call
 * notice is styled (modeKey and incomingNotificationStyleKey name the same setting; the app
 * writes "banner").
 */
public final class Preferences {
    public static final String FILE = "caller_preferences";
    public final SharedPreferences sharedPreferences;
    public final String modeKey = "incoming_notification_style";
    /**
     * Both keys hold one string, so either name reads and writes the same stored entry.
     */
    public final String incomingNotificationStyleKey = modeKey;
    public final String callerIdKey = "caller_id_enabled";

    public Preferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void setCallerIdEnabled(boolean enabled) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value at once.
        sharedPreferences.edit().putBoolean(callerIdKey, enabled).apply();
    }

    /** The after-call screen is on unless the user turned it off. */
    public boolean isCallerIdEnabled() {
        return sharedPreferences.getBoolean(callerIdKey, true);
    }

    /** Same switch as setCallerIdEnabled, as the caller settings screen names it. */
    public void setCallStateEnabled(boolean enabled) {
        setCallerIdEnabled(enabled);
    }
}
