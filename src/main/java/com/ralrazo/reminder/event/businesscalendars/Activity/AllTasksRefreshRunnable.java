package com.ralrazo.reminder.event.businesscalendars.Activity;

import adapters.AllTasksAdapter;

/**
 * Copies every group list and the full list into their adapters in one pass. Adapters are touched
 * here, so this must run on the UI thread.
 */
public final class AllTasksRefreshRunnable implements Runnable {
    private final ActivityAllTasks.TasksConsumer owner;

    public AllTasksRefreshRunnable(ActivityAllTasks.TasksConsumer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActivityAllTasks tasks = this.owner.this$0;
        tasks.firstGroupAdapter.setItems(tasks.firstGroupTasks);
        tasks.secondGroupAdapter.setItems(tasks.secondGroupTasks);
        tasks.thirdGroupAdapter.setItems(tasks.thirdGroupTasks);
        tasks.fourthGroupAdapter.setItems(tasks.fourthGroupTasks);
        // The all-tasks adapter gets the list reference itself rather than going through setItems.
        // That is why it needs the explicit full refresh below.
        AllTasksAdapter allTasksAdapter = tasks.allTasksAdapter;
        allTasksAdapter.items = tasks.allTasks;
        allTasksAdapter.notifyDataSetChanged();
    }
}
