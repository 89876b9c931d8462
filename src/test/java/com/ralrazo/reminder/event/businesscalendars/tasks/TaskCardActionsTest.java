/*
 * Robolectric tests for the edit and delete buttons on a task card. setUp writes one Work task for
 * today before building the board, so the task is the first card in the today list, and it keeps
 * the DAO for checking results. The edit test sets the edit dialog's start date directly instead
 * of going through a picker, then expects the stored date to move to tomorrow. The delete test
 * confirms through the dialog's delete entry.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** A card's edit button re-dates its task through the edit dialog; its delete button removes it. */
@RunWith(RobolectricTestRunner.class)
public class TaskCardActionsTest {
    Event task;
    ActivityAllTasks activity;
    EventDao dao;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        task = TaskBoardTest.task("Call bank", LocalDate.now(), "Work");
        // Built after the row exists so that the board's first load includes it.
        activity = Robolectric.buildActivity(ActivityAllTasks.class).setup().get();
        ShadowLooper.idleMainLooper();
        dao = OpenHelperManager.getHelper(activity, DatabaseHelper.class).getEventDao();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        TaskBoardTest.closeDb(activity);
    }

    View card() {
        // Child 0 is the only card: the task written in setUp.
        return ((RecyclerView) activity.binding.rvTodayTask).getChildAt(0);
    }

    @Test
    public void editMovesTheTaskToItsNewDay() throws Exception {
        card().findViewById(R.id.ivEdit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Adds one day in milliseconds; only the resulting day is compared below.
        long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
        ((app.dialog.EditEventDialog) dialog).startDate = tomorrow;
        dialog.findViewById(R.id.actionDone).performClick();
        // Drains what the done click posted before the stored row is read.
        ShadowLooper.idleMainLooper();
        assertEquals(LocalDate.now().plusDays(1).toString(), dao.queryForId(task.getEventId()).getDate());
        assertEquals("Task edit successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheTask() throws Exception {
        card().findViewById(R.id.ivDelete).performClick();
        // The card's delete button only opens a confirmation; the removal happens through tvDelete
        // in that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dao.getAllTaskList().isEmpty());
        assertEquals("Task delete successfully", ShadowToast.getTextOfLatestToast());
    }
}
