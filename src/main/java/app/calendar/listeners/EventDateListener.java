/*
 * Callback reporting an Event's date change with an int reason and the LocalDate.
 */
package app.calendar.listeners;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;

public interface EventDateListener {

    void onEventDateChanged(int reason, Event event, LocalDate date);
}
