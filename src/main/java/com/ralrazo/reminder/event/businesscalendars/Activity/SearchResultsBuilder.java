/*
 * Builds the flat list shown by the search screen and picks the row to scroll to. It groups
 * activity.searchResults by date string, keeping the groups in the order their dates first appear.
 * It then joins the groups into activity.listItems, so events that share a date sit next to each
 * other. Events without a date string get their local date stored back as a yyyy-MM-dd string.
 * Next, pendingPosition is set to the first row dated today or later in the current month, or left
 * at -1. Finally, display is handed to SearchResultsDisplayer on the UI thread.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.TaskModel;

import java.time.LocalDate;
import java.util.ArrayList;

public final class SearchResultsBuilder implements Runnable {

    public final ActivitySearch activity;

    public SearchResultsBuilder(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivitySearch activity = this.activity;
        // Both are reset first so that a position or list left from an earlier search is not
        // reused when nothing matches.
        activity.pendingPosition = -1;
        activity.listItems = new ArrayList<>();
        // Search results grouped by date, in the order each date first appears
        ArrayList groups = new ArrayList();
        int position = 0;
        loop0:
        for (int index = 0; index < activity.searchResults.size(); index++) {
            try {
                // With no groups yet, the current event starts the first one.
                if (groups.isEmpty()) {
                    TaskModel firstGroup = new TaskModel();
                    if (((Event) activity.searchResults.get(index)).getDate() != null) {
                        firstGroup.setDate(((Event) activity.searchResults.get(index)).getDate());
                    } else {
                        String localDate = ((Event) activity.searchResults.get(index)).getLocalDate().toString();
                        firstGroup.setDate(localDate);
                        ((Event) activity.searchResults.get(index)).setDate(localDate);
                    }
                    ArrayList<Event> firstEvents = new ArrayList<>();
                    try {
                        firstEvents.add((Event) activity.searchResults.get(index));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    firstGroup.setEventArrayList(firstEvents);
                    groups.add(firstGroup);
                } else {
                    int groupIndex = 0;
                    // Linear scan over the existing groups with a case-insensitive date
                    // comparison, so each event costs up to one comparison per group.
                    while (groupIndex < groups.size()) {
                        try {
                            if (((Event) activity.searchResults.get(index)).getDate() != null) {
                                if (((Event) activity.searchResults.get(index)).getDate().equalsIgnoreCase(((TaskModel) groups.get(groupIndex)).getDate())) {
                                    TaskModel matchedGroup = (TaskModel) groups.get(groupIndex);
                                    ArrayList eventArrayList = ((TaskModel) groups.get(groupIndex)).getEventArrayList();
                                    if (eventArrayList == null) {
                                        eventArrayList = new ArrayList();
                                    }
                                    eventArrayList.add((Event) activity.searchResults.get(index));
                                    matchedGroup.setEventArrayList(eventArrayList);
                                    groups.set(groupIndex, matchedGroup);
                                    // continue loop0 moves on to the next search result, skipping
                                    // the new-group code once the event has been placed.
                                    continue loop0;
                                }
                            } else if (((Event) activity.searchResults.get(index)).getLocalDate().toString().equalsIgnoreCase(((TaskModel) groups.get(groupIndex)).getDate())) {
                                TaskModel matchedGroup = (TaskModel) groups.get(groupIndex);
                                ArrayList<Event> matchedEvents = ((TaskModel) groups.get(groupIndex)).getEventArrayList();
                                if (matchedEvents == null) {
                                    matchedEvents = new ArrayList<>();
                                }
                                String localDate = ((Event) activity.searchResults.get(index)).getLocalDate().toString();
                                ((Event) activity.searchResults.get(index)).setDate(localDate);
                                matchedEvents.add((Event) activity.searchResults.get(index));
                                matchedGroup.setEventArrayList(matchedEvents);
                                groups.set(groupIndex, matchedGroup);
                                continue loop0;
                            }
                            groupIndex++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            groupIndex++;
                        }
                    }
                    // This is reached only when no group matched. Appending the new group at the
                    // end keeps the groups in the order their dates first appear.
                    TaskModel newGroup = new TaskModel();
                    if (((Event) activity.searchResults.get(index)).getDate() != null) {
                        newGroup.setDate(((Event) activity.searchResults.get(index)).getDate());
                    } else {
                        String localDate = ((Event) activity.searchResults.get(index)).getLocalDate().toString();
                        newGroup.setDate(localDate);
                        ((Event) activity.searchResults.get(index)).setDate(localDate);
                    }
                    ArrayList<Event> newEvents = new ArrayList<>();
                    newEvents.add((Event) activity.searchResults.get(index));
                    newGroup.setEventArrayList(newEvents);
                    groups.add(newGroup);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Joining keeps the group order; for example, results dated D1, D2, D1 become list items
        // in the order first, third, second.
        for (int groupPosition = 0; groupPosition < groups.size(); groupPosition++) {
            try {
                activity.listItems.addAll(((TaskModel) groups.get(groupPosition)).getEventArrayList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Find the first event of today, or a later day of the current month
        LocalDate now = LocalDate.now();
        while (true) {
            if (position < activity.listItems.size()) {
                try {
                    // A row whose date is not a valid yyyy-MM-dd string is skipped by the catch
                    // below.
                    LocalDate eventDate = LocalDate.parse(((Event) activity.listItems.get(position)).getDate());
                    if (now.toString().equalsIgnoreCase(eventDate.toString())) {
                        activity.pendingPosition = position;
                        break;
                    } else if (eventDate.getYear() == now.getYear() && eventDate.getMonth().getValue() == now.getMonth().getValue() && eventDate.getDayOfMonth() > now.getDayOfMonth()) {
                        activity.pendingPosition = position;
                        break;
                    } else {
                        position++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    position++;
                }
            } else {
                break;
            }
        }
        // All view changes happen in SearchResultsDisplayer, which runOnUiThread runs on the main
        // thread whichever thread built the list.
        activity.runOnUiThread(new SearchResultsDisplayer(activity));
    }
}
