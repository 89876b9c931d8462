/*
 * Checks two schedulers end to end: MeetingReminderScheduler's alarm for a stored meeting, and the
 * festival alarm that reloading GetEventList sets for a stored holiday. fire finds the alarm aimed
 * at a given receiver, sends its PendingIntent and drains the main looper. The tests then read the
 * notification's title, text and the activity class its tap intent targets. Each test starts from
 * a fresh database helper kept in db.
 */
package com.ralrazo.reminder.event.businesscalendars.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeeting;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.services.FestivalNotificationManager;
import com.ralrazo.reminder.event.businesscalendars.services.MeetingNotificationBroadcast;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.events.AddEventTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import app.reminder.MeetingReminderScheduler;

/** The meeting and festival schedulers' alarms reach their receivers and notify (goal: goals.GoalNotificationTest). */
@RunWith(RobolectricTestRunner.class)
public class MeetingFestivalNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this is fetched again for every test.
     */
    private final NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private DatabaseHelper db;

    @Before
    public void setUp() {
        OpenHelperManager.setHelper(null);
        db = OpenHelperManager.getHelper(app, DatabaseHelper.class);
    }

    /**
     * Called twice for the slot, so its start and end may differ by the milliseconds between the
     * calls.
     */
    private long inOneHour() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, 1);
        return c.getTimeInMillis();
    }

    /** Fires the alarm that targets the expected receiver. */
    private void fire(Class<?> receiver) throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = AddEventTest.alarmTo(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)), receiver);
        // Fails here with a clear assertion when the scheduler set no alarm for the receiver,
        // instead of failing on send.
        assertNotNull(alarm);
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
    }

    private String target(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void meetingReminderNotifiesAndOpensMeetings() throws Exception {
        // Formatted with the same pattern as the slot label, because the notification text is
        // expected to equal it.
        String today = new SimpleDateFormat("EEE, dd MMM").format(new Date());
        Meeting meeting = new Meeting("Design review", "30 minutes", "15 minutes before", "",
                Collections.singletonList(new Meeting.AvailibilityTime("day", inOneHour(), inOneHour(), today)));
        db.getMeetingDao().create(meeting);
        new MeetingReminderScheduler().scheduleReminders(app, meeting);
        fire(MeetingNotificationBroadcast.class);

        // The notification is looked up by the meeting's database id.
        Notification n = shadowOf(nm).getNotification(meeting.getId());
        assertEquals("Design review", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(today, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ActivityMeeting.class.getName(), target(n));
    }

    @Test
    public void festivalAlarmListsTodaysHolidays() throws Exception {
        Event holiday = new Event("Founders Day", LocalDate.now(), 13, true, false, "India");
        // Start and end are both set to today's local midnight in epoch milliseconds.
        long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        holiday.setEventStartDate(today);
        holiday.setEventEndDate(today);
        db.getEventDao().create(holiday);
        // reset starts a background reload, and the festival alarm appears only after it runs, so
        // the loop polls up to 50 times at 100 ms (about 5 s) while draining the main looper.
        GetEventList.reset(app);
        for (int i = 0; i < 50 && shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        fire(FestivalNotificationManager.class);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // The title comes from the app's string resource, so it is compared through getString
        // rather than as a literal.
        assertEquals(app.getString(R.string.title_holiday), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Founders Day", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(ActivityHome.class.getName(), target(n));
    }
}
