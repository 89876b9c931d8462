/*
 * Builds the trigger in the device time zone. The day comes from the start date, or from the start
 * time when the date is zero; the clock comes from the start time, or midnight for all-day events.
 * The event_time extra is formatted before the alert offset is subtracted, so it shows the event's
 * own day. From Android 12 on, an app that cannot schedule exact alarms gets an inexact one
 * instead.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateFormat;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationBroadcast;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationTaskBroadcast;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

import java.util.Calendar;

/**
 * Sets the alarm for an event, task or reminder: on its start day at its start time, moved
 * earlier by its alert ("15 minutes before" ...). Tasks go to NotificationTaskBroadcast, all other
 * types to NotificationBroadcast. The event id is the request code, so scheduling the same event
 * again replaces its alarm; a time already past cancels it.
 */
public final class AlertHelper {
    private static final int TYPE_TASK = 11;

    public void scheduleReminder(Context context, Event event) {
        Class<?> receiver = event.getType() == TYPE_TASK ? NotificationTaskBroadcast.class : NotificationBroadcast.class;
        Intent intent = new Intent(context, receiver);
        intent.putExtra("noty_id", String.valueOf(event.getEventId()));
        intent.putExtra("event_name", event.getEventname());

        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(event.getEventStartTime());
        Calendar trigger = Calendar.getInstance();
        // Example: a start time of 14:30 with an alert that getAlertMinutes turns into 15 fires at
        // 14:15 on the start day; an all-day event with the same alert fires at 23:45 the day
        // before.
        trigger.setTimeInMillis(event.getEventStartDate() != 0 ? event.getEventStartDate() : event.getEventStartTime());
        trigger.set(Calendar.HOUR_OF_DAY, event.isAllDay() ? 0 : time.get(Calendar.HOUR_OF_DAY));
        trigger.set(Calendar.MINUTE, event.isAllDay() ? 0 : time.get(Calendar.MINUTE));
        trigger.set(Calendar.SECOND, 0);
        trigger.set(Calendar.MILLISECOND, 0);
        intent.putExtra("event_time", DateFormat.format("EEE, dd MMM", trigger.getTime()).toString());
        trigger.add(Calendar.MINUTE, -DialogUtils.getAlertMinutes(event.getAlert()));

        // FLAG_UPDATE_CURRENT puts the new extras into an existing PendingIntent with this id;
        // from API 31 a mutability flag is mandatory, hence FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, event.getEventId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A past trigger cancels instead of firing, so rescheduling an event whose alert time has
        // passed removes any alarm it had.
        if (trigger.getTimeInMillis() < System.currentTimeMillis()) {
            alarmManager.cancel(pendingIntent);
        } else if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), pendingIntent);
        }
    }

    /** Another name for scheduleReminder, used by the event edit dialog. */
    public void scheduleAlert(Context context, Event event) {
        scheduleReminder(context, event);
    }
}
