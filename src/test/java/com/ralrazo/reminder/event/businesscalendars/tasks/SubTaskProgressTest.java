/*
 * Robolectric test for a task card's subtask sheet. A task with one unticked and one ticked
 * subtask is written first, and the board is built after it, so its first today card shows them. A
 * synthetic tap on the card's subtask list opens the sheet, whose count reads done over total.
 * Ticking the remaining subtask moves the count from 1/2 to 2/2. Closing the sheet must then store
 * both ticks, which the test reads back through the DAO.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A tap on a card's subtasks opens the sheet; ticking one moves the ring and close saves it. */
@RunWith(RobolectricTestRunner.class)
public class SubTaskProgressTest {
    ActivityAllTasks activity;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        TaskBoardTest.closeDb(activity);
    }

    /**
     * Builds an unsaved subtask; it is stored only as part of its task's subtask list.
     */
    static SubTask sub(String name, boolean checked) {
        SubTask subTask = new SubTask();
        subTask.setName(name);
        subTask.setChecked(checked);
        return subTask;
    }

    /**
     * Sends a down event and then an up event 50 ms later at (5,5), near the list's top-left
     * corner, so the list receives a real touch sequence rather than a performClick.
     */
    static void tap(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void tickingASubtaskUpdatesTheRingAndIsSaved() throws Exception {
        // Set here because this class has no @Before; it makes the board's loads and the close's
        // save run inline.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Event task = TaskBoardTest.task("Trip", LocalDate.now());
        List<SubTask> subTasks = new ArrayList<>();
        subTasks.add(sub("tickets", false));
        subTasks.add(sub("bags", true));
        task.setSubTaskList(subTasks);
        // Uses the application context because the board does not exist yet; the helper is the
        // same static one the board picks up later.
        EventDao dao = OpenHelperManager.getHelper(org.robolectric.RuntimeEnvironment.getApplication(), DatabaseHelper.class).getEventDao();
        // task() has already created the row, so update writes the added subtasks onto it.
        dao.update(task);
        activity = Robolectric.buildActivity(ActivityAllTasks.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView card = ((RecyclerView) activity.binding.rvTodayTask).getChildAt(0).findViewById(R.id.subTaskList);
        tap(card);
        ShadowLooper.idleMainLooper();

        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView count = sheet.findViewById(R.id.taskCount);
        // One of the two subtasks starts ticked, hence 1/2.
        assertEquals("1/2", count.getText().toString());
        RecyclerView pending = sheet.findViewById(R.id.subTaskList);
        // Ticks the first row in the sheet's list and expects the count to reach 2/2 at once,
        // before anything is saved.
        pending.getChildAt(0).findViewById(R.id.checkSubtask).performClick();
        assertEquals("2/2", count.getText().toString());
        sheet.findViewById(R.id.closeTask).performClick();
        ShadowLooper.idleMainLooper();

        // Re-reading by id shows that closing the sheet wrote the list to the database, not just
        // to the sheet's copy.
        Event saved = dao.queryForId(task.getEventId());
        assertTrue(saved.getSubTaskList().get(0).isChecked() && saved.getSubTaskList().get(1).isChecked());
    }
}
