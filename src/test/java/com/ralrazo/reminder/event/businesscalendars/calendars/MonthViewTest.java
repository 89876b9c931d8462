/*
 * Tests the standalone month screen: its title and the jump into Home's year fragment, the add
 * button, the per-day event list fed from the shared event list, the Today control, the grid's
 * place in the window and the date picker popup. Month and year arrive as "select_month" and
 * "select_year" extras. The event test first stores an event and runs Home's load so the month has
 * data to show.
 */
package com.ralrazo.reminder.event.businesscalendars.calendars;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest extends CalendarTestSupport {
    /** The month asked for is shown; the title opens the year (home) at it; add opens the add screen. */
    @Test
    public void monthTitleYearAndAdd() {
        // March 2026 passed as extras; only the title's ending is checked, so the month label's
        // wording doesn't matter.
        ActivityMonthViewNew month = start(ActivityMonthViewNew.class,
                new Intent().putExtra("select_month", 3).putExtra("select_year", 2026));
        String title = ((TextView) month.findViewById(R.id.tvTitle)).getText().toString();
        assertTrue(title, title.endsWith("2026"));

        month.findViewById(R.id.tvTitle).performClick();
        Intent year = shadowOf(month).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), year.getComponent().getClassName());
        assertEquals(2026, year.getIntExtra("select_year", 0));
        assertEquals(3, year.getIntExtra("select_month", 0));
        // Replaying the captured intent into Home shows that these extras make it put the year
        // view fragment in its container.
        ActivityHome home = org.robolectric.Robolectric.buildActivity(ActivityHome.class, year).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof agenda.YearViewFragment);

        month.findViewById(R.id.ivAdd).performClick();
        assertEquals(ActivityAddNewEvent.class.getName(), next(month));
    }

    /** The month lists the stored event's day; tapping that day lists its event, another day shows no data. */
    @Test
    public void eventsOnTheirDay() throws Exception {
        // The 10th of the current month, so the event falls inside the month the screen opens on
        // when given no extras.
        java.time.LocalDate day = java.time.LocalDate.now().withDayOfMonth(10);
        storeEvent("Board meeting", day);
        loadThroughHome();
        ActivityMonthViewNew month = start(ActivityMonthViewNew.class, new Intent());
        androidx.recyclerview.widget.RecyclerView all = month.findViewById(R.id.allEventListView);
        // The list of the whole month's events fills asynchronously and must hold exactly the one
        // stored event.
        waitFor(() -> all.getAdapter().getItemCount() == 1);

        // Scrolling the calendar to a day selects it: the 10th has the event, while the 11th has
        // none and shows the no-data view.
        month.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), 10);
        androidx.recyclerview.widget.RecyclerView dayList = month.findViewById(R.id.eventListView);
        assertEquals(1, dayList.getAdapter().getItemCount());
        month.binding.calendarView.scrollToCalendar(day.getYear(), day.getMonthValue(), 11);
        assertEquals(android.view.View.VISIBLE, month.findViewById(R.id.llNoData).getVisibility());
    }

    /** Today and back both close the standalone month screen. */
    @Test
    public void todayCloses() {
        ActivityMonthViewNew month = start(ActivityMonthViewNew.class, new Intent());
        // Here the tvCurrentDate view is clicked; gridTodayAndPickDate clicks currentDateLayout
        // instead, and there the month and year fields move to today's.
        month.findViewById(R.id.tvCurrentDate).performClick();
        assertTrue(month.isFinishing());
    }

    /** The grid shows above the lists; Today goes back to the current month and the date icon opens the picker. */
    @Test
    public void gridTodayAndPickDate() {
        ActivityMonthViewNew month = start(ActivityMonthViewNew.class,
                new Intent().putExtra("select_month", 3).putExtra("select_year", 2020));
        int[] at = new int[2];
        month.binding.calendarView.getLocationInWindow(at);
        // The grid's bottom, its top in the window plus its height, must lie within the decor
        // view's height, so the grid isn't pushed below the visible window.
        assertTrue(at[1] + month.binding.calendarView.getHeight() <= month.getWindow().getDecorView().getHeight());
        month.findViewById(R.id.currentDateLayout).performClick();
        assertEquals(java.time.LocalDate.now().getMonthValue(), month.month);
        assertEquals(java.time.LocalDate.now().getYear(), month.year);

        month.findViewById(R.id.ivPickDate).performClick();
        // The picker is a PopupWindow, found through the application's shadow rather than the
        // activity's.
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }
}
