/*
 * A selection listener that ignores every event passed to it.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EmptyEventListener implements ActivityAddNewEvent.OnEventSelectedListener {
    @Override
    public void onEventSelected(Event event) {
    }
}
