/*
 * Builds the flat, date-ordered list that ActivityAllEvents shows and picks the row to scroll to.
 * With index 0 it reads displayedEvents and buckets the events into TaskModel groups keyed by date
 * string. It then flattens the groups into rowItems, sets previousPosition to the first row dated
 * today or later, and posts AllEventsListRunnable to the UI thread. Any other index only calls
 * refreshEvents. The runnable writes the activity's rowItems and previousPosition fields directly,
 * and both are filled before the list runnable is posted.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.TaskModel;

import java.time.LocalDate;
import java.util.ArrayList;

public final class AllEventsGroupingRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 regroups the events, and any other value refreshes them.
     */
    public final int index;
    public final ActivityAllEvents activity;

    public AllEventsGroupingRunnable(ActivityAllEvents activityAllEvents, int index) {
        this.index = index;
        this.activity = activityAllEvents;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        ActivityAllEvents activityAllEvents = this.activity;
        switch (index) {
            case 0: {
                // Reset so the value stays -1 when no row qualifies, instead of keeping the
                // previous run's position.
                activityAllEvents.previousPosition = -1;
                // A fresh list replaces the old one, so rows from an earlier run are never carried
                // over.
                activityAllEvents.rowItems = new ArrayList<>();
                // Holds the TaskModel groups in the order each date first appears. For events e1,
                // e2, e3 dated A, B, A it ends as [A: e1, e3], [B: e2].
                ArrayList arrayList = new ArrayList();
                // Group the events by date, one TaskModel per date
                eventLoop:
                for (int eventIndex = 0; eventIndex < activityAllEvents.displayedEvents.size(); eventIndex++) {
                    try {
                        // Groups already exist, so the loop first looks for one whose date matches
                        // this event before making a new group.
                        if (!arrayList.isEmpty()) {
                            int groupIndex = 0;
                            while (groupIndex < arrayList.size()) {
                                try {
                                    if (activityAllEvents.displayedEvents.get(eventIndex).getDate() != null) {
                                        // Dates are compared as strings, ignoring case, so two
                                        // events share a group only if their date text matches
                                        // apart from letter case.
                                        if (activityAllEvents.displayedEvents.get(eventIndex).getDate().equalsIgnoreCase(((TaskModel) arrayList.get(groupIndex)).getDate())) {
                                            TaskModel taskModel2 = (TaskModel) arrayList.get(groupIndex);
                                            ArrayList<Event> eventArrayList = ((TaskModel) arrayList.get(groupIndex)).getEventArrayList();
                                            if (eventArrayList == null) {
                                                eventArrayList = new ArrayList<>();
                                            }
                                            eventArrayList.add(activityAllEvents.displayedEvents.get(eventIndex));
                                            taskModel2.setEventArrayList(eventArrayList);
                                            arrayList.set(groupIndex, taskModel2);
                                            // Jumps to the next event. Leaving the while loop
                                            // instead means that no group matched.
                                            continue eventLoop;
                                        }
                                    } else if (activityAllEvents.displayedEvents.get(eventIndex).getLocalDate().toString().equalsIgnoreCase(((TaskModel) arrayList.get(groupIndex)).getDate())) {
                                        TaskModel taskModel3 = (TaskModel) arrayList.get(groupIndex);
                                        ArrayList<Event> eventArrayList2 = ((TaskModel) arrayList.get(groupIndex)).getEventArrayList();
                                        if (eventArrayList2 == null) {
                                            eventArrayList2 = new ArrayList<>();
                                        }
                                        // An event without a date string gets its LocalDate's ISO
                                        // text written back, so the date parse later in this
                                        // method can read it.
                                        activityAllEvents.displayedEvents.get(eventIndex).setDate(activityAllEvents.displayedEvents.get(eventIndex).getLocalDate().toString());
                                        eventArrayList2.add(activityAllEvents.displayedEvents.get(eventIndex));
                                        taskModel3.setEventArrayList(eventArrayList2);
                                        arrayList.set(groupIndex, taskModel3);
                                        continue eventLoop;
                                    }
                                    // Only reached when this group's date differs, so the scan
                                    // moves on to the next group.
                                    groupIndex++;
                                } catch (Exception ignored) {
                                }
                            }
                            // No group matched, so this event starts a new group at the end of the
                            // list.
                            TaskModel taskModel = new TaskModel();
                            if (activityAllEvents.displayedEvents.get(eventIndex).getDate() != null) {
                                taskModel.setDate(activityAllEvents.displayedEvents.get(eventIndex).getDate());
                            } else {
                                taskModel.setDate(activityAllEvents.displayedEvents.get(eventIndex).getLocalDate().toString());
                                activityAllEvents.displayedEvents.get(eventIndex).setDate(activityAllEvents.displayedEvents.get(eventIndex).getLocalDate().toString());
                            }
                            ArrayList<Event> arrayList3 = new ArrayList<>();
                            arrayList3.add(activityAllEvents.displayedEvents.get(eventIndex));
                            taskModel.setEventArrayList(arrayList3);
                            arrayList.add(taskModel);
                            continue;
                        }
                        // With no groups yet, the first event always opens the first group.
                        TaskModel taskModel = new TaskModel();
                        if (activityAllEvents.displayedEvents.get(eventIndex).getDate() != null) {
                            taskModel.setDate(activityAllEvents.displayedEvents.get(eventIndex).getDate());
                        } else {
                            activityAllEvents.displayedEvents.get(eventIndex).setDate(activityAllEvents.displayedEvents.get(eventIndex).getLocalDate().toString());
                            taskModel.setDate(activityAllEvents.displayedEvents.get(eventIndex).getLocalDate().toString());
                        }
                        ArrayList<Event> arrayList2 = new ArrayList<>();
                        try {
                            arrayList2.add(activityAllEvents.displayedEvents.get(eventIndex));
                        } catch (Exception ignored) {
                        }
                        taskModel.setEventArrayList(arrayList2);
                        arrayList.add(taskModel);
                    } catch (Exception ignored) {
                    }
                }
                // Flattening keeps the group order, so in the A, B, A example rowItems becomes e1,
                // e3, e2.
                for (int groupIndex = 0; groupIndex < arrayList.size(); groupIndex++) {
                    try {
                        // A group whose event list is null makes addAll throw. The exception is
                        // swallowed and that group adds no rows.
                        activityAllEvents.rowItems.addAll(((TaskModel) arrayList.get(groupIndex)).getEventArrayList());
                    } catch (Exception ignored) {
                    }
                }
                // Find the first event dated today or later
                LocalDate localDateNow = LocalDate.now();
                for (int position = 0; position < activityAllEvents.rowItems.size(); position++) {
                    try {
                        // LocalDate.parse needs ISO year-month-day text. A date string in any
                        // other form throws, is caught, and that row is skipped.
                        LocalDate eventDate = LocalDate.parse(((Event) activityAllEvents.rowItems.get(position)).getDate());
                        if (eventDate.equals(localDateNow)) {
                            activityAllEvents.previousPosition = position;
                            break;
                        }
                        // Rows are checked in list order, not in date order, so the first row that
                        // is not before today wins. With rows dated yesterday, tomorrow and today,
                        // the chosen position is 1.
                        if (!eventDate.isBefore(localDateNow)) {
                            activityAllEvents.previousPosition = position;
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Posted only after rowItems and previousPosition are filled, so the list runnable
                // sees the finished values on the UI thread.
                activityAllEvents.runOnUiThread(new AllEventsListRunnable(activityAllEvents));
                return;
            }
            default:
                // Every index other than 0 only triggers refreshEvents.
                activityAllEvents.refreshEvents();
                return;
        }
    }
}
