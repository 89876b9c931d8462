/*
 * Hands the zero-based months 10, 3 and 7, in mode order, to the shared tap in YearViewMonthTap.
 */
package app.reminders;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/** Year-grid month tap: mode 0 opens November, mode 1 April, any other mode August of the year. */
public final class YearViewRowClickListener extends YearViewMonthTap {
    public YearViewRowClickListener(AdapterYearView yearViewAdapter, int year, int position, int mode) {
        super(yearViewAdapter, year, mode, 10, 3, 7);
    }
}
