/*
 * Back-press handler for the add-reminder screen that closes it by finishing the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class AddReminderBackCallback extends androidx.activity.OnBackPressedCallback {
    public final ActivityAddNewReminder activity;

    public AddReminderBackCallback(ActivityAddNewReminder activityAddNewReminder) {
        // Passing true creates the callback enabled, so it takes over back presses as soon as it
        // is registered.
        super(true);
        this.activity = activityAddNewReminder;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
