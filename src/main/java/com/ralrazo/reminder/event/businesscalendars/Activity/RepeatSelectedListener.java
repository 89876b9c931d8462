/*
 * Stores the repeat option picked in the list dialog as the activity's repeatRule, which the save
 * paths map to an RRULE, and shows it in the repeat label.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.ReminderListDialog;

public final class RepeatSelectedListener implements ReminderListDialog.ReminderListCallback {


    public final ActivityAddNewEvent activity;

    public RepeatSelectedListener(ActivityAddNewEvent activity) {
        this.activity = activity;
    }

    @Override
    public final void onReminderListSelected(String repeat) {
        activity.repeatRule = repeat;
        activity.binding.tvRepeat.setText(repeat);
    }
}
