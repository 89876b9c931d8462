/*
 * Saves events through the event DAO, schedules them with AlertHelper and fires the matching alarm
 * by sending its PendingIntent, then inspects the shadow NotificationManager. The first test
 * checks the notification's title, time text, channel and importance, and the extras of its tap
 * intent. It also checks that a second event's notification leaves the first one's PendingIntent
 * unchanged and that the details screen opened from it shows the event. The second test turns off
 * the reminder switch and the general notification flag, then checks that of four events only the
 * one saved as anniversary posts.
 */
package com.ralrazo.reminder.event.businesscalendars.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.events.AddEventTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import app.reminder.AlertHelper;

/** The alarm AlertHelper sets for a saved event becomes a notification that opens its details. */
@RunWith(RobolectricTestRunner.class)
public class EventNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The helper is static, so clearing it gives each test a fresh database.
        OpenHelperManager.setHelper(null);
    }

    private Event save(String name, int type) throws Exception {
        // At least a minute ahead once the seconds are dropped, so the alarms set seconds later are still in the future.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, 2);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // The date string uses yyyy-MM-dd in Locale.ROOT, and the end is one hour (3,600,000 ms)
        // after the start.
        Event event = new Event(name, new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(start.getTime()), 0L, "", "", "",
                start.getTimeInMillis(), start.getTimeInMillis() + 3600000L, start.getTimeInMillis(), start.getTimeInMillis(), "", false, type);
        event.setEventType(Collections.singletonList("Event"));
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().create(event);
        return event;
    }

    /** Schedules the event as the save screens do, then fires the alarm as the system would. */
    private NotificationManager fire(Event event) throws Exception {
        new AlertHelper().scheduleReminder(app, event);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // send() delivers the broadcast through Robolectric's PendingIntent shadow; idling the
        // main looper lets the receiver finish before the manager is read.
        AddEventTest.alarmFor(alarms, event).operation.send();
        ShadowLooper.idleMainLooper();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void alarmPostsNotificationThatOpensDetails() throws Exception {
        Event event = save("Board meeting", 10);
        NotificationManager nm = fire(event);

        Notification n = shadowOf(nm).getNotification(event.getEventId());
        assertEquals("Board meeting", n.extras.getString(Notification.EXTRA_TITLE));
        // Built as the receiver is expected to build it: 12-hour time in the default locale,
        // upper-cased, such as "03:45 PM".
        String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(event.getEventStartTime()).toUpperCase(Locale.ROOT);
        assertEquals("Today at " + time, n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel_id", n.getChannelId());
        // Importance is read from the channel, since the notification itself only carries the
        // channel id.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("channel_id").getImportance());

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ActivityEventDetails.class.getName(), tap.getComponent().getClassName());
        assertEquals(2, tap.getIntExtra("event_type", 0));
        assertEquals(event.getEventId(), tap.getIntExtra("noty_id", -1));
        assertTrue(tap.getBooleanExtra("notification", false));
        // A later event's notification leaves this one opening its own event.
        fire(save("Budget review", 10));
        // PendingIntents that match on request code and intent share extras under
        // FLAG_UPDATE_CURRENT, so an unchanged id shows the two were kept distinct.
        assertEquals(event.getEventId(), shadowOf(n.contentIntent).getSavedIntent().getIntExtra("noty_id", -1));
        // Launched with the tap intent itself, the details screen must show the stored event's
        // name.
        ActivityEventDetails details = Robolectric.buildActivity(ActivityEventDetails.class, tap).setup().get();
        assertEquals("Board meeting", ((TextView) details.findViewById(R.id.eventName)).getText().toString());
    }

    /** Each type's switch silences it; type 10 birthdays are left to the birthday path. */
    @Test
    public void typeSwitchesGateTheNotification() throws Exception {
        // apply writes asynchronously but updates the in-memory preferences at once, so the
        // receiver already sees the switch off.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("is_show_reminder_notification", false).apply();
        AppPreferences.setNotificationEnabled(app, false);
        Event reminder = save("Call bank", 12);
        Event holiday = save("Holiday", 13);
        Event birthday = save("Ann birthday", 10);
        Event anniversary = save("Wedding", 15);
        fire(reminder);
        fire(holiday);
        fire(birthday);
        NotificationManager nm = fire(anniversary);
        // Four alarms fired but only one notification exists: the reminder, holiday and birthday
        // events are silenced, and only the one saved as anniversary posts.
        assertEquals(1, shadowOf(nm).size());
        assertNotNull(shadowOf(nm).getNotification(anniversary.getEventId()));
    }
}
