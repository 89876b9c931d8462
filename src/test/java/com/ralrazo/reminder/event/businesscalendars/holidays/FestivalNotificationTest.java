/*
 * Exercises the daily holiday alarm. A first reset of GetEventList is expected to schedule an
 * alarm that repeats every day at 9:00, and after that alarm is cancelled a second reset must not
 * schedule it again. The test then stores a type-13 holiday row for today and sends the kept alarm
 * PendingIntent itself. It expects a notification titled with the holiday title string and whose
 * text names the holiday. With the country notification preference off, the same send must post
 * nothing.
 */
package com.ralrazo.reminder.event.businesscalendars.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.Calendar;

/** The first load schedules the daily 9:00 holiday notice once; it names today's holidays. */
@RunWith(RobolectricTestRunner.class)
public class FestivalNotificationTest extends HolidayTestSupport {

    @Test
    public void firstLoadSchedulesTheNoticeOnceAndItNamesTodaysHolidays() throws Exception {
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        GetEventList.reset(app);
        // Waiting until loading ends makes sure the scheduling step has run before the alarm is
        // read.
        waitFor(() -> !GetEventList.instance.loading);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Cancelling removes the alarm from the shadow's list, so a null next alarm after the
        // second load shows that no new one was set.
        alarms.cancel(alarm.operation);
        GetEventList.reset(app);
        waitFor(() -> !GetEventList.instance.loading);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        String today = LocalDate.now().toString();
        // Type 13 marks holiday rows, and the date is today's ISO text from LocalDate. That is the
        // form the holiday tests read back from stored rows.
        Event holiday = new Event("Founders Day", today, 0L, "", "", "", 0L, 0L, 0L, 0L, "", true, 13, "");
        holiday.setCountryName("India");
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().create(holiday);
        // The operation kept from the first load is sent by hand, and the looper is drained so its
        // broadcast is handled before notifications are read.
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        Notification notice = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.title_holiday), notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Founders Day", notice.extras.getString(Notification.EXTRA_TEXT));

        // Clearing the earlier notice means the zero count below reflects only the send made with
        // the setting off.
        app.getSystemService(NotificationManager.class).cancelAll();
        AppPreferences.setCountryNotificationEnabled(app, false);
        alarm.operation.send();
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }
}
