/*
 * Opens the views that have no drawer row by calling ActivityHome.selectMenuItem directly with
 * view numbers. Each fragment's own data is then inspected for an event stored at 10:00 today.
 * Every test stores its event before startHome, so the first load already contains it. show sets
 * currentMenu and runs frames before the fragment is read through HomeViewsTest.shown, and the
 * same numbers are checked as the value saved under pref_last_selection_view.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.CalendarEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import agenda.MonthViewFragment;
import agenda.WeekAgendaFragment;
import agenda.WeekViewFragment;
import app.reminders.YearPagerAdapter;

/**
 * The views no drawer row reaches (week and 3-day WeekView, week agenda, month grid): shown
 * through ActivityHome.selectMenuItem, each with the stored event on its day.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeOtherViewsTest extends HomeTestSupport {

    /**
     * Sets currentMenu to the same number before calling selectMenuItem, then runs frames so the
     * fragment swap and layout are done when the caller reads the fragment.
     */
    static void show(ActivityHome home, int view) {
        home.currentMenu = view;
        home.selectMenuItem(view);
        settle(home);
    }

    @Test
    public void weekViewsShowTheEventOnItsDay() throws Exception {
        LocalDate today = LocalDate.now();
        storeEvent("Budget review", today);
        ActivityHome home = startHome();
        // View 2 is expected to set WeekViewFragment.weekRange to 7 and view 5 to 3; weekRange is
        // static, so each pass checks the value left by its own selection.
        for (int view : new int[]{2, 5}) {
            show(home, view);
            WeekViewFragment week = (WeekViewFragment) HomeViewsTest.shown(home);
            assertEquals(view == 2 ? 7 : 3, WeekViewFragment.weekRange);
            // The chip must carry the event's title, be dated today and start at hour 10, the time
            // storeEvent always uses.
            List<CalendarEntity.Event> chips = new ArrayList<>(week.displayedEvents);
            assertTrue(chips.stream().anyMatch(e -> "Budget review".contentEquals(e.getTitle())
                    && e.getStartTime().toLocalDate().equals(today) && e.getStartTime().getHour() == 10));
            assertEquals(view, PreferenceManager.getDefaultSharedPreferences(home).getInt("pref_last_selection_view", -1));
        }
    }

    @Test
    public void weekAgendaListsTheEventUnderItsDay() throws Exception {
        LocalDate today = LocalDate.now();
        storeEvent("Budget review", today);
        ActivityHome home = startHome();
        show(home, 3);
        assertTrue(HomeViewsTest.shown(home) instanceof WeekAgendaFragment);
        // allEvents is a static list on YearPagerAdapter, read after the week agenda opens; seven
        // entries are expected, one per day of the week shown.
        List<AllEvent> days = YearPagerAdapter.allEvents;
        assertEquals(7, days.size());
        for (AllEvent day : days) {
            boolean isToday = day.getTitleDate().equals(today);
            // Only today's entry holds the event; every other day must be empty, so a copy on a
            // wrong day fails here.
            assertEquals(isToday ? 1 : 0, day.getEventList().size());
            if (isToday) assertEquals("Budget review", day.getEventList().get(0).getEventname());
        }
    }

    @Test
    public void monthGridMarksTheEventDayAndNumbersWeeksInOrder() throws Exception {
        LocalDate today = LocalDate.now();
        storeEvent("Budget review", today);
        ActivityHome home = startHome();
        show(home, 9);
        MonthViewFragment month = (MonthViewFragment) HomeViewsTest.shown(home);
        assertEquals("Budget review", month.eventsByDate.get(today).get(0).getEventname());

        // Week numbers beside the grid rows, top to bottom, count up one a row.
        TextView[] labels = {month.binding.tvWeek1, month.binding.tvWeek3, month.binding.tvWeek5,
                month.binding.tvWeek6, month.binding.tvWeek4, month.binding.tvWeek2};
        int previous = -1;
        int top = -1;
        for (TextView label : labels) {
            // Hidden labels are skipped, so a month needing fewer rows still passes; each visible
            // one must sit lower than the last and read one more.
            if (label.getVisibility() != View.VISIBLE) continue;
            // A strictly greater top proves the array order matches the layout, so a label out of
            // place fails even when its number is right.
            assertTrue(label.getTop() > top);
            top = label.getTop();
            int number = Integer.parseInt(label.getText().toString().trim());
            if (previous != -1) assertEquals(previous + 1, number);
            previous = number;
        }

        // The title goes back to the year view from the month grid.
        home.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.toolbarTitle).performClick();
        settle(home);
        assertTrue(HomeViewsTest.shown(home) instanceof agenda.YearViewFragment);
    }
}
