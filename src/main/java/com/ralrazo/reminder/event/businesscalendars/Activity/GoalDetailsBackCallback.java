/*
 * Back-press callback for the goal-details screen, enabled at construction, that only finishes the
 * activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class GoalDetailsBackCallback extends OnBackPressedCallback {
    public final ActivityGoalDetails goalDetailsActivity;

    public GoalDetailsBackCallback(ActivityGoalDetails goalDetailsActivity) {
        super(true);
        this.goalDetailsActivity = goalDetailsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        goalDetailsActivity.finish();
    }
}
