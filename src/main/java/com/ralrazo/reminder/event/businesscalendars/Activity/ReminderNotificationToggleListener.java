/*
 * Writes the reminder-notification switch state to the default SharedPreferences under the key
 * is_show_reminder_notification each time it flips. apply() updates the in-memory value at once
 * and writes to disk in the background.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class ReminderNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityNotificationSetting activity;

    public ReminderNotificationToggleListener(ActivityNotificationSetting activityNotificationSetting) {
        this.activity = activityNotificationSetting;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Context context = activity;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_show_reminder_notification", isChecked).apply();
            }
        });
    }
}
