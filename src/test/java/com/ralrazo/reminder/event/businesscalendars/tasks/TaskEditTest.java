/*
 * Robolectric tests for the full task editor, reached from the details screen. openEditor writes a
 * Work task, opens its details and clicks the button bound as searchButton. It then builds the
 * editor from the exact intent that was started, and keeps the details screen so its refreshed
 * event can be checked. The save test renames the task, adds a named subtask and moves the task to
 * tomorrow at ten. It expects the row, the details screen's copy and an alarm aimed at
 * NotificationTaskBroadcast to all follow. The other test shows that an unnamed subtask blocks the
 * save.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskEdit;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationTaskBroadcast;
import com.ralrazo.reminder.event.businesscalendars.events.AddEventTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

/** The details screen's edit opens the full editor, whose save updates the task and sets its alarm. */
@RunWith(RobolectricTestRunner.class)
public class TaskEditTest {
    @After
    public void tearDown() {
        TaskBoardTest.closeDb();
    }

    /**
     * Kept in a field so the save test can check that the editor updated the details screen's
     * event.
     */
    ActivityTaskDetails details;

    ActivityTaskEdit openEditor() throws Exception {
        Event task = TaskBoardTest.task("Report", LocalDate.now(), "Work");
        details = Robolectric.buildActivity(ActivityTaskDetails.class,
                new Intent().putExtra("event_details", task)).setup().get();
        details.binding.searchButton.performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        // Checks the target before building it, so a wrong route fails here rather than inside
        // setup.
        assertEquals(ActivityTaskEdit.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityTaskEdit.class, next).setup().get();
    }

    @Test
    public void savingTheEditorUpdatesTheTaskAndSetsItsAlarm() throws Exception {
        ActivityTaskEdit editor = openEditor();
        editor.binding.addTitle.setText("Final report");
        editor.binding.addSubTaskView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = (RecyclerView) editor.binding.subTaskList;
        // Nothing lays out this list in the test, so it is measured and laid out by hand to create
        // its rows; without this, getChildAt(0) would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        ((EditText) list.getChildAt(0).findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.addSubtask)).setText("charts");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 10);
        // Start date and start time take the same instant: tomorrow at hour 10 in the local time
        // zone.
        editor.startDate = editor.startTime = tomorrow.getTimeInMillis();
        editor.binding.txtSubSave.performClick();
        ShadowLooper.idleMainLooper();

        Event saved = OpenHelperManager.getHelper(editor, DatabaseHelper.class).getEventDao().getAllTaskList().get(0);
        assertEquals("Final report", saved.getEventname());
        assertEquals(LocalDate.now().plusDays(1).toString(), saved.getDate());
        assertEquals("charts", saved.getSubTaskList().get(0).getName());
        // The open details screen shows the new name, so the editor's save reached it.
        assertEquals("Final report", details.event.getEventname());
        assertTrue(editor.isFinishing());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) editor.getSystemService(Context.ALARM_SERVICE));
        // AddEventTest.alarmTo is expected to return the scheduled alarm aimed at the given
        // receiver; non-null shows that the save set one.
        assertNotNull(AddEventTest.alarmTo(alarms, NotificationTaskBroadcast.class));
    }

    @Test
    public void aSubtaskWithoutANameBlocksTheSave() throws Exception {
        ActivityTaskEdit editor = openEditor();
        editor.binding.addSubTaskView.performClick();
        // The new subtask row gets no text, so its name is empty when save is clicked.
        editor.binding.txtSubSave.performClick();
        assertEquals("Enter a name for each sub-task", ShadowToast.getTextOfLatestToast());
        // The editor stays open, so nothing was saved.
        assertFalse(editor.isFinishing());
    }
}
