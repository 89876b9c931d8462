/*
 * Stores a day picked in the calendar into EventDialog.selectedDate, the field the first
 * EventDialog setup keeps its date in.
 */
package app.dialog;

import android.widget.CalendarView;

import java.util.Calendar;

public final class EventDialogDateListener implements CalendarView.OnDateChangeListener {
    public final EventDialog dialog;

    public EventDialogDateListener(EventDialog eventDialog) {
        this.dialog = eventDialog;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
        // Starting from the current moment keeps the current time of day; months are zero-based on
        // both sides, so no shift is needed.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, i3);
        instance.set(Calendar.MONTH, i2);
        instance.set(Calendar.YEAR, i);
        this.dialog.selectedDate = instance.getTimeInMillis();
    }
}
