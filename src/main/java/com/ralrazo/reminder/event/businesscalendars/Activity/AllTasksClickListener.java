/*
 * Handles two clicks on the all-tasks screen, selected by an action code. Code 0 sends a back
 * press through the dispatcher. Any other code shows or hides the older-tasks section.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;

public final class AllTasksClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityAllTasks activity;

    public AllTasksClickListener(ActivityAllTasks activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Going through the dispatcher, rather than calling finish, lets any registered
                // back callbacks run first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;

            default:
                // A null or empty older-task list makes the click do nothing. When the list has
                // items, each click flips the section's visibility and swaps the trailing arrow:
                // down when hidden, up when shown.
                if (activity.olderTasks != null && activity.olderTasks.size() > 0) {
                    if (activity.binding.layoutOlderTasks.getVisibility() == View.VISIBLE) {
                        activity.binding.layoutOlderTasks.setVisibility(View.GONE);
                        activity.binding.txtOlderTasks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_down, 0);
                    } else {
                        activity.binding.layoutOlderTasks.setVisibility(View.VISIBLE);
                        activity.binding.txtOlderTasks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_up, 0);
                    }
                }
        }
    }
}
