/*
 * Receives the alert option picked in ReminderSelectDialog, stores it in the activity's alert
 * field, which the save methods turn into reminder minutes, and shows it in the reminder row.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.ReminderSelectDialog;

public final class AlertPickListener implements ReminderSelectDialog.ReminderSelectCallback {
    public final ActivityAddNewReminder activity;

    public AlertPickListener(ActivityAddNewReminder context) {
        this.activity = context;
    }

    @Override
    public final void onReminderSelected(String value) {
        activity.alert = value;
        activity.binding.tvReminder.setText(value);
    }
}
