/*
 * Handles date selection in the calendar view by writing the chosen year and month into the month
 * fragment and asking it to show that day's events. Selecting the date that already equals
 * selectedDate clears the selection and the day list instead, so a second selection toggles the
 * day off.
 */
package agenda;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.time.LocalDate;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final MonthViewFragment controller;

    public CalendarSelectListener(MonthViewFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onCalendarOutOfRange(Calendar calendar) { }

    @Override
    public final void onCalendarSelect(Calendar calendar, boolean isClick) {
        int day = calendar.getDay();
        int month = calendar.getMonth();
        MonthViewFragment controller = this.controller;
        // A zero month or day from the calendar is replaced by 1 before the date is built.
        if (month == 0) {
            controller.month = 1;
        } else {
            controller.month = calendar.getMonth();
        }
        if (day == 0) {
            day = 1;
        }
        controller.year = calendar.getYear();
        try {
            // If the values form no valid date, LocalDate.of throws; the catch only prints it, and
            // the year and month already written stay in place.
            LocalDate date = LocalDate.of(calendar.getYear(), controller.month, day);
            LocalDate localDate = controller.selectedDate;
            if (localDate == null && !controller.loading) {
                controller.showDayEvents(date);
            } else if (!localDate.toString().equalsIgnoreCase(date.toString())) {
                controller.showDayEvents(date);
            } else {
                // The same date was chosen again, so the selection, the day list and the calendar
                // highlight are all cleared.
                controller.selectedDate = null;
                controller.showDayEvents(null);
                controller.binding.calendar.clearSingleSelect();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
