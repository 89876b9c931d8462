/*
 * Dialog pick callback for AgendaSecondEventClickListener that ignores the event passed in and
 * refreshes the agenda of the parent's fragment.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

public final class EventActionListener implements EventClickListener {

    public final AgendaSecondEventClickListener parent;

    public EventActionListener(AgendaSecondEventClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onEventClick(Event event) {
        parent.fragment.refreshAgenda();
    }
}
