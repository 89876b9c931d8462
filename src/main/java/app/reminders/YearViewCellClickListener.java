/*
 * Hands the zero-based months 11, 4 and 8, in mode order, to the shared tap in YearViewMonthTap.
 */
package app.reminders;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/** Year-grid month tap: mode 0 opens December, mode 1 May, any other mode September of the year. */
public final class YearViewCellClickListener extends YearViewMonthTap {
    public YearViewCellClickListener(AdapterYearView yearViewAdapter, int year, int position, int mode) {
        super(yearViewAdapter, year, mode, 11, 4, 8);
    }
}
