/*
 * Tests the weekly agenda pager opened with "from" 1: it starts on the current week's page, pages
 * with next and previous, opens the layout picker, turns its pages into WeekAgendaFragment3 when
 * the picker's third row comes back, and lists each of a day's events with its time. Day data is
 * read from the static YearPagerAdapter.allEvents, which holds seven days and follows paging, as
 * the first day after next shows.
 */
package com.ralrazo.reminder.event.businesscalendars.calendars;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySelectWeekView;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityWeeklyAgenda;
import com.ralrazo.reminder.event.businesscalendars.R;
import agenda.WeekAgendaFragment3;
import app.reminders.YearPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class WeeklyAgendaTest extends CalendarTestSupport {
    /** Opens on this week with seven days; next and previous page; the layout choice opens the week picker. */
    @Test
    public void pagesWeeksAndOpensPicker() {
        ActivityWeeklyAgenda agenda = start(ActivityWeeklyAgenda.class, new Intent().putExtra("from", 1));
        ViewPager pager = agenda.findViewById(R.id.weekPager);
        // Pages are indexed from zero while WEEK_OF_YEAR counts from one, so week 1 is page 0.
        int week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) - 1;
        assertEquals(week, pager.getCurrentItem());
        assertEquals(7, YearPagerAdapter.allEvents.size());

        // In the year's last week there is no next page: page back first then.
        boolean hasNext = week + 1 < pager.getAdapter().getCount();
        agenda.findViewById(hasNext ? R.id.ivNext : R.id.ivPrevious).performClick();
        ShadowLooper.idleMainLooper();
        // One click moves the pager one page; the opposite click must bring it back to the
        // starting week.
        assertEquals(hasNext ? week + 1 : week - 1, pager.getCurrentItem());
        agenda.findViewById(hasNext ? R.id.ivPrevious : R.id.ivNext).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(week, pager.getCurrentItem());

        agenda.findViewById(R.id.ivSelectWeek).performClick();
        assertEquals(ActivitySelectWeekView.class.getName(), next(agenda));
    }

    /** The third layout picked (grid of days) turns the pages to it; on next week, the first day's add icon opens the add screen for that day. */
    @Test
    public void gridDayAdds() {
        ActivityWeeklyAgenda agenda = start(ActivityWeeklyAgenda.class, new Intent().putExtra("from", 1));
        agenda.findViewById(R.id.ivSelectWeek).performClick();
        // The intent the agenda launched is replayed into a real picker, and the picker's result
        // code is handed back through receiveResult so the agenda handles it as a returned result.
        Intent pick = org.robolectric.Shadows.shadowOf(agenda).getNextStartedActivity();
        ActivitySelectWeekView picker = start(ActivitySelectWeekView.class, pick);
        picker.findViewById(R.id.llWeekThree).performClick();
        // Only the result code comes back; the result data is null.
        org.robolectric.Shadows.shadowOf(agenda).receiveResult(pick, org.robolectric.Shadows.shadowOf(picker).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        java.util.List<androidx.fragment.app.Fragment> pages = agenda.getSupportFragmentManager().getFragments();
        // Every fragment the manager holds, not just the shown page, must be the grid layout.
        assertTrue(!pages.isEmpty() && pages.stream().allMatch(f -> f instanceof WeekAgendaFragment3));
        agenda.findViewById(R.id.ivNext).performClick();
        ShadowLooper.idleMainLooper();
        java.time.LocalDate first = YearPagerAdapter.allEvents.get(0).getTitleDate();
        // After next, the first day of allEvents lies after today.
        assertTrue(first.isAfter(java.time.LocalDate.now()));

        agenda.findViewById(R.id.ivAdd1).performClick();
        Intent add = org.robolectric.Shadows.shadowOf(agenda).getNextStartedActivity();
        assertEquals(com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent.class.getName(), add.getComponent().getClassName());
        // "selectDate" carries the day in LocalDate.toString form, yyyy-MM-dd.
        assertEquals(first.toString(), add.getStringExtra("selectDate"));
    }

    /** Two events on one day: the day's list lays out a row for each, with its time. */
    @Test
    public void aDayShowsEachOfItsEvents() throws Exception {
        storeEvent("Budget review", java.time.LocalDate.now());
        storeEvent("Retro", java.time.LocalDate.now());
        loadThroughHome();
        ActivityWeeklyAgenda agenda = start(ActivityWeeklyAgenda.class, new Intent().putExtra("from", 1));
        // Several page fragments may exist at once; the resumed one is taken as the shown week.
        android.view.View page = agenda.getSupportFragmentManager().getFragments().stream()
                .filter(androidx.fragment.app.Fragment::isResumed).findFirst().get().getView();
        androidx.recyclerview.widget.RecyclerView today = null;
        // Today's list is found as the one holding exactly two items, since its slot depends on
        // the weekday.
        for (int id : new int[]{R.id.day1List, R.id.day2List, R.id.day3List, R.id.day4List, R.id.day5List, R.id.day6List, R.id.day7List}) {
            androidx.recyclerview.widget.RecyclerView list = page.findViewById(id);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() == 2) today = list;
        }
        // getChildCount counts laid-out rows, so both rows must be bound and shown, not only
        // counted by the adapter.
        assertEquals(2, today.getChildCount());
        for (int i = 0; i < 2; i++) {
            // storeEvent puts both events at 10:00, shown here in 12-hour form.
            assertEquals("10:00 AM", ((android.widget.TextView) today.getChildAt(i).findViewById(R.id.eventTime)).getText().toString());
        }
    }
}
