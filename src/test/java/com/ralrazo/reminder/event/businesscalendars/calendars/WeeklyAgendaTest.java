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
    /** J28: opens on this week with seven days; next and previous page; the layout choice opens the week picker. */
    @Test
    public void pagesWeeksAndOpensPicker() {
        ActivityWeeklyAgenda agenda = start(ActivityWeeklyAgenda.class, new Intent().putExtra("from", 1));
        ViewPager pager = agenda.findViewById(R.id.weekPager);
        int week = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) - 1;
        assertEquals(week, pager.getCurrentItem());
        assertEquals(7, YearPagerAdapter.allEvents.size());

        // In the year's last week there is no next page: page back first then.
        boolean hasNext = week + 1 < pager.getAdapter().getCount();
        agenda.findViewById(hasNext ? R.id.ivNext : R.id.ivPrevious).performClick();
        ShadowLooper.idleMainLooper();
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
        Intent pick = org.robolectric.Shadows.shadowOf(agenda).getNextStartedActivity();
        ActivitySelectWeekView picker = start(ActivitySelectWeekView.class, pick);
        picker.findViewById(R.id.llWeekThree).performClick();
        org.robolectric.Shadows.shadowOf(agenda).receiveResult(pick, org.robolectric.Shadows.shadowOf(picker).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        java.util.List<androidx.fragment.app.Fragment> pages = agenda.getSupportFragmentManager().getFragments();
        assertTrue(!pages.isEmpty() && pages.stream().allMatch(f -> f instanceof WeekAgendaFragment3));
        agenda.findViewById(R.id.ivNext).performClick();
        ShadowLooper.idleMainLooper();
        java.time.LocalDate first = YearPagerAdapter.allEvents.get(0).getTitleDate();
        assertTrue(first.isAfter(java.time.LocalDate.now()));

        agenda.findViewById(R.id.ivAdd1).performClick();
        Intent add = org.robolectric.Shadows.shadowOf(agenda).getNextStartedActivity();
        assertEquals(com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent.class.getName(), add.getComponent().getClassName());
        assertEquals(first.toString(), add.getStringExtra("selectDate"));
    }
}
