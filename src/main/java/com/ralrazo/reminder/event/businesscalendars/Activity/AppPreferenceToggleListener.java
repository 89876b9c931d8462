/*
 * Saves the notification switch's new state through AppPreferences each time the user flips it.
 * The write is passed to runOnUiThread, which runs it at once when the callback is already on the
 * UI thread and queues it otherwise.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.CompoundButton;

import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

public final class AppPreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityNotificationSetting activity;

    public AppPreferenceToggleListener(ActivityNotificationSetting activityNotificationSetting) {
        this.activity = activityNotificationSetting;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                AppPreferences.setNotificationEnabled(activity, isChecked);
            }
        });
    }
}
