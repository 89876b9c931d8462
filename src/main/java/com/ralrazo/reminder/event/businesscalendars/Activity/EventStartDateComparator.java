package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.Comparator;

/**
 * Sorts later starts first. Events that are null or have a zero start are placed after the
 * others.
 */
public final class EventStartDateComparator implements Comparator {
    @Override
    public int compare(Object o, Object t1) {
        Event event2 = (Event)t1;
        Event event1 = (Event)o;
        if (event2 != null && event1 != null && event2.getEventStartDate() != 0 && event1.getEventStartDate() != 0) {
            return Long.compare(event2.getEventStartDate(), event1.getEventStartDate());
        }
        return Boolean.compare(event2 != null && event2.getEventStartDate() != 0, event1 != null && event1.getEventStartDate() != 0);
    }
}
