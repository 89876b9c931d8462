/*
 * Stores the value picked in GoalTimeDialog as the activity's repeat value and shows it in the
 * repeat label.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class GoalRepeatListener implements app.dialog.GoalTimeDialog.GoalTimeCallback {
    public final ActivityAddNewGoal activity;

    public GoalRepeatListener(ActivityAddNewGoal activity) {
        this.activity = activity;
    }

    @Override
    public final void onGoalTimeChosen(String repeat) {
        activity.repeat = repeat;
        activity.binding.tvRepeat.setText(repeat);
    }
}
