/*
 * Implements the add-new-event selection callback with an empty body, so every event handed to it
 * is ignored.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EmptyEventListenerO implements ActivityAddNewEvent.OnEventSelectedListener {
    @Override
    public void onEventSelected(Event event) {
        /* No-op in this context */
    }
}
