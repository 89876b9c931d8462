/*
 * Robolectric test for the task board, plus fixtures shared by the other task tests. task() writes
 * one row straight through the DAO. closeDb() clears what a board leaves behind: queued AsyncTask
 * loads, its RxBus subscription and the static ORMLite helper. Every task test class calls it from
 * @After. The grouping test writes one task per date bucket and builds the board, then selects the
 * Work tab to show that the lists refill with only the tagged tasks.
 */
package com.ralrazo.reminder.event.businesscalendars.tasks;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllTasks;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;

/** The task board groups type-11 rows by date and filters them by the tag tabs. */
@RunWith(RobolectricTestRunner.class)
public class TaskBoardTest {
    ActivityAllTasks activity;

    @Before
    public void setUp() {
        // Runs io work inline so the board's loads finish before the assertions.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // activity stays null if a test fails before building the board; closeDb passes it to
        // unSubscribe unchanged.
        closeDb(activity);
    }

    /** The helper is static in OpenHelperManager: close it so the next test starts on an empty database. */
    static void closeDb() {
        // Passes null as the board, for tests that never built one.
        closeDb(null);
    }

    /** Also drops the board's RxBus subscription, which the screen keeps after it is gone. */
    static void closeDb(Object board) {
        // Wait for the list loads the app queued on AsyncTask, so none runs on a closed database.
        FutureTask<Object> drained = new FutureTask<>(() -> null);
        // An empty FutureTask queued on the serial executor can only run after everything queued
        // before it, so its completion shows the queue has drained.
        AsyncTask.SERIAL_EXECUTOR.execute(drained);
        try {
            // Twenty seconds bounds the wait; a timeout or failure is rethrown as an
            // AssertionError so the test fails.
            drained.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        RxBus.getInstance().unSubscribe(board);
        // Closes the helper and clears OpenHelperManager's reference, so the next getHelper builds
        // a new one.
        OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).close();
        OpenHelperManager.setHelper(null);
    }

    /**
     * Creates one row of type 11. A null date stores a null date string, the tags become its event
     * types, and the subtask list starts empty. The same object is returned, so callers can read
     * its id after create.
     */
    static Event task(String name, LocalDate date, String... tags) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventDao dao = OpenHelperManager.getHelper(context, DatabaseHelper.class).getEventDao();
        Event event = new Event();
        event.setEventname(name);
        event.setType(11);
        event.setDate(date == null ? null : date.toString());
        event.setEventType(Arrays.asList(tags));
        event.setSubTaskList(new ArrayList<>());
        dao.create(event);
        return event;
    }

    @Test
    public void groupsTasksByDateAndFiltersByTag() throws Exception {
        LocalDate today = LocalDate.now();
        // The dates cover each bucket: today, tomorrow, five and ten days ahead, three days back,
        // and none.
        task("today", today, "Work");
        task("tomorrow", today.plusDays(1));
        task("upcoming", today.plusDays(5), "Work");
        task("older", today.plusDays(10));
        task("past", today.minusDays(3));
        task("undated", null);
        activity = Robolectric.buildActivity(ActivityAllTasks.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Five days ahead lands in upcoming and ten days ahead in older; the past and undated
        // tasks both land in other, giving 2.
        assertEquals(1, activity.todayTasks.size());
        assertEquals(1, activity.tomorrowTasks.size());
        assertEquals(1, activity.upcomingTasks.size());
        assertEquals(1, activity.olderTasks.size());
        assertEquals(2, activity.otherTasks.size());
        assertEquals(View.VISIBLE, activity.binding.llTodayTask.getVisibility());
        assertEquals(View.GONE, activity.binding.llNoData.getVisibility());

        TabLayout tabs = (TabLayout) activity.binding.tabLayout;
        // Finds the tab by its title's position in tabTitles, so the test does not depend on tab
        // order.
        tabs.getTabAt(activity.tabTitles.indexOf("Work")).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.todayTasks.size());
        assertEquals(1, activity.upcomingTasks.size());
        // Only the today and upcoming tasks carry Work, so every other list empties, and the
        // tomorrow section is hidden.
        assertEquals(0, activity.tomorrowTasks.size() + activity.olderTasks.size() + activity.otherTasks.size());
        assertEquals(View.GONE, activity.binding.llTomorrowTask.getVisibility());
    }
}
