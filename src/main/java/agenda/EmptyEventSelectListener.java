/*
 * Stateless OnEventSelectedListener whose callback returns at once, leaving the event and any
 * caller state unchanged.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EmptyEventSelectListener implements ActivityAddNewEvent.OnEventSelectedListener {
    @Override
    public final void onEventSelected(Event event) {
    }
}
