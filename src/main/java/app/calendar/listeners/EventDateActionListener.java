/*
 * Callback receiving an int action code together with an Event and a LocalDate.
 */
package app.calendar.listeners;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;

public interface EventDateActionListener {

    void onEventDateAction(int action, Event event, LocalDate date);
}
