/*
 * Receives year changes from the calendar grid and ignores them, because onYearChange has an empty
 * body.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.haibin.calendarview.CalendarView;

public final class YearChangeListener implements CalendarView.OnYearChangeListener {

    public YearChangeListener() {
    }

    @Override
    public final void onYearChange(int year) {
    }
}
