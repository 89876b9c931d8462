package agenda;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.Comparator;

/**
 * Sorts by start time, latest first. Events that are null or have a zero start are placed after
 * the others.
 */
public final class EventStartComparator implements Comparator<Event> {
    @Override
    public int compare(Event e1, Event e2) {
        return (e2 != null && e1 != null && e2.getEventStartDate() != 0 && e1.getEventStartDate() != 0) ? Long.compare(e2.getEventStartDate(), e1.getEventStartDate()) : Boolean.compare(e2 != null && e2.getEventStartDate() != 0, e1 != null && e1.getEventStartDate() != 0);
    }
}
