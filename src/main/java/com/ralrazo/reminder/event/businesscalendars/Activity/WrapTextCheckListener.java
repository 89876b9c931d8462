/*
 * Saves the wrap text switch state in the default shared preferences whenever it changes in
 * ActivitySetting.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class WrapTextCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySetting activity;

    public WrapTextCheckListener(ActivitySetting activitySetting) {
        this.activity = activitySetting;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The write is posted through runOnUiThread. apply updates the in-memory preferences at
        // once and writes to disk in the background, so the call does not block.
        Runnable runnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ActivitySetting activitySetting = WrapTextCheckListener.this.activity;
                Boolean valueOf = Boolean.valueOf(isChecked);
                // Stored under pref_set_wrap_text. This listener leaves the activity's
                // wrapTextEnabled field untouched.
                PreferenceManager.getDefaultSharedPreferences(activitySetting).edit().putBoolean("pref_set_wrap_text", valueOf.booleanValue()).apply();
            }
        };
        this.activity.runOnUiThread(runnable);
    }
}
