/*
 * Handles back and sort clicks on ActivityAllReminder. Type 0 sends a back press, and any other
 * type calls sortEvents with mode 0.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

public final class AllReminderClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityAllReminder activity;

    public AllReminderClickListener(ActivityAllReminder acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityAllReminder this_ = this.activity;
        switch (this.type) {
            case 0 -> {
                int requestCode = ActivityAllReminder.DEFAULT_FLAG;
                // The press goes through the OnBackPressedDispatcher rather than finish(), so any
                // registered OnBackPressedCallback runs first.
                this_.getOnBackPressedDispatcher().onBackPressed();
            }
            default -> {
                int requestCode = ActivityAllReminder.DEFAULT_FLAG;
                this_.sortEvents(0);
            }
        }
    }
}
