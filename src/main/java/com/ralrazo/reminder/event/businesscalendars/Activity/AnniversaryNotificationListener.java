/*
 * Saves the anniversary-notification switch whenever the user toggles it, writing the new checked
 * value to the default shared preferences under is_show_anniversary_notification.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class AnniversaryNotificationListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityNotificationSetting settings;

    public AnniversaryNotificationListener(ActivityNotificationSetting settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // runOnUiThread runs the write at once when already on the UI thread and otherwise posts
        // it; apply() then persists in the background without blocking.
        settings.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ActivityNotificationSetting context = settings;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_show_anniversary_notification", b).apply();
            }
        });
    }
}
