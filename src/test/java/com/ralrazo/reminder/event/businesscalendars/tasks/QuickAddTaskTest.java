/*
 * Robolectric tests for the quick-add sheet on the task board. setUp swaps RxJava's io scheduler
 * for trampoline so background work runs inline on the test thread, then builds the board.
 * openSheet taps the plus button and takes the only fragment as the sheet. Saves are checked in
 * the database through the static ORMLite helper. tearDown resets RxJava and closes that helper
 * through TaskBoardTest.closeDb, so the next test starts on an empty database.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dialog.CategoryDialog;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** The board's plus opens the quick-add sheet, whose save stores a task. */
@RunWith(RobolectricTestRunner.class)
public class QuickAddTaskTest {
    ActivityAllTasks activity;

    @Before
    public void setUp() {
        // Without this, the save and the board's reload would finish on another thread after the
        // assertions have already run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(ActivityAllTasks.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        TaskBoardTest.closeDb(activity);
    }

    CategoryDialog openSheet() {
        activity.binding.ivAdd.performClick();
        ShadowLooper.idleMainLooper();
        // Index 0 relies on the sheet being the board's only fragment; any other fragment added
        // first would make this cast fail.
        return (CategoryDialog) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void savesATaskWithItsTagAndShowsItOnTheBoard() throws Exception {
        CategoryDialog sheet = openSheet();
        sheet.binding.taskTitle.setText("Buy milk");
        // The tag is added straight to the sheet's selected set rather than by clicking a chip.
        sheet.selectedTags.add("Shopping");
        sheet.binding.actionSave.performClick();
        ShadowLooper.idleMainLooper();
        EventDao dao = OpenHelperManager.getHelper(activity, DatabaseHelper.class).getEventDao();
        List<Event> tasks = dao.getAllTaskList();
        assertEquals(1, tasks.size());
        assertEquals("Buy milk", tasks.get(0).getEventname());
        // 11 is the same type that TaskBoardTest.task writes for board rows.
        assertEquals(11, tasks.get(0).getType());
        // A task saved from the sheet gets today's date, in LocalDate's yyyy-MM-dd string form.
        assertEquals(LocalDate.now().toString(), tasks.get(0).getDate());
        assertEquals("Shopping", tasks.get(0).getEventType().get(0));
        assertEquals("Task add successfully", ShadowToast.getTextOfLatestToast());
        // The board's today list now holds the new task, and the empty fragment list shows that
        // the sheet was dismissed.
        assertEquals(1, activity.todayTasks.size());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void anEmptyTitleIsRefused() throws Exception {
        CategoryDialog sheet = openSheet();
        // A title of only spaces is refused just like an empty one, and nothing is written.
        sheet.binding.taskTitle.setText("   ");
        sheet.binding.actionSave.performClick();
        EventDao dao = OpenHelperManager.getHelper(activity, DatabaseHelper.class).getEventDao();
        assertTrue(dao.getAllTaskList().isEmpty());
        assertEquals("Enter a task name", ShadowToast.getTextOfLatestToast());
    }
}
