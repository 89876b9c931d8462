/*
 * Reloads the owning day listener's fragment agenda on any event click, ignoring which event was
 * clicked.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

public final class WeekAgendaEventListener implements EventClickListener {
    public final WeekAgendaDayListener owner;

    public WeekAgendaEventListener(WeekAgendaDayListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onEventClick(Event event) {
        owner.fragment.refreshAgenda();
    }
}
