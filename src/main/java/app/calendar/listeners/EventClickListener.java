/*
 * Single-method callback that receives the clicked Event.
 */
package app.calendar.listeners;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public interface EventClickListener {

    void onEventClick(Event event);
}
