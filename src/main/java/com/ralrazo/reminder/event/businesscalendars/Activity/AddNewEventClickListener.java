/*
 * Routes clicks on the add-event screen by a fixed action code. Code 0 sends a back press through
 * the dispatcher; any other code opens the event dialog seeded with the activity's current start
 * date, start time, alert and repeat rule, with a settings listener bound to the same activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import app.dialog.EventDialog;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class AddNewEventClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAddNewEvent addEventActivity;

    public AddNewEventClickListener(ActivityAddNewEvent addEventActivity, int id) {
        this.action = id;
        this.addEventActivity = addEventActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityAddNewEvent addEventActivity = this.addEventActivity;
        switch (action) {
            case 0:
                // Going through the dispatcher rather than calling finish lets any back callbacks
                // the activity registered run first.
                addEventActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // The keyboard is hidden before the dialog is built, so it is not left open over
                // it.
                addEventActivity.hideKeyboard();
                ClickDebouncer.debounceClick(view);
                new EventDialog(addEventActivity, addEventActivity.eventStartDate, addEventActivity.startTime, addEventActivity.alert, addEventActivity.repeatRule, new ReminderSettingsListener(addEventActivity));
                break;
        }
    }
}
