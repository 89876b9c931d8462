package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

/**
 * Any event click refreshes the owner's agenda, and the selected event is ignored.
 */
public final class ThirdRefreshListener implements EventClickListener {
    public final ThirdOwner owner;
    public ThirdRefreshListener(ThirdOwner owner) { this.owner = owner; }
    @Override public final void onEventClick(Event selectedEvent) { owner.fragment.refreshAgenda(); }
}
