/*
 * Comparator for Meeting objects that puts meetings without availability times first and orders
 * the rest by their first start time.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import java.util.Comparator;

public final class MeetingStartTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Meeting meeting = (Meeting) obj;
        Meeting meeting2 = (Meeting) obj2;
        // Meetings with no availability times sort before those that have some, and equal to
        // each other.
        boolean empty = meeting.getAvailibilityTimeList().size() <= 0;
        boolean empty2 = meeting2.getAvailibilityTimeList().size() <= 0;
        if (empty2 || empty) {
            return Boolean.compare(empty2, empty);
        }
        // The arguments are swapped to put the latest start first. Start times 100 and 200 give
        // Long.compare(200, 100) = 1, so the meeting at 100 sorts after the one at 200.
        return Long.compare(((Meeting.AvailibilityTime) meeting2.getAvailibilityTimeList().get(0)).getStartTime(), ((Meeting.AvailibilityTime) meeting.getAvailibilityTimeList().get(0)).getStartTime());
    }
}
