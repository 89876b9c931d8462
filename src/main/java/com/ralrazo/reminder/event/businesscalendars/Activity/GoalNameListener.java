/*
 * Stores the value picked in GoalTimeDialog as the activity's goalTime and shows the same string
 * in its activity-time label.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class GoalNameListener implements app.dialog.GoalTimeDialog.GoalTimeCallback {
    public final ActivityAddNewGoal activity;

    public GoalNameListener(ActivityAddNewGoal activity) {
        this.activity = activity;
    }

    @Override
    public final void onGoalTimeChosen(String goalTime) {
        activity.goalTime = goalTime;
        activity.binding.tvActivityTime.setText(goalTime);
    }
}
