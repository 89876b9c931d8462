/*
 * Alarm receiver and scheduler for the daily holiday notice. schedule registers one repeating
 * alarm aimed at this receiver. On each firing, onReceive checks the country notification switch,
 * loads today's events from the database, keeps the distinct holiday names and hands them to
 * GoalNotificationManager.show. Nothing is held in memory between firings, so the notice depends
 * only on what is stored.
 */
package com.ralrazo.reminder.event.businesscalendars.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Daily holiday notice: schedule sets a repeating alarm for 9:00 from the given day on, and the
 * alarm lists the day's holidays (stored events of type 13).
 */
public class FestivalNotificationManager extends BroadcastReceiver {
    private static final int REQUEST_CODE = 13013;
    private static final int HOLIDAY_TYPE = 13;

    /**
     * Builds the first trigger time from the given day and registers the alarm. Calling it again
     * replaces the earlier alarm, because the PendingIntent (same request code, same target) is
     * the same one.
     */
    public void schedule(Context context, Calendar calendar) {
        // Works on a clone so the caller's Calendar keeps its time.
        Calendar trigger = (Calendar) calendar.clone();
        trigger.set(Calendar.HOUR_OF_DAY, 9);
        trigger.set(Calendar.MINUTE, 0);
        trigger.set(Calendar.SECOND, 0);
        trigger.set(Calendar.MILLISECOND, 0);
        // Moves the trigger a day forward when 9:00 is already past. For example, a call at 14:30
        // gives 9:00 the next day, and a call at 08:00 gives 9:00 the same day.
        if (trigger.before(calendar)) {
            trigger.add(Calendar.DATE, 1);
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE,
                new Intent(context, FestivalNotificationManager.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Inexact repeating alarms can be batched by the system, so a notice may arrive some time
        // after 9:00; the alarm then repeats about every day.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The switch is checked each time the alarm fires, so the alarm keeps repeating while
        // notices are off, and turning the switch back on needs no rescheduling.
        if (!AppPreferences.isCountryNotificationEnabled(context)) {
            return;
        }
        // Read from the database: the alarm may start the process before any event list is loaded.
        List<Event> today = null;
        try {
            // java.time LocalDate.toString gives the ISO yyyy-MM-dd text used as the lookup key.
            // If the query throws, the error is printed, today stays null and no notice is shown.
            today = OpenHelperManager.getHelper(context, DatabaseHelper.class).getEventDao().getDateWiseEventList(LocalDate.now().toString());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        List<String> names = new ArrayList<>();
        if (today != null) {
            for (Event event : today) {
                // Keeps only holiday-type rows and drops repeated names while keeping the first
                // order; two countries sharing one holiday name give one entry.
                if (event.getType() == HOLIDAY_TYPE && !names.contains(event.getEventname())) {
                    names.add(event.getEventname());
                }
            }
        }
        if (!names.isEmpty()) {
            // REQUEST_CODE also serves as the notification id, so each day's notice replaces the
            // one before it.
            GoalNotificationManager.show(context, REQUEST_CODE, context.getString(R.string.title_holiday),
                    TextUtils.join(", ", names), new Intent(context, ActivityHome.class));
        }
    }
}
