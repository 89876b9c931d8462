/*
 * Holds the all-tasks screen so that task adapter callbacks, which are given only this listener,
 * can reach it. It declares no methods of its own.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.calendar.listeners.TaskActionListener;

/**
 * Task list callback of the all-tasks screen; the task adapters reach the screen through it.
 */
public final class AllTasksListener implements TaskActionListener {
    public final ActivityAllTasks activity;

    public AllTasksListener(ActivityAllTasks activity) {
        this.activity = activity;
    }
}
