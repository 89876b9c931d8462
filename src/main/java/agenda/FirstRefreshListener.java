package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

/**
 * Any event click redraws the fragment's week agenda, and the selected event is ignored.
 */
public final class FirstRefreshListener implements EventClickListener {
    public final WeekAgendaFragment3 fragment;
    public FirstRefreshListener(WeekAgendaFragment3 fragment) { this.fragment = fragment; }
    @Override public final void onEventClick(Event selectedEvent) { fragment.updateWeekAgenda(); }
}
