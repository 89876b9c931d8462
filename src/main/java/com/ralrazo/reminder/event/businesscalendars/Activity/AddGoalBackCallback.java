/*
 * Ends ActivityAddNewGoal when the system back action reaches this callback, which is enabled from
 * the moment it is created.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class AddGoalBackCallback extends OnBackPressedCallback {
    private final ActivityAddNewGoal activity;

    public AddGoalBackCallback(ActivityAddNewGoal activity) {
        // Passing true enables the callback at once, so after registration it takes every back
        // press.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
