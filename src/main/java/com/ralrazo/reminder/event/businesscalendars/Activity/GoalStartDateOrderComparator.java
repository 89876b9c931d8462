/*
 * Orders Goal objects from earliest to latest start date, and equal dates compare as 0; both
 * arguments must be Goal instances.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Goal;

import java.util.Comparator;

public final class GoalStartDateOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((Goal) first).getStartDate(), ((Goal) second).getStartDate());
    }
}
