/*
 * Callback for the repeat picker: stores the chosen rule in repeatRule and shows it in tvRepeat,
 * and saveTask reads that field when building the event.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.ReminderListDialog;

public final class RepeatListener implements ReminderListDialog.ReminderListCallback {
    public final ActivityTaskEdit taskEdit;

    public RepeatListener(ActivityTaskEdit activityTaskEdit) {
        this.taskEdit = activityTaskEdit;
    }

    @Override
    public final void onReminderListSelected(String repeat) {
        this.taskEdit.repeatRule = repeat;
        this.taskEdit.binding.tvRepeat.setText(repeat);
    }
}
