/*
 * Back-press handler, enabled from construction by super(true), that finishes the add-event
 * activity so the back button simply closes that screen.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class AddEventBackCallback extends OnBackPressedCallback {
    public final ActivityAddNewEvent activity;

    public AddEventBackCallback(ActivityAddNewEvent activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
