/*
 * Serves two controls on the select-goal screen. Action 0 sends a back press through the
 * activity's OnBackPressedDispatcher, so any registered back callbacks run before the default
 * handling. Any other action opens the goal screen with "Organise my life".
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

public final class GoalSelectClickListener implements View.OnClickListener {
    public final ActivitySelectGoal activity;
    public final int action;

    public GoalSelectClickListener(ActivitySelectGoal activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivitySelectGoal activitySelectGoal = this.activity;
                activitySelectGoal.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                ActivitySelectGoal activitySelectGoal2 = this.activity;
                activitySelectGoal2.openGoalActivity("Organise my life");
                return;
        }
    }
}
