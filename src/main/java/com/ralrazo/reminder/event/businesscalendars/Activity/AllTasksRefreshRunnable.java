/*
 * Pushes the task lists held by an ActivityAllTasks into its five list adapters when run.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.reminders.EventListAdapter3;

public final class AllTasksRefreshRunnable implements Runnable {
    private final ActivityAllTasks owner;

    public AllTasksRefreshRunnable(ActivityAllTasks owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The lists are read from the owner when run, not when constructed, so the adapters get
        // whatever the owner holds at that moment.
        ActivityAllTasks tasks = this.owner;
        tasks.todayAdapter.setItems(tasks.todayTasks);
        tasks.tomorrowAdapter.setItems(tasks.tomorrowTasks);
        tasks.upcomingAdapter.setItems(tasks.upcomingTasks);
        tasks.olderAdapter.setItems(tasks.olderTasks);
        // This adapter gets its list by direct field assignment, so it needs the explicit
        // notifyDataSetChanged below to redraw.
        EventListAdapter3 allTasksAdapter = tasks.otherTasksAdapter;
        allTasksAdapter.items = tasks.otherTasks;
        allTasksAdapter.notifyDataSetChanged();
    }
}
