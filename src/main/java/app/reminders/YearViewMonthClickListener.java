/*
 * Hands the zero-based months 1, 5 and 9, in mode order, to the shared tap in YearViewMonthTap.
 */
package app.reminders;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/** Year-grid month tap: mode 0 opens February, mode 1 June, any other mode October of the year. */
public final class YearViewMonthClickListener extends YearViewMonthTap {
    public YearViewMonthClickListener(AdapterYearView yearViewAdapter, int year, int position, int mode) {
        super(yearViewAdapter, year, mode, 1, 5, 9);
    }
}
