/*
 * Forwards any dialog event click to refreshAgenda on the fragment behind the owning click
 * listener and ignores which event was chosen.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.calendar.listeners.EventClickListener;

// Refresh agenda listener for event list dialog
public final class DialogDismissListener implements EventClickListener {
    public final EventItemClickListener owner;
    public DialogDismissListener(EventItemClickListener owner) { this.owner = owner; }
    @Override public final void onEventClick(Event selectedEvent) { owner.owner.refreshAgenda(); }
}
