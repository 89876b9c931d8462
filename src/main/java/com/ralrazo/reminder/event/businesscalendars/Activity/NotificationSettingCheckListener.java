/*
 * Saves the birthday-notification switch. Each check change writes isChecked to the default
 * SharedPreferences under is_show_birthday_notification.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.CompoundButton;

import androidx.preference.PreferenceManager;

public final class NotificationSettingCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final ActivityNotificationSetting settingActivity;

    public NotificationSettingCheckListener(ActivityNotificationSetting settingActivity)
    {
        this.settingActivity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        // The write goes through runOnUiThread, which runs it at once when called on the UI thread
        // and posts it otherwise. apply() updates the in-memory value immediately and writes to
        // disk in the background.
        final Runnable r = new Runnable() {
            @Override
            public final void run() {
                PreferenceManager.getDefaultSharedPreferences(settingActivity).edit().putBoolean(
                        "is_show_birthday_notification", isChecked
                ).apply();
            }
        };
        settingActivity.runOnUiThread(r);
    }
}
