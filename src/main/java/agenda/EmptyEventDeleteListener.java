/*
 * No-op OnEventSelectedListener: onEventSelected ignores its event, for callers that must supply a
 * listener but need no reaction.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EmptyEventDeleteListener implements ActivityAddNewEvent.OnEventSelectedListener {
    @Override
    public final void onEventSelected(Event event) {
    }
}
