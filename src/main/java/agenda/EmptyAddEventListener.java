/*
 * Supplies an event-selected callback that does nothing with the event it receives, for callers
 * that need a listener but no reaction.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EmptyAddEventListener implements ActivityAddNewEvent.OnEventSelectedListener {

    @Override
    public final void onEventSelected(Event event) {
    }
}
