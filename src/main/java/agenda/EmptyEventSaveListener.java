/*
 * Empty OnEventSelectedListener; each selected event passed in is ignored, so supplying it adds no
 * reaction at all.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EmptyEventSaveListener implements ActivityAddNewEvent.OnEventSelectedListener {
    @Override
    public final void onEventSelected(Event event) {
    }
}
