/*
 * Opens the goal screen for one of two fixed goal names, chosen by the list position captured at
 * construction.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

public final class GoalSelectClickListener2 implements View.OnClickListener {
    private final int position;
    private final ActivitySelectGoal activity;

    public GoalSelectClickListener2(ActivitySelectGoal activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only position 0 maps to Family & Friends; every other value, including 1 or a negative
        // number, opens Personal Time.
        switch (this.position) {
            case 0:
                this.activity.openGoalActivity("Family & Friends");
                return;
            default:
                this.activity.openGoalActivity("Personal Time");
                return;
        }
    }
}
