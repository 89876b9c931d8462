/*
 * Handles a choice in the time format dialog by closing the dialog, saving the position that was
 * picked and showing its label.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

import androidx.preference.PreferenceManager;

public final class TimeFormatClickListener implements DialogInterface.OnClickListener {
    public final ActivityDateTimeSettings activity;

    public TimeFormatClickListener(ActivityDateTimeSettings activityDateTimeSettings) {
        this.activity = activityDateTimeSettings;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ActivityDateTimeSettings activity = this.activity;
        // The item position itself is stored under pref_time_formate. The value of which must be a
        // valid index into timeFormats, or the label lookup below throws.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("pref_time_formate", which).apply();
        activity.binding.txtTimeFormat.setText(activity.timeFormats[which]);
    }
}
