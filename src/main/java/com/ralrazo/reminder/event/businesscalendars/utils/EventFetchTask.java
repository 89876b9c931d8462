/*
 * Writes each day picked in a CalendarView into slot 0 of a caller-owned array, so the caller can
 * read the latest pick without a callback of its own.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.widget.CalendarView;

import java.util.Calendar;

/** Keeps the day picked in a CalendarView in slot 0 of the shared array (millis, time of day now). */
public final class EventFetchTask implements CalendarView.OnDateChangeListener {
    public final long[] selectedMillis;

    public EventFetchTask(long[] selectedMillis) {
        this.selectedMillis = selectedMillis;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based in both APIs, so it passes through unchanged.
        calendar.set(year, month, dayOfMonth);
        selectedMillis[0] = calendar.getTimeInMillis();
    }
}
