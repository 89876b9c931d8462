/*
 * Orders Events by name with case-sensitive String.compareTo, so "B" precedes "a"; same logic as
 * EventNameAscendingComparator.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.Comparator;

public final class EventNameAscendingSortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Event event = (Event) obj;
        Event event2 = (Event) obj2;
        return event.getEventname().compareTo(event2.getEventname());
    }
}
