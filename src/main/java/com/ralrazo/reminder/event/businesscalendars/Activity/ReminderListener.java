/*
 * Callback for the reminder picker: stores the chosen alert text on the task screen and shows it,
 * and saveTask later writes it to the event.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.ReminderSelectDialog;

public final class ReminderListener implements ReminderSelectDialog.ReminderSelectCallback {
    public final ActivityTaskEdit taskEdit;

    public ReminderListener(ActivityTaskEdit activityTaskEdit) {
        this.taskEdit = activityTaskEdit;
    }

    @Override
    public final void onReminderSelected(String alert) {
        this.taskEdit.reminderAlert = alert;
        this.taskEdit.binding.tvReminder.setText(alert);
    }
}
