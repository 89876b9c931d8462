/*
 * Stores the adapter, year, mode and the varargs months each subclass supplies. On a click it
 * picks entry 0, 1 or 2 by mode and passes year and month to selectMonth. Example: mode 1 in
 * YearViewRowClickListener selects month 3, which is April.
 */
package app.reminders;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/**
 * Year-grid month tap shared by YearViewCellClickListener, YearViewRowClickListener and
 * YearViewMonthClickListener (siblings of YearViewClickListener): mode 0, mode 1 and any other mode
 * each open one month of the year. While AdapterYearView.isNavigating is true the tap selects nothing.
 */
abstract class YearViewMonthTap implements View.OnClickListener {
    public final int mode;
    public final AdapterYearView adapter;
    public final int year;
    private final int[] months;

    YearViewMonthTap(AdapterYearView yearViewAdapter, int year, int mode, int... months) {
        this.mode = mode;
        this.adapter = yearViewAdapter;
        this.year = year;
        this.months = months;
    }

    @Override
    public final void onClick(View view) {
        // The static flag is read at click time, not when the listener is built, so a tap during
        // navigation is simply dropped.
        if (!AdapterYearView.isNavigating) {
            adapter.selectMonth(year, mode == 0 ? months[0] : mode == 1 ? months[1] : months[2]);
        }
    }
}
