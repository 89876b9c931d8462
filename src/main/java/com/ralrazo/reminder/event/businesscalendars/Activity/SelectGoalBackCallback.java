/*
 * Closes ActivitySelectGoal when the system back action reaches this callback, which is enabled
 * from the moment it is created.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class SelectGoalBackCallback extends OnBackPressedCallback {
    private final ActivitySelectGoal activity;

    public SelectGoalBackCallback(ActivitySelectGoal activity) {
        // Passing true enables it immediately, so back presses reach it once registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
