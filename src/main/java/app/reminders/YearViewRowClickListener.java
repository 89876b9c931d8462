package app.reminders;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

/**
 * Year-grid month tap, sibling of YearViewClickListener: mode 0 opens November, mode 1 April, any
 * other mode August of the year. While AdapterYearView.isNavigating is true the tap selects nothing.
 */
public final class YearViewRowClickListener implements View.OnClickListener {
    public final int mode;
    public final AdapterYearView adapter;
    public final int year;

    public YearViewRowClickListener(AdapterYearView yearViewAdapter, int year, int position, int mode) {
        this.mode = mode;
        this.adapter = yearViewAdapter;
        this.year = year;
    }

    @Override
    public final void onClick(View view) {
        if (!AdapterYearView.isNavigating) {
            adapter.selectMonth(year, mode == 0 ? 10 : mode == 1 ? 3 : 7);
        }
    }
}
