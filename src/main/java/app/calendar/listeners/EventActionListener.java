/*
 * Callback interface for opening an event, editing it under an int action, or dismissing.
 */
package app.calendar.listeners;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public interface EventActionListener {

    void onEventOpen(Event event);

    void onEventEdit(int action, Event event);

    void onDismiss();
}
