/*
 * Handles an alarm broadcast for one task. It takes the task id from the "noty_id" extra, loads
 * all events through EventDao, and scans them for a matching id to get the current name. If the
 * task notification preference is on, it builds an intent for ActivityAllTasks, ensures the shared
 * high-importance channel exists, and posts a notification keyed by the task id. The notification
 * uses the task title string as its title and the task name as its text.
 */
package com.ralrazo.reminder.event.businesscalendars.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.format.DateFormat;

import androidx.activity.s0_2;
import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationTaskBroadcast extends BroadcastReceiver {

    public NotificationManager notificationManager;
    /**
     * Shared with NotificationBroadcast, so whichever receiver creates the channel first fixes its
     * importance and sound for both.
     */
    public final String channelId = "channel_id";

    public Uri ringtoneUri;
    public String notyId;
    public String eventName;
    public Intent intent;
    public EventDao eventDao = null;
    public DatabaseHelper databaseHelper;




    public NotificationTaskBroadcast() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {


        notyId = intent.getStringExtra("noty_id");
        eventName = intent.getStringExtra("event_name");
        String eventTime = intent.getStringExtra("event_time");

        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        List<Event> events = new ArrayList<>();


        try {
            // The helper is fetched only when this instance has none yet and is then kept in the
            // field.
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            }
            eventDao = databaseHelper.getEventDao();
            events.clear();
            // If the query throws, events stays the empty list created above, and the name from
            // the extra is kept.
            events = eventDao.getAllEventList();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Integer.parseInt throws NumberFormatException when noty_id is missing or not a decimal
        // integer.
        int id = Integer.parseInt(notyId);
        // Linear scan that stops at the first event whose id equals the parsed id; with no match,
        // eventName keeps the value from the extra.
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getEventId() == id) {
                eventName = events.get(i).getEventname();


                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(events.get(i).getEventStartTime());
                // The start time is formatted with the string from s0_2.E as the DateFormat
                // pattern, then upper-cased with Locale.ROOT.
                String timeFormat = s0_2.E(context);
                eventTime = DateFormat.format(timeFormat, new Date(calendar.getTimeInMillis())).toString().toUpperCase(Locale.ROOT);

                break;
            }
        }
        // The preference counts as true when never set, so tasks notify unless it was turned off;
        // the check runs after the lookup, so the database is read even when nothing is posted.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_task_notification", true)) {
            return;
        }

        MyApplication.isBootstrapped = true;
        GetEventList.reset(context);
        this.intent = new Intent(context, ActivityAllTasks.class);
        this.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Passed on as an int, although it arrived as a string extra.
        this.intent.putExtra("noty_id", Integer.parseInt(notyId));

        this.intent.putExtra("notification", true);
        this.intent.putExtra("show_relaunch", false);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (notificationManager != null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationChannel notificationChannel = null;

            // Re-created on each broadcast; with an existing id only the name and description can
            // change, so the first settings stay in force.
            notificationChannel = new NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription("this private chanel");
            notificationChannel.enableLights(true);
            notificationChannel.setSound(ringtoneUri, audioAttributes);
            notificationChannel.setLightColor(Color.YELLOW);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = null;

        builder = new NotificationCompat.Builder(context, channelId);

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // The title is the fixed task title string; the task name goes into the content text
        // below.
        builder.setContentTitle(context.getString(R.string.title_task));
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setContentText(eventName);
        builder.setSmallIcon(R.drawable.notification_launcher);
        // Off and on durations in milliseconds, starting with a 100 ms pause; below Android 8
        // only, since the channel governs vibration from Android 8.
        builder.setVibrate(new long[]{100L, 200L, 400L, 600L, 800L, 1000L});
        builder.setSound(ringtoneUri);
        builder.setOngoing(false);

        // Task intents target a different activity than event intents, so they don't collide with
        // the event PendingIntent. The task id is the request code, so each task keeps its own
        // PendingIntent with its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, this.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);


        if (notificationManager != null) {
            // Notification ids share one space with NotificationBroadcast, so the same number from
            // either receiver replaces the notification already shown under it.
            notificationManager.notify(Integer.parseInt(notyId), builder.build());
        }
    }
}
