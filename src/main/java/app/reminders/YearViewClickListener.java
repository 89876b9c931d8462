/*
 * Handles a tap on a month cell in the year view. Unless AdapterYearView.isNavigating is set, it
 * calls selectMonth with its month and a code chosen by mode: 0 for mode 0, 2 for mode 1 and 6 for
 * any other mode. While navigating, a tap does nothing.
 */
package app.reminders;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;

public final class YearViewClickListener implements View.OnClickListener {
    public final int mode;
    public final AdapterYearView adapter;
    public final int month;

    /**
     * The third argument is not stored; only the month index and the mode decide what a tap does.
     */
    public YearViewClickListener(AdapterYearView yearViewAdapter, int frameMonthIndex, int i, int mode) {
        this.mode = mode;
        this.adapter = yearViewAdapter;
        month = frameMonthIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:

                if (!AdapterYearView.isNavigating) {
                    this.adapter.selectMonth(month, 0);
                } else {
                    final AdapterYearView yearViewAdapter = this.adapter;

                }
                return;
            case 1:
                if (!AdapterYearView.isNavigating) {
                    this.adapter.selectMonth(month, 2);
                } else {
                    AdapterYearView yearViewAdapter2 = this.adapter;

                }
                return;

            default:
                if (!AdapterYearView.isNavigating) {
                    this.adapter.selectMonth(month, 6);
                } else {
                    AdapterYearView yearViewAdapter3 = this.adapter;

                }
                return;
        }
    }
}
