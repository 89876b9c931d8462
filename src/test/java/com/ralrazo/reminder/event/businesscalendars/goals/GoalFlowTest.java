/*
 * Creates goals through the same screens a user would. openEditor goes from the goal groups to the
 * Exercise suggestions and then to the editor. Each hop uses follow, which checks and replays the
 * intent the previous screen started. pick fills a setting by opening its sheet, tapping an entry
 * and closing the sheet. The tests then set start times directly and check the save's validation,
 * the rows written per week, their shared unique id and the alarm. closeDb, which GoalDetailsTest
 * also uses, runs after each test.
 */
package com.ralrazo.reminder.event.businesscalendars.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewGoal;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySelectGoal;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySelectGoalActivity;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.ralrazo.reminder.event.businesscalendars.services.GoalNotificationManager;
import com.ralrazo.reminder.event.businesscalendars.events.AddEventTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Pick a suggestion, add a weekly goal through the pickers: one row per week of the month window, and its alarm. */
@RunWith(RobolectricTestRunner.class)
public class GoalFlowTest {
    @After
    public void tearDown() {
        closeDb();
    }

    /** The helper is static in OpenHelperManager: close it so the next test starts on an empty database. */
    static void closeDb() {
        // Closes the helper that the activities obtained from OpenHelperManager.
        OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).close();
        // Clearing the static field makes the next getHelper build a new helper instead of handing
        // back the closed one.
        OpenHelperManager.setHelper(null);
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Reads the intent the from activity started most recently. If it started none, next is
        // null and the following line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Runs the target through setup with that same intent, so its extras reach it as they
        // would on a device.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Opens the editor from the Exercise group's suggestion at row (the last row is Custom). */
    static ActivityAddNewGoal openEditor(int row) {
        ActivitySelectGoal select = Robolectric.buildActivity(ActivitySelectGoal.class).setup().get();
        // Tapping the Exercise group is why the editor later reports Exercise as its goal group.
        select.binding.llExercise.performClick();
        ActivitySelectGoalActivity suggestions = follow(select, ActivitySelectGoalActivity.class);
        RecyclerView list = (RecyclerView) suggestions.binding.databaseProvider;
        list.measure(0, 0);
        // getChildAt only sees laid-out children, so row must fit within the 2000-pixel height.
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
        return follow(suggestions, ActivityAddNewGoal.class);
    }

    /** Opens a picker sheet from its row, taps the entry at index, closes the sheet with its close icon. */
    static void pick(View row, int index) {
        row.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Every picker sheet reuses the rvGoalTime list id, which lets one helper serve the
        // repeat, time and reminder rows.
        RecyclerView list = sheet.findViewById(R.id.rvGoalTime);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(index).performClick();
        // The close icon dismisses the sheet; the tapped entry is what the editor keeps.
        sheet.findViewById(R.id.ivClose).performClick();
    }

    @Test
    public void aWeeklyGoalIsSavedPerWeekAndItsAlarmIsSet() throws Exception {
        ActivityAddNewGoal editor = openEditor(0);
        assertEquals("Run", editor.activityName);
        assertEquals("Exercise", editor.goalGroup);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow at 9 o'clock with the current minutes, set straight into both startDate and
        // startTime instead of through the date picker.
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        editor.startDate = editor.startTime = tomorrow.getTimeInMillis();
        // The assertions below tie the indices to values: 6 is once a week, 1 is 30 minutes and 2
        // is ten minutes before.
        pick(editor.binding.llRepeat, 6);
        pick(editor.binding.llActivityTime, 1);
        pick(editor.binding.llReminder, 2);
        assertEquals(editor.getString(R.string.once_a_week), editor.binding.tvRepeat.getText().toString());
        // A weekly goal starts within a month: a later start saves nothing and says so.
        Calendar later = (Calendar) tomorrow.clone();
        // Two months ahead is outside the one-month window a weekly goal must start in.
        later.add(Calendar.MONTH, 2);
        editor.startDate = later.getTimeInMillis();
        editor.binding.tvSave.performClick();
        assertEquals(editor.getString(R.string.toast_select_valid_time), ShadowToast.getTextOfLatestToast());
        // The refused save wrote no rows at all.
        assertTrue(OpenHelperManager.getHelper(editor, DatabaseHelper.class).getGoalDao().queryForAll().isEmpty());
        assertFalse(editor.isFinishing());
        editor.startDate = tomorrow.getTimeInMillis();
        editor.binding.tvSave.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Goal add successfully", ShadowToast.getTextOfLatestToast());
        List<Goal> goals = OpenHelperManager.getHelper(editor, DatabaseHelper.class).getGoalDao().queryForAll();
        // From tomorrow, a month window holds four or five weekly dates depending on its length,
        // so the count is checked as a range.
        assertTrue("one row per week within a month: " + goals.size(), goals.size() >= 4 && goals.size() <= 5);
        // The first and last rows share a unique id, which ties the weekly rows into one goal.
        assertEquals(goals.get(0).getUniqueId(), goals.get(goals.size() - 1).getUniqueId());
        assertEquals("30 minutes", goals.get(0).getGoalTime());
        assertEquals(editor.getString(R.string.ten_minutes_before), goals.get(0).getReminder());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) editor.getSystemService(Context.ALARM_SERVICE));
        // Checks that the save scheduled an alarm for GoalNotificationManager.
        assertNotNull(AddEventTest.alarmTo(alarms, GoalNotificationManager.class));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aCustomGoalIsSavedUnderTheTypedNameAndABlankOneRefused() throws Exception {
        // Row 4 is the Custom entry, whose editor takes a typed name.
        ActivityAddNewGoal editor = openEditor(4);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        editor.startDate = editor.startTime = tomorrow.getTimeInMillis();
        // A name of only spaces is refused with the select-goal toast, the same as an empty one.
        editor.binding.etActivityName.setText("  ");
        editor.binding.tvSave.performClick();
        assertEquals(editor.getString(R.string.toast_select_goal), ShadowToast.getTextOfLatestToast());
        editor.binding.etActivityName.setText("Learn Spanish");
        editor.binding.tvSave.performClick();
        ShadowLooper.idleMainLooper();
        // The typed text becomes the goal title.
        assertEquals("Learn Spanish", OpenHelperManager.getHelper(editor, DatabaseHelper.class).getGoalDao().queryForAll().get(0).getGoalTitle());
    }
}
