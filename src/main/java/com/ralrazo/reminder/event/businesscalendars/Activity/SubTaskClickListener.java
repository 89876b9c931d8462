/*
 * Handles two clicks of the task editor. 0 appends an empty, unchecked subtask and tells the
 * adapter about it. Any other value opens the reminder picker with the current alert, and the
 * choice goes to ReminderListener.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.model.SubTask;

import app.dialog.ReminderSelectDialog;

public final class SubTaskClickListener implements View.OnClickListener {
    private final ActivityTaskEdit activity;
    private final int action;

    public SubTaskClickListener(ActivityTaskEdit activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = action;
        final ActivityTaskEdit activity = this.activity;
        switch (i) {
            case 0:
                ActivityTaskEdit.DetailsHost detailsHost = ActivityTaskEdit.detailsHost;
                SubTask subTask = new SubTask();
                // New rows start with an empty name and unchecked, ready for the user to type
                // into.
                subTask.setName("");
                subTask.setChecked(false);
                activity.subTasks.add(subTask);
                // The new item is always last, so its position is the size minus one after the
                // add.
                activity.subTaskAdapter.notifyItemInserted(activity.subTasks.size() - 1);
                if (activity.subTasks.size() != 0) {
                    // The last row is also marked changed, so the adapter rebinds it after the
                    // insert.
                    activity.subTaskAdapter.notifyItemChanged(activity.subTasks.size() - 1);
                }
                return;
            default:
                ActivityTaskEdit.DetailsHost detailsHost2 = ActivityTaskEdit.detailsHost;
                // Focus leaves the title before the keyboard is hidden, so the field stops taking
                // input while the dialog is open.
                activity.binding.titleInput.clearFocus();
               com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils.hideKeyboard(activity);
               com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer.debounceClick(view);
                new ReminderSelectDialog(activity, activity.reminderAlert, new ReminderListener(activity));
                return;
        }
    }
}
