/*
 * Handles two clicks on ActivityAddNewEvent, chosen by the type given at construction. Type 0
 * opens an EventDialog seeded with the activity's eventEndDate and endTime, which reports back
 * through an EndDateRangeListener. Any other type opens a ReminderSelectDialog seeded with the
 * current alert, which reports through an AlertSelectedListener. Both paths hide the keyboard and
 * pass the view to ClickDebouncer before the dialog is built.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import app.dialog.EventDialog;
import app.dialog.ReminderSelectDialog;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class AddNewEventClickListener2 implements View.OnClickListener
{
    public final int type;
    public final ActivityAddNewEvent activity;

    public AddNewEventClickListener2(ActivityAddNewEvent activity, int type)
    {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        final ActivityAddNewEvent this_ = this.activity;
        // Any type other than 0, not only 1, takes the reminder branch.
        switch (this.type) {
            case 0 -> {
                ActivityAddNewEvent.OnEventSelectedListener eventlistener = ActivityAddNewEvent.eventCallback;
                this_.hideKeyboard();
                ClickDebouncer.debounceClick(view);
                new EventDialog(this_, this_.eventEndDate, this_.endTime, new EndDateRangeListener(this_));
            }
            default -> {
                ActivityAddNewEvent.OnEventSelectedListener eventlistener = ActivityAddNewEvent.eventCallback;
                this_.hideKeyboard();
                ClickDebouncer.debounceClick(view);
                new ReminderSelectDialog(this_, this_.alert, new AlertSelectedListener(this_));
            }
        }
    }
}
