/*
 * Robolectric tests that call NotificationTaskBroadcast.onReceive directly, with the extras an
 * alarm would carry, and then read the fake NotificationManager. The notification is posted under
 * the task's id. Its text comes from the stored row rather than the event_name extra, and its
 * content intent opens the task board with the id as noty_id. A false is_show_task_notification
 * preference stops anything from being posted.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationTaskBroadcast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The task alarm's broadcast posts a "Task" notification that opens the board, unless turned off. */
@RunWith(RobolectricTestRunner.class)
public class TaskNotificationTest {
    @After
    public void tearDown() {
        TaskBoardTest.closeDb();
    }

    /**
     * Sends noty_id as a string, while the content intent's noty_id is later read back as an int.
     */
    NotificationManager fire(Event task) {
        Application app = RuntimeEnvironment.getApplication();
        new NotificationTaskBroadcast().onReceive(app, new Intent(app, NotificationTaskBroadcast.class)
                .putExtra("noty_id", String.valueOf(task.getEventId())).putExtra("event_name", "old name"));
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void postsTheTaskNotificationOpeningTheBoard() throws Exception {
        Event task = TaskBoardTest.task("Water plants", LocalDate.now());
        Notification notification = shadowOf(fire(task)).getNotification(task.getEventId());
        assertEquals("Water plants", shadowOf(notification).getContentText().toString());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ActivityAllTasks.class.getName(), open.getComponent().getClassName());
        // The -1 default makes a missing extra fail this check.
        assertEquals(task.getEventId(), open.getIntExtra("noty_id", -1));
    }

    @Test
    public void theSettingTurnsItOff() throws Exception {
        // Uses commit so that the preference is stored before the receiver runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("is_show_task_notification", false).commit();
        Event task = TaskBoardTest.task("Water plants", LocalDate.now());
        assertTrue(shadowOf(fire(task)).getAllNotifications().isEmpty());
    }
}
