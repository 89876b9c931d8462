/*
 * Each scroll callback reads the first visible adapter position, looks up that month in the
 * fragment's months list, and sends ActivityHome a title made of the month name and, for other
 * years, the year.
 */
package agenda;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.TitleListener;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.MonthModel;

import java.time.LocalDate;

/**
 * Keeps the toolbar title in step with the month model at layoutManager.findFirstVisibleItemPosition() while the list
 * scrolls.
 */
public final class MonthScrollListener extends RecyclerView.OnScrollListener {
    public final MonthViewFragment2 fragment;

    public MonthScrollListener(MonthViewFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        MonthViewFragment2 fragment = this.fragment;
        // A result of -1 means no item is visible, as before the first layout, so the title is
        // left alone.
        if (fragment.layoutManager.findFirstVisibleItemPosition() > -1) {
            String str;

            LocalDate date;
            date = LocalDate.now();
            MonthModel model = fragment.months.get(fragment.layoutManager.findFirstVisibleItemPosition());
            // Months in the current year get an empty suffix, giving the name plus a trailing
            // space; any other year is appended after that space.
            if (model.getYear() != date.getYear()) {
                str = "";
                str = str + model.getYear();
            } else {
                str = "";
            }
            TitleListener titleListener = fragment.titleListener;
            if (titleListener != null) {
                // titleListener must be an ActivityHome, otherwise this cast throws.
                String str2 = model.getMonthnamestr() + " " + str;
                ((ActivityHome) titleListener).setToolbarTitle(str2);
            }
        }
    }
}
