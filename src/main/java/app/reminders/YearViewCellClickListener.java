package app.reminders;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/**
 * Year-grid month tap, sibling of YearViewClickListener: mode 0 opens December, mode 1 May, any
 * other mode September of the year. While AdapterYearView.isNavigating is true the tap selects nothing.
 */
public final class YearViewCellClickListener implements View.OnClickListener {
    public final int mode;
    public final AdapterYearView adapter;
    public final int year;

    public YearViewCellClickListener(AdapterYearView yearViewAdapter, int year, int position, int mode) {
        this.mode = mode;
        this.adapter = yearViewAdapter;
        this.year = year;
    }

    @Override
    public final void onClick(View view) {
        if (!AdapterYearView.isNavigating) {
            adapter.selectMonth(year, mode == 0 ? 11 : mode == 1 ? 4 : 8);
        }
    }
}
