/*
 * Enabled back-press callback for ActivityTaskEdit that finishes the activity, replacing the
 * default back handling once registered with the dispatcher.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class TaskEditBackCallback extends OnBackPressedCallback
{
    public final ActivityTaskEdit taskEdit;

    public TaskEditBackCallback(ActivityTaskEdit taskEdit)
    {
        super(true);
        this.taskEdit = taskEdit;
    }

    @Override
    public final void handleOnBackPressed()
    {
        taskEdit.finish();
    }
}
