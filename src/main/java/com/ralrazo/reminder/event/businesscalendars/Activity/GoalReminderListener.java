/*
 * Stores the value picked in GoalTimeDialog as the activity's reminder and shows the same string
 * in its reminder label.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class GoalReminderListener implements app.dialog.GoalTimeDialog.GoalTimeCallback {
    public final ActivityAddNewGoal activity;

    public GoalReminderListener(ActivityAddNewGoal activity) {
        this.activity = activity;
    }

    @Override
    public final void onGoalTimeChosen(String reminder) {
        activity.reminder = reminder;
        activity.binding.tvReminder.setText(reminder);
    }
}
