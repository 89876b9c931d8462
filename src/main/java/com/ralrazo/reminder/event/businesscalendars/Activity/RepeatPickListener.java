/*
 * Receives the repeat option picked in ReminderListDialog, stores it in the activity's repeat
 * field, which the save methods map to an RRULE, and shows it in the repeat row.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.ReminderListDialog;

public final class RepeatPickListener implements ReminderListDialog.ReminderListCallback {
    public final ActivityAddNewReminder activity;

    public RepeatPickListener(ActivityAddNewReminder reminder) {
        this.activity = reminder;
    }

    @Override
    public final void onReminderListSelected(String selectedValue) {
        activity.repeat = selectedValue;
        activity.binding.tvRepeat.setText(selectedValue);
    }
}
