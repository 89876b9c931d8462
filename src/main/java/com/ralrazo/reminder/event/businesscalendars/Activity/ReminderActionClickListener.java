/*
 * Handles two kinds of click on ActivityAddNewReminder, picked by an action code: 0 goes to the
 * back dispatcher, and any other code opens a ReminderSelectDialog seeded with the current alert.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import app.dialog.ReminderSelectDialog;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class ReminderActionClickListener implements View.OnClickListener {
    private final int action;
    private final ActivityAddNewReminder activity;

    public ReminderActionClickListener(ActivityAddNewReminder activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityAddNewReminder activity = this.activity;
        switch (this.action) {
            case 0:
                // Going through the dispatcher runs any registered back callbacks instead of
                // finishing the activity directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // The keyboard is hidden and the clicked view debounced before the dialog opens.
                activity.hideKeyboard();
                ClickDebouncer.debounceClick(view);
                new ReminderSelectDialog(activity, activity.alert, new AlertPickListener(activity));
                return;
        }
    }
}
