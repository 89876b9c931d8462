package com.ralrazo.reminder.event.businesscalendars.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationTaskBroadcast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;

import app.reminder.AlertHelper;

/**
 * J41 through the scheduler: AlertHelper routes a task (type 11) to NotificationTaskBroadcast, and the
 * notification opens the task board (the switch is tested in tasks.TaskNotificationTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Event task;

    @Before
    public void setUp() throws Exception {
        OpenHelperManager.setHelper(null);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, 10);
        task = new Event("Send invoice", "2026-01-01", 0L, "", "", "", start.getTimeInMillis(), start.getTimeInMillis(),
                start.getTimeInMillis(), start.getTimeInMillis(), "", false, 11);
        task.setSubTaskList(new ArrayList<>());
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().create(task);
        new AlertHelper().scheduleReminder(app, task);
    }

    private NotificationManager fireAlarm() throws Exception {
        PendingIntent alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
        assertEquals(NotificationTaskBroadcast.class.getName(), shadowOf(alarm).getSavedIntent().getComponent().getClassName());
        alarm.send();
        ShadowLooper.idleMainLooper();
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void taskAlarmOpensAllTasks() throws Exception {
        Notification n = shadowOf(fireAlarm()).getNotification(task.getEventId());
        assertEquals(app.getString(R.string.title_task), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Send invoice", n.extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ActivityAllTasks.class.getName(), tap.getComponent().getClassName());
        assertEquals(task.getEventId(), tap.getIntExtra("noty_id", -1));
        assertTrue(tap.getBooleanExtra("notification", false));
        Robolectric.buildActivity(ActivityAllTasks.class, tap).setup();
    }
}
