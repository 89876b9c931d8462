/*
 * Handles the calendar view moving to another month. It always clears the single selection, and
 * only when the year or month actually changed does it reset the month fragment: it cancels
 * pending show callbacks, refreshes the title and week labels, and empties the day list while
 * marking it as loading.
 */
package agenda;

import android.os.Handler;

import com.haibin.calendarview.CalendarView;

public final class MonthChangeListener implements CalendarView.OnMonthChangeListener {
    public final MonthViewFragment controller;

    public MonthChangeListener(MonthViewFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onMonthChange(int year, int month) {
        MonthViewFragment controller = this.controller;
        controller.binding.calendar.clearSingleSelect();
        // A report of the month already stored does nothing beyond clearing the selection.
        if (controller.year != year || controller.month != month) {
            Handler handler = controller.showHandler;
            // Queued show-list and show-no-data runnables are removed first so that work queued
            // for the old month cannot run after the switch.
            if (handler != null) {
                handler.removeCallbacks(controller.showListRunnable);
            }
            Handler handler2 = controller.hideHandler;
            if (handler2 != null) {
                handler2.removeCallbacks(controller.showNoDataRunnable);
            }
            controller.year = year;
            controller.month = month;
            controller.updateTitle();
            controller.selectedDate = null;
            controller.loading = true;
            controller.showDayEvents(null);
            controller.updateWeekLabels();
        }
    }
}
