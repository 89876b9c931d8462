/*
 * Forwards any event click to refreshAgenda on the fragment held by the owning
 * AgendaFirstEventClickListener and ignores the selected event.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

public final class DialogRefreshListener implements EventClickListener {
    public final AgendaFirstEventClickListener owner;
    public DialogRefreshListener(AgendaFirstEventClickListener owner) { this.owner = owner; }
    @Override public final void onEventClick(Event selectedEvent) { owner.fragment.refreshAgenda(); }
}
