/*
 * Routes clicks on the add-goal screen into one of two GoalTimeDialog pickers, chosen by the
 * action code fixed at construction. Both pickers share the same list, and each reports its choice
 * back to the activity through its own listener.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

import java.util.ArrayList;

import app.dialog.GoalTimeDialog;

public final class AddGoalClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAddNewGoal activity;
    public final ArrayList list;

    public AddGoalClickListener(ActivityAddNewGoal activity, ArrayList list, int action) {
        this.action = action;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens a mode-3 picker seeded with the activity's goalTime. Any other code opens
        // a mode-2 picker seeded with its repeat value.
        switch (action) {
            case 0: {
                ArrayList list = this.list;
                new GoalTimeDialog(activity, 3, activity.goalTime, list, new GoalNameListener(activity));
                break;
            }

            default: {
                ArrayList list = this.list;
                // Only the repeat branch debounces, so repeated taps on that control are filtered
                // before the dialog is built.
                ClickDebouncer.debounceClick(view);
                new GoalTimeDialog(activity, 2, activity.repeat, list, new GoalRepeatListener(activity));
                break;
            }
        }
    }
}
