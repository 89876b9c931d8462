/*
 * Stores the reminder chosen in the select dialog as the activity's alert, which the save paths
 * turn into reminder minutes, and shows it in the reminder label.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.ReminderSelectDialog;

public final class AlertSelectedListener implements ReminderSelectDialog.ReminderSelectCallback {

    public final ActivityAddNewEvent activity;

    public AlertSelectedListener(ActivityAddNewEvent activity) {
        this.activity = activity;
    }

    @Override
    public final void onReminderSelected(String alert) {
        activity.alert = alert;
        activity.binding.tvReminder.setText(alert);
    }
}
