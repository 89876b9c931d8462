/*
 * Event-pick callback that ignores the chosen event and refreshes the agenda of the day fragment
 * held by its parent DayEventClickListener.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

public final class EventRefreshListener implements EventClickListener {

    public final DayEventClickListener parent;

    public EventRefreshListener(DayEventClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onEventClick(Event event) {
        parent.dayFragment.refreshAgenda();
    }
}
