/*
 * Orders goals by ascending start date in milliseconds. Long.compare never overflows, and a
 * non-Goal element causes a ClassCastException.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Goal;

import java.util.Comparator;

public final class GoalDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((Goal) obj).getStartDate(), ((Goal) obj2).getStartDate());
    }
}
