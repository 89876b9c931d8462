/*
 * Tests the goal details screen: editing through it, and deleting a goal reached from the weekly
 * view. savedGoal writes one goal with the DAO from OpenHelperManager's static helper. The screens
 * under test are then built from that stored row, either passed directly as the event_details
 * extra or reached through GoalFlowTest.follow. tearDown drops the week view's RxBus subscription
 * and calls closeDb, so each test starts without the previous test's helper or rows.
 */
package com.ralrazo.reminder.event.businesscalendars.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewGoal;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityGoalDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.GoalActivity;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.GoalDao;
import com.ralrazo.reminder.event.businesscalendars.model.CalendarEntity;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;

/** A goal in the week view opens its details, whose delete removes the row. */
@RunWith(RobolectricTestRunner.class)
public class GoalDetailsTest {
    /**
     * Only the week-view test assigns this. It is a field so that tearDown can reach it.
     */
    GoalActivity week;

    @After
    public void tearDown() {
        // The goal view is never destroyed here, so its RxBus subscription is dropped by hand.
        RxBus.getInstance().unSubscribe(week);
        GoalFlowTest.closeDb();
    }

    static Goal savedGoal(GoalDao dao) throws Exception {
        // The start is one hour (3600_000 ms) ahead, so it is in the future.
        long start = System.currentTimeMillis() + 3600_000L;
        dao.create(new Goal("Run", "Morning", "30 minutes", start, start, "15 minutes before", "Once a week", "Exercise", ""));
        // The database is empty at this point, so the first row read back is this goal with its
        // generated id.
        return dao.queryForAll().get(0);
    }

    @Test
    public void editFromDetailsUpdatesTheRowAndTheDetails() throws Exception {
        GoalDao dao = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getGoalDao();
        Goal goal = savedGoal(dao);
        ActivityGoalDetails details = Robolectric.buildActivity(ActivityGoalDetails.class,
                new Intent().putExtra("event_details", goal)).setup().get();
        details.binding.actionEdit.performClick();
        ActivityAddNewGoal editor = GoalFlowTest.follow(details, ActivityAddNewGoal.class);
        // goalTime is set directly instead of through the picker sheet.
        editor.goalTime = "1 hour";
        // Moved past the weekly goal's month window, the edit is refused, not reported as done.
        long start = editor.startDate;
        // 62 days of 86,400,000 ms each is 5,356,800,000 ms, which puts the start past the
        // one-month window.
        editor.startDate = start + 62L * 24 * 3600_000L;
        editor.binding.tvSave.performClick();
        assertEquals(editor.getString(R.string.toast_select_valid_time), ShadowToast.getTextOfLatestToast());
        // The refused save leaves the stored row at its old goal time.
        assertEquals("30 minutes", dao.queryForAll().get(0).getGoalTime());
        assertFalse(editor.isFinishing());
        // Restoring the original start is enough for the same save to go through.
        editor.startDate = start;
        editor.binding.tvSave.performClick();
        ShadowLooper.idleMainLooper();
        // One row afterwards shows that the edit changed the goal in place rather than adding
        // another.
        assertEquals(1, dao.queryForAll().size());
        assertEquals("1 hour", dao.queryForAll().get(0).getGoalTime());
        // The details screen that is still open holds the edited goal as well as the database.
        assertEquals("1 hour", details.goal.getGoalTime());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theWeekViewOpensTheGoalAndDetailsDeleteIt() throws Exception {
        GoalDao dao = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getGoalDao();
        Goal goal = savedGoal(dao);
        week = Robolectric.buildActivity(GoalActivity.class).setup().get();
        assertEquals(1, week.goals.size());
        week.weekViewAdapter.e(new CalendarEntity.Event(goal.getId(), "Run", LocalDateTime.now(), LocalDateTime.now(), "", 0, false, false));
        // follow asserts that the week view started ActivityGoalDetails and builds it from that
        // intent, so its extras carry over.
        ActivityGoalDetails details = GoalFlowTest.follow(week, ActivityGoalDetails.class);
        assertEquals("Run", details.binding.tvGoalName.getText().toString());
        assertEquals("Exercise", details.binding.tvGoalGroup.getText().toString());

        details.binding.actionDelete.performClick();
        // tvDelete is in the confirmation dialog; nothing is deleted until it is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dao.queryForAll().isEmpty());
        assertTrue(details.isFinishing());
    }
}
