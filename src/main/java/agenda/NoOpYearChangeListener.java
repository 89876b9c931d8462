/*
 * Receives year changes from the calendar view and does nothing with them.
 */
package agenda;

import com.haibin.calendarview.CalendarView;

public final class NoOpYearChangeListener implements CalendarView.OnYearChangeListener {
    @Override public final void onYearChange(int year) { }
}
