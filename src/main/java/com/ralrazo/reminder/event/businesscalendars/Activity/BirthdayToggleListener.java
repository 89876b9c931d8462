/*
 * Saves the birthday switch state to the default shared preferences under pref_show_birthday each
 * time the switch changes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class BirthdayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySetting activity;

    public BirthdayToggleListener(ActivitySetting activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // runOnUiThread runs the write at once when it is called on the UI thread. apply() saves
        // to disk asynchronously, so the listener does not wait for the disk.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Context context = BirthdayToggleListener.this.activity;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_show_birthday", isChecked).apply();
            }
        });
    }
}
