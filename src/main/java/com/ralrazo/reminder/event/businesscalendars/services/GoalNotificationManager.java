/*
 * Receiver for goal reminder alarms, and the shared notification builder that
 * FestivalNotificationManager and MeetingNotificationBroadcast also call. onReceive checks the
 * goal switch, reads the extras and passes them to show, which creates the channel, wraps the
 * target activity in a PendingIntent and posts the notification under the given id.
 */
package com.ralrazo.reminder.event.businesscalendars.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.GoalActivity;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * Receives the goal reminder alarm (extras "noty_id", "event_name", "event_time") and shows it
 * unless goal notifications are switched off. Tapping it opens the goal screen.
 */
public class GoalNotificationManager extends BroadcastReceiver {
    public static final String CHANNEL_ID = "channel_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Defaults to true, so notices show until the preference is set to false.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_goal_notification", true)) {
            return;
        }
        // The id comes as a string: a missing extra gives id 0, and a non-numeric value makes
        // Integer.parseInt throw NumberFormatException.
        String id = intent.getStringExtra("noty_id");
        show(context, id == null ? 0 : Integer.parseInt(id), intent.getStringExtra("event_name"),
                intent.getStringExtra("event_time"), new Intent(context, GoalActivity.class));
    }

    /** Posts a high-priority notification on the app channel that opens target when tapped. */
    static void show(Context context, int id, String title, String text, Intent target) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // No manager service means nothing can be posted, so it returns quietly.
        if (manager == null) {
            return;
        }
        // Creating a channel that already exists does not reset the user's settings for it, so
        // calling this on every notice is harmless.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "notification", NotificationManager.IMPORTANCE_HIGH));
        // Changes the caller's Intent in place, adding the single-top flag and the "notification"
        // extra that the opened screen can check.
        target.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        target.putExtra("notification", true);
        // Using the notification id as the request code keeps one PendingIntent per id;
        // FLAG_UPDATE_CURRENT puts the latest extras into an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, target,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.notification_launcher)
                .setContentTitle(title)
                .setContentText(text)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // Posting again with the same id replaces the earlier notification instead of adding a
        // second one.
        manager.notify(id, builder.build());
    }
}
