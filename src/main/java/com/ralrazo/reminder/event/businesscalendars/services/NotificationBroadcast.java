/*
 * Handles an alarm broadcast for one event. It reads the "noty_id", "event_name" and "event_time"
 * extras, loads the matching event through EventDao, and rebuilds the title and time text from the
 * stored record. A chain of checks on the event's numeric type and on notification preferences
 * then decides whether anything is shown. When the checks pass, it records the id and today's date
 * in static fields, builds an intent for ActivityEventDetails, ensures the shared notification
 * channel exists, and posts a notification keyed by the event id. The "noty_id" extra must parse
 * as an int, and the lookup must run before the type checks because they read the loaded event.
 */
package com.ralrazo.reminder.event.businesscalendars.services;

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

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NotificationBroadcast extends BroadcastReceiver {

    /**
     * Static, so the last posted id and day outlive this receiver instance and are readable from
     * anywhere in the process; -1 until the first event passes the checks below.
     */
    public static int lastNotyId = -1;
    public static LocalDate lastShownDate;
    public NotificationManager notificationManager;
    /**
     * Same channel id as NotificationTaskBroadcast, so events and tasks post into one channel.
     */
    public final String channelId = "channel_id";

    public Uri ringtoneUri;
    public String notyIdText;
    public String eventName;
    public String eventTime;
    public Intent intent;
    public List<Event> events = new ArrayList<>();
    public EventDao eventDao = null;
    public DatabaseHelper databaseHelper;
    public Event event;


    public NotificationBroadcast() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        // The event id arrives as text; it is parsed below and used for the database lookup, the
        // PendingIntent request code and the notification id.
        notyIdText = intent.getStringExtra("noty_id");
        eventName = intent.getStringExtra("event_name");
        eventTime = intent.getStringExtra("event_time");

        List<Event> instance = new ArrayList<>();
        events = new ArrayList<>();

        try {
            // The helper is fetched only when this instance has none yet and is then kept in the
            // field for reuse.
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            }
            eventDao = databaseHelper.getEventDao();
            events.clear();
            events = eventDao.getAllEventList();
            List<Event> list = eventDao.getEventById(notyIdText);

            int i_size = list.size();
        } catch (SQLException e) {
            e.printStackTrace();
            String ss= e.getLocalizedMessage();
        }
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a decimal
        // integer, so every broadcast must carry a numeric noty_id.
        int id = Integer.parseInt(notyIdText);

            try{

                // Only the first row returned for the id is used; with no row, event is not set
                // here, and the null check below ends the broadcast.
                if (eventDao.getEventById(notyIdText) != null && !eventDao.getEventById(notyIdText).isEmpty()) {
                    event = (Event) eventDao.getEventById(notyIdText).get(0);
                    // Values from the database replace the name and time that came in the intent
                    // extras.
                    eventName = event.getEventname();
                    // A start date of 0 means no date: the time text is then left empty, so the
                    // notification shows only the name.
                    if (event.getEventStartDate() != 0){
                        Date date = new Date(event.getEventStartDate());
                        eventTime = DateFormat.format("EEE, dd MMM", date).toString();
                        String normalFormatDate = DateFormat.format("EEE, dd MMM", new Date(System.currentTimeMillis())).toString();

                        // Both sides use the same pattern, so the match is on formatted text and
                        // the year takes no part; a match replaces the date with "Today at".
                        if (eventTime.equalsIgnoreCase(normalFormatDate)){
                            eventTime = "Today at";
                        }
                        // The clock time is appended only when a start time is stored; a start
                        // time of 21:30 on the current day gives "Today at 09:30 PM", since hh:mm
                        // a is a 12-hour clock and the result is upper-cased.
                        if (event.getEventStartTime()  != 0){
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(event.getEventStartTime());
                            eventTime = eventTime + " " + DateFormat.format("hh:mm a", new Date(calendar.getTimeInMillis())).toString().toUpperCase(Locale.ROOT);
                        }
                    }
                    else {
                        eventTime = "";
                    }
                }
            }catch (SQLException e){
                String ss= e.getLocalizedMessage();
            }
            // Stops without posting when no event was found for the id or the lookup threw.
            if (event == null){
                return;
            }



        if (event.getType() == 25 && AppPreferences.isNotificationEnabled(context)) {

        } else if (event.getType() == 20 && AppPreferences.isNotificationEnabled(context)) {

        }
        else if (event.getType() == 10){
            if (event.getEventname().toLowerCase(Locale.ROOT).contains("birthday") || event.getEventType() == null || event.getEventType().contains("Birthday")) {

            }
        }
        else if (event.getType() == 12 && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_reminder_notification", true)) {

        } else if (event.getType() == 14 && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_birthday_notification", true)) {

        } else if (event.getType() == 15 && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_anniversary_notification", true)) {

        }

        // This chain decides whether to go on. Types 25, 13 and 20 need notifications enabled in
        // AppPreferences. Type 10 passes unless its name contains "birthday" in any case, or its
        // event type is null or contains "Birthday". Types 12, 14 and 15 each need their own
        // preference, which counts as true when never set. Every other type, and any type whose
        // check fails, returns here.
        if (event.getType() == 25 && AppPreferences.isNotificationEnabled(context) ||
                event.getType() == 13 && AppPreferences.isNotificationEnabled(context) ||
                event.getType() == 20 && AppPreferences.isNotificationEnabled(context) ) {
        }
        else if (event.getType() == 10){

            // Birthday entries and entries without an event type are not notified here
            if (event.getEventname().toLowerCase(Locale.ROOT).contains("birthday") || event.getEventType() == null || event.getEventType().contains("Birthday")) {
                return;
            }
        }
        else if (event.getType() == 12 && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_reminder_notification", true)) {

        } else if (event.getType() == 14 && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_birthday_notification", true)) {
        } else if (event.getType() == 15 && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_show_anniversary_notification", true)) {

        } else {
            return;
        }

        MyApplication.isBootstrapped = true;
        GetEventList.reset(context);
        this.intent = new Intent(context, ActivityEventDetails.class);
        // Set only after the event passed every check, so these hold the last event that got this
        // far.
        lastNotyId = id;
        lastShownDate = LocalDate.now();
        this.intent.putExtra("event_details", event);

        this.intent.putExtra("event_type", 2);
        // LocalDate is Serializable, so the date is carried as a Serializable extra.
        this.intent.putExtra("event_time", lastShownDate);
        this.intent.putExtra("noty_id", lastNotyId);
        // With SINGLE_TOP, an ActivityEventDetails already on top of its task receives this intent
        // through onNewIntent instead of a new instance being started.
        this.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.intent.putExtra("notification", true);
        this.intent.putExtra("show_relaunch", false);

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (notificationManager != null) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            NotificationChannel notificationChannel = null;

            // Importance and sound are fixed when the channel is first created; later calls with
            // the same id only update the name and description, so changes to these values do not
            // reach devices that already have the channel.
            notificationChannel = new NotificationChannel(channelId, "notification", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription("this private chanel");
            notificationChannel.enableLights(true);
            notificationChannel.setSound(ringtoneUri, audioAttributes);
            notificationChannel.setLightColor(Color.YELLOW);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = null;

        builder = new NotificationCompat.Builder(context, channelId);

        // Priority, defaults, sound and vibration set on the builder take effect only below
        // Android 8; from Android 8 the channel's settings apply.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentTitle(eventName);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        // The derived time text, which is empty when the event has no start date.
        builder.setContentText(eventTime);
        builder.setSmallIcon(R.drawable.notification_launcher);
        // Alternating off and on durations in milliseconds: wait 100, vibrate 200, wait 400,
        // vibrate 600, wait 800, vibrate 1000.
        builder.setVibrate(new long[]{100L, 200L, 400L, 600L, 800L, 1000L});
        builder.setSound(ringtoneUri);
        builder.setOngoing(false);

        // The event id is the request code, so each event keeps its own PendingIntent and
        // tapping a notification opens with that event's extras. FLAG_IMMUTABLE is required
        // from Android 12.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, this.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        // Tapping launches the intent and removes the notification.
        builder.setAutoCancel(true);

        if (notificationManager != null) {
            // The notification id is the event id, so a later alarm for the same event replaces
            // the notification already shown.
            notificationManager.notify(Integer.parseInt(notyIdText), builder.build());
    }
    }
}
