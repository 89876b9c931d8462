/*
 * Stores a meeting through the DAO, lets MeetingReminderScheduler schedule it, then reads the
 * resulting alarm from the shadow AlarmManager. The first test checks the alarm's type and trigger
 * minute, replays the alarm's saved intent into MeetingNotificationBroadcast by hand, and checks
 * the posted title. It then turns the meeting-notification preference off and checks that nothing
 * is posted. The second test gives one meeting a past slot and a future slot and checks that only
 * the future one gets an alarm.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import app.reminder.MeetingReminderScheduler;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.services.MeetingNotificationBroadcast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** A meeting's alert becomes an exact alarm whose receiver posts the notification. */
@RunWith(RobolectricTestRunner.class)
public class MeetingAlarmTest {
    Application app;
    AlarmManager alarms;

    @Before
    public void setUp() {
        // Runs first so the slot labels formatted in slot use the pinned zone.
        Midday.set();
        OpenHelperManager.setHelper(null); // the helper is static: a fresh database per test
        app = RuntimeEnvironment.getApplication();
        alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    static Meeting.AvailibilityTime slot(long start) {
        // Each slot lasts 30 minutes (1,800,000 ms), and its label is the start formatted as
        // weekday, day and month in the default zone, so it depends on Midday.set having run.
        return new Meeting.AvailibilityTime("day", start, start + 1800_000L, new SimpleDateFormat("EEE, dd MMM").format(new Date(start)));
    }

    Meeting store(String alert, long... starts) throws Exception {
        ArrayList<Meeting.AvailibilityTime> slots = new ArrayList<>();
        for (long s : starts) slots.add(slot(s));
        Meeting meeting = new Meeting("Standup", "15 minutes", alert, "", slots);
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getMeetingDao().create(meeting);
        new MeetingReminderScheduler().scheduleReminders(app, meeting);
        return meeting;
    }

    /**
     * Reduces to whole minutes, so any sub-minute difference between a stored start and a trigger
     * time is ignored; for example, 7,200,000 ms gives 120.
     */
    static long minute(long millis) {
        return millis / 60_000L;
    }

    @Test
    public void theAlarmFiresAnHourEarlyAndItsReceiverNotifies() throws Exception {
        long start = System.currentTimeMillis() + 3 * 3600_000L;
        store("1 hour before", start);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The meeting starts three hours ahead with an hour's notice, so the trigger must sit
        // exactly 60 minutes before the start minute.
        assertEquals(minute(start) - 60, minute(alarm.triggerAtTime));

        // The saved intent goes straight to onReceive instead of firing the PendingIntent, so the
        // receiver runs synchronously on this thread.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new MeetingNotificationBroadcast().onReceive(app, fired);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Standup", shown.extras.getString(Notification.EXTRA_TITLE));

        // commit, not apply, so the switch is stored before the receiver reads it. cancelAll
        // clears the first notification, so an empty list proves the second call posted nothing.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_show_meeting_notification", false).commit();
        nm.cancelAll();
        new MeetingNotificationBroadcast().onReceive(app, fired);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    @Test
    public void aSlotAlreadyPastHandsOverToTheNextOne() throws Exception {
        long now = System.currentTimeMillis();
        // One slot is an hour past and one is two hours ahead, alerting at the start. Only one
        // alarm may exist, and it must fall on the later slot's start minute.
        store("At time of event", now - 3600_000L, now + 2 * 3600_000L);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(minute(now + 2 * 3600_000L), minute(shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime));
    }
}
