/*
 * Checks the goal reminder path without the editor. fireAlarm builds a goal that starts three
 * hours ahead, with id 7 and a 15-minute reminder, and passes it with the application to
 * androidx.room.j_2. It then takes the next alarm Robolectric recorded, checks its time, and feeds
 * the broadcast intent that alarm holds directly to GoalNotificationManager.onReceive. One test
 * expects notification id 7 titled with the goal name and opening GoalActivity. The other first
 * turns the is_show_goal_notification preference off and expects nothing to be posted.
 */
package com.ralrazo.reminder.event.businesscalendars.goals;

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

import com.ralrazo.reminder.event.businesscalendars.Activity.GoalActivity;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The goal alarm's broadcast posts the goal notification, which opens the goal view. */
@RunWith(RobolectricTestRunner.class)
public class GoalNotificationTest {
    /** Sets the goal's alarm the way the editor does and fires the broadcast it holds. */
    static NotificationManager fireAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Three hours ahead keeps the trigger, 15 minutes before the start, safely in the future.
        long start = System.currentTimeMillis() + 3 * 3600_000L;
        Goal goal = new Goal("Read", "Evening", "30 minutes", start, start, "15 minutes before", "Once a week", "Build a skill", "");
        goal.setId(7);
        new androidx.room.j_2().a(app, goal);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The alarm falls on the whole minute, 15 minutes before the start.
        assertEquals((start - 15 * 60_000L) / 60_000L, alarm.triggerAtTime / 60_000L);
        // getSavedIntent yields the intent wrapped by the alarm's PendingIntent, so the receiver
        // gets the same extras a real delivery would carry.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        // Calling onReceive directly replaces the system delivering the broadcast when the alarm
        // goes off.
        new com.ralrazo.reminder.event.businesscalendars.services.GoalNotificationManager().onReceive(app, broadcast);
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void theAlarmPostsTheGoalNotification() throws Exception {
        // The notification id is expected to equal the goal id set in fireAlarm, 7.
        Notification notification = shadowOf(fireAlarm()).getNotification(7);
        assertEquals("Read", shadowOf(notification).getContentTitle().toString());
        assertEquals(GoalActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theSettingTurnsItOff() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_show_goal_notification", false).commit();
        assertTrue(shadowOf(fireAlarm()).getAllNotifications().isEmpty());
    }
}
