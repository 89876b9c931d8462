/*
 * Wraps a task-details activity so it can be passed where an ActivityTaskEdit.DetailsHost is
 * expected; it declares no members beyond that reference.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class TaskDetailsEditListener implements ActivityTaskEdit.DetailsHost {
    public final ActivityTaskDetails details;

    public TaskDetailsEditListener(ActivityTaskDetails details) {
        this.details = details;
    }
}
