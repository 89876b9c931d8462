/*
 * Saves the goal-notification switch state to the default shared preferences under
 * is_show_goal_notification each time the user toggles it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class GoalNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityNotificationSetting activity;

    public GoalNotificationToggleListener(ActivityNotificationSetting activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        // runOnUiThread runs the write at once when called on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(new Runnable() {

            @Override
            public final void run() {
                // apply updates the in-memory preferences right away and writes to disk in the
                // background.
                PreferenceManager.getDefaultSharedPreferences(activity)
                        .edit()
                        .putBoolean("is_show_goal_notification", isChecked)
                        .apply();
            }
        });
    }
}
