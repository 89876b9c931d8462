/*
 * Robolectric test for deleting a task from its details screen. The task is written through
 * TaskBoardTest.task and passed to the screen as the event_details extra. In this screen, the view
 * bound as backButton opens the confirmation dialog. Its delete entry must remove the row, show a
 * toast and finish the screen. tearDown uses the no-board closeDb because no board is built here.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The task details screen deletes its task after the confirmation dialog. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailsTest {
    @After
    public void tearDown() {
        TaskBoardTest.closeDb();
    }

    @Test
    public void deleteRemovesTheTaskAndClosesTheScreen() throws Exception {
        Event task = TaskBoardTest.task("Dentist", LocalDate.now());
        ActivityTaskDetails details = Robolectric.buildActivity(ActivityTaskDetails.class,
                new Intent().putExtra("event_details", task)).setup().get();
        details.binding.backButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDelete).performClick();
        // Drains what the delete posted before the table and the toast are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(OpenHelperManager.getHelper(details, DatabaseHelper.class).getEventDao().getAllTaskList().isEmpty());
        assertEquals("Task delete successfully", ShadowToast.getTextOfLatestToast());
        // The screen closes itself after the delete.
        assertTrue(details.isFinishing());
    }
}
