/*
 * Receiver for meeting alarms: it checks the meeting notification switch and passes the id, name
 * and time extras to GoalNotificationManager.show, with the meeting screen as the tap target.
 */
package com.ralrazo.reminder.event.businesscalendars.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeeting;

/**
 * Receives the meeting alarm set by MeetingReminderScheduler (extras "noty_id", "meetingName",
 * "meetingTime") and shows it unless meeting notifications are switched off.
 */
public class MeetingNotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to true, so notices show until the preference is set to false.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_meeting_notification", true)) {
            return;
        }
        // A missing id falls back to 0, and a non-numeric id makes Integer.parseInt throw.
        String id = intent.getStringExtra("noty_id");
        GoalNotificationManager.show(context, id == null ? 0 : Integer.parseInt(id), intent.getStringExtra("meetingName"),
                intent.getStringExtra("meetingTime"), new Intent(context, ActivityMeeting.class));
    }
}
