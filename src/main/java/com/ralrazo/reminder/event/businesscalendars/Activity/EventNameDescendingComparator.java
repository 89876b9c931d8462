/*
 * Orders Events by name in descending order by swapping the arguments before String.compareTo, so
 * "b" comes before "a".
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.Comparator;

public final class EventNameDescendingComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Event event = (Event) obj2;
        Event event2 = (Event) obj;
        return event.getEventname().compareTo(event2.getEventname());
    }
}
