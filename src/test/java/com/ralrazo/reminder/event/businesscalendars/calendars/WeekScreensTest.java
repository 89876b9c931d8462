/*
 * Covers the week-grid screens: ActivityWeekView's add button and its cap on events sharing a day
 * and start hour, the week layout picker that stores its choice in default shared preferences and
 * returns RESULT_OK, and GoalActivity's grid built from goals stored through the goal DAO. Only
 * the cap test needs the shared event list from loadThroughHome; the other screens open with plain
 * intents.
 */
package com.ralrazo.reminder.event.businesscalendars.calendars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySelectGoal;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySelectWeekView;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityWeekView;
import com.ralrazo.reminder.event.businesscalendars.Activity.GoalActivity;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeekScreensTest extends CalendarTestSupport {
    /** The week screen's add opens the add-event screen. */
    @Test
    public void weekViewAdds() {
        // "week_range" sets how many days the grid shows, 7 here.
        ActivityWeekView week = start(ActivityWeekView.class, new Intent().putExtra("week_range", 7));
        week.findViewById(R.id.ivAdd).performClick();
        assertEquals(ActivityAddNewEvent.class.getName(), next(week));
    }

    /** Events sharing a day and start hour are capped: two in the 3-day view, one in the 7-day view. */
    @Test
    public void weekViewCapsSameHourEvents() throws Exception {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        // Three events, all at 10:00 on the same day through storeEvent, so they share both day
        // and start hour.
        storeEvent("A", day);
        storeEvent("B", day);
        storeEvent("C", day);
        loadThroughHome();
        // Of the three stored, calendarEntities keeps two when the range is 3 and one when it is
        // 7.
        assertEquals(2, start(ActivityWeekView.class, new Intent().putExtra("week_range", 3)).calendarEntities.size());
        assertEquals(1, start(ActivityWeekView.class, new Intent().putExtra("week_range", 7)).calendarEntities.size());
    }

    /** A row of the week picker is stored under pref_weekview_show_id and the picker closes with OK. */
    @Test
    public void selectWeekStoresChoice() {
        ActivitySelectWeekView select = start(ActivitySelectWeekView.class, new Intent());
        // The third row stores the value 2 under the key, and the picker finishes with RESULT_OK.
        select.findViewById(R.id.llWeekThree).performClick();
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(app).getInt("pref_weekview_show_id", -1));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    }

    /** GoalActivity's week grid shows each stored goal for the length its goal time names. */
    @Test
    public void goalWeekShowsGoals() throws Exception {
        // The start and the second time field are both one hour from now.
        long start = System.currentTimeMillis() + 3600_000L;
        com.j256.ormlite.android.apptools.OpenHelperManager.getHelper(app, com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper.class)
                .getGoalDao().create(new com.ralrazo.reminder.event.businesscalendars.model.Goal(
                        "Run", "Morning", "2 hours", start, start, "15 minutes before", "Once a week", "Exercise", ""));
        GoalActivity goals = start(GoalActivity.class, new Intent());
        assertEquals(1, goals.events.size());
        assertEquals("Run", goals.events.get(0).getTitle().toString());
        // The goal time "2 hours" becomes a 120-minute span between the grid entry's start and
        // end.
        assertEquals(120, java.time.Duration.between(goals.events.get(0).getStartTime(), goals.events.get(0).getEndTime()).toMinutes());
    }

    /** GoalActivity's week grid: add opens the goal choice. */
    @Test
    public void goalWeekAdds() {
        GoalActivity goals = start(GoalActivity.class, new Intent());
        goals.findViewById(R.id.ivAdd).performClick();
        assertEquals(ActivitySelectGoal.class.getName(), next(goals));
    }
}
