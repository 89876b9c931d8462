/*
 * Writes a day picked in a CalendarView into a BaseEventDialog, giving its start date and end date
 * the same millisecond value.
 */
package app.dialog;

import android.widget.CalendarView;

import java.util.Calendar;

public final class BaseEventDialogDateListener implements CalendarView.OnDateChangeListener {
    public final BaseEventDialog dialog;

    public BaseEventDialogDateListener(BaseEventDialog baseEventDialog) {
        this.dialog = baseEventDialog;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int i, int i2, int i3) {
        // Starting from the current moment keeps the current time of day in the result;
        // CalendarView months are zero-based like Calendar.MONTH, so i2 needs no shift.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_MONTH, i3);
        instance.set(Calendar.MONTH, i2);
        instance.set(Calendar.YEAR, i);
        long timeInMillis = instance.getTimeInMillis();
        BaseEventDialog baseEventDialog = this.dialog;
        baseEventDialog.startDate = timeInMillis;
        baseEventDialog.endDate = instance.getTimeInMillis();
    }
}
