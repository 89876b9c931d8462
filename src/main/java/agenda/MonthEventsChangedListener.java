/*
 * On any event click, replaces the fragment's month models, events list and per-day info map with
 * empty ones, then calls reloadEvents; months must be emptied because buildMonths appends.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.ArrayList;
import java.util.HashMap;

import app.calendar.listeners.EventClickListener;

public final class MonthEventsChangedListener implements EventClickListener {
    public final MonthViewFragment2 fragment;

    public MonthEventsChangedListener(MonthViewFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventClick(Event event) {
        this.fragment.months = new ArrayList<>();
        this.fragment.events = new ArrayList<>();
        this.fragment.eventInfoByDate = new HashMap<>();
        this.fragment.reloadEvents();
    }
}
