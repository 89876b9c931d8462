/*
 * Saves the meeting-notification switch state to the default shared preferences under
 * is_show_meeting_notification each time the user toggles it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class MeetingNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityNotificationSetting activity;

    public MeetingNotificationToggleListener(ActivityNotificationSetting self) {
        this.activity = self;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        // When already on the UI thread this runs immediately. Otherwise it is posted there.
        activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                // The captured isChecked value is written with apply, which returns before the
                // disk write ends.
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .edit()
                        .putBoolean("is_show_meeting_notification", isChecked)
                        .apply();
            }
        });
    }
}
