/*
 * Opens the goal screen with a fixed goal name picked by the action code: 0 passes "Exercise" and
 * any other code passes "Build a skill". The string goes unchanged to openGoalActivity on the
 * select-goal activity, so it must match whatever names that method expects.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

public final class GoalOptionClickListener implements View.OnClickListener {
    public final ActivitySelectGoal activity;
    public final int action;

    public GoalOptionClickListener(ActivitySelectGoal activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivitySelectGoal activitySelectGoal = this.activity;
                activitySelectGoal.openGoalActivity("Exercise");
                return;
            default:
                ActivitySelectGoal activitySelectGoal2 = this.activity;
                activitySelectGoal2.openGoalActivity("Build a skill");
                return;
        }
    }
}
