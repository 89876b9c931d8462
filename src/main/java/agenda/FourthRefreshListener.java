package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

/**
 * Any event click refreshes the owner's agenda, and the selected event is ignored.
 */
public final class FourthRefreshListener implements EventClickListener {
    public final FourthOwner owner;
    public FourthRefreshListener(FourthOwner owner) { this.owner = owner; }
    @Override public final void onEventClick(Event selectedEvent) { owner.fragment.refreshAgenda(); }
}
