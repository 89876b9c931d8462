/*
 * Finishes ActivitySelectGoalActivity when the system back action reaches this callback, which is
 * enabled from the moment it is created.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class SelectGoalActivityBackCallback extends OnBackPressedCallback {
    private final ActivitySelectGoalActivity activity;

    public SelectGoalActivityBackCallback(ActivitySelectGoalActivity activity) {
        // true enables the callback at once, so once registered it intercepts back.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
