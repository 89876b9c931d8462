/*
 * When an event is selected, replaces the week view's events and calendarEntities with empty lists
 * and reloads them; the selected event itself is not used.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.ArrayList;

public final class WeekViewEventListener implements ActivityAddNewEvent.OnEventSelectedListener {
    public final ActivityWeekView view;

    public WeekViewEventListener(ActivityWeekView view) {
        this.view = view;
    }

    @Override
    public final void onEventSelected(Event event) {
        // New lists replace the old ones instead of clearing them, so the reload starts from
        // empty.
        ArrayList<Event> newEvents = new ArrayList<>();
        view.events = newEvents;
        view.calendarEntities = new ArrayList<>();
        view.reloadEvents();
    }
}
