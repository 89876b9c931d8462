/*
 * Saves the task-notification switch whenever it is toggled, storing the checked value under
 * is_show_task_notification in the default shared preferences.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class TaskNotificationListener
  implements CompoundButton.OnCheckedChangeListener
{
    public final ActivityNotificationSetting settings;
    
    public TaskNotificationListener(final ActivityNotificationSetting settings) {
        this.settings = settings;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        // The write runs at once if already on the UI thread and is posted otherwise; apply()
        // persists it in the background, and later reads of the key see the new value immediately.
        this.settings.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final ActivityNotificationSetting settings = TaskNotificationListener.this.settings;
                PreferenceManager.getDefaultSharedPreferences(settings).edit().putBoolean("is_show_task_notification", b).apply();
            }
        });
    }
}
