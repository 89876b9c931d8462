/*
 * Handles three click actions on the all-tasks screen, picked by the action code fixed at
 * construction. Code 0 opens a dialog for adding a task. Code 1 expands or collapses the today
 * list. Any other code expands or collapses the other-tasks section. The listener reads the
 * activity's task lists and writes straight into its view binding, so both must be set up before
 * the first click arrives.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.CategoryDialog;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

import java.util.ArrayList;

public final class AllTasksClickListener2 implements View.OnClickListener {
    public final ActivityAllTasks activity;
    /**
     * Picks the branch in onClick: 0 and 1 are exact matches, and every other value, including
     * negative ones, falls to the other-tasks toggle.
     */
    public final int action;

    public AllTasksClickListener2(ActivityAllTasks activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityAllTasks allTasks = this.activity;
                int unused = ActivityAllTasks.INITIAL_INDEX;
                AnalyticsUtils.logEvent("plus_task");
                ClickDebouncer.debounceClick(view);
                // The dialog is shown only while the activity is neither finishing nor destroyed,
                // because a fragment transaction on a dying activity can throw; in that case the
                // click ends after the analytics log and the debounce.
                if (!allTasks.isFinishing() && !allTasks.isDestroyed()) {
                    // The dialog starts with zero date and time, an empty item list, position 0
                    // and mode 2, and the activity itself receives the dialog's callback.
                    CategoryDialog categoryDialog = new CategoryDialog(0);
                    categoryDialog.dateMillis = 0;
                    categoryDialog.items = new ArrayList<>();
                    categoryDialog.position = 0;
                    categoryDialog.mode = 2;
                    categoryDialog.listener = allTasks;
                    categoryDialog.timeMillis = 0;
                    categoryDialog.show(allTasks.getSupportFragmentManager(), categoryDialog.getTag());
                    return;
                }
                return;
            case 1:
                ActivityAllTasks allTasks2 = this.activity;

                ArrayList arrayList = allTasks2.todayTasks;
                // With no today tasks, or a null list, the click does nothing, so an empty section
                // can't be opened.
                if (arrayList == null || arrayList.size() <= 0) {
                    return;
                }

                // Visibility is the only state kept: VISIBLE becomes GONE with a down arrow, and
                // any other value (GONE or INVISIBLE) becomes VISIBLE with an up arrow.
                if (((RecyclerView) allTasks2.binding.rvTodayTasks).getVisibility() == View.VISIBLE) {
                    ((RecyclerView) allTasks2.binding.rvTodayTasks).setVisibility(View.GONE);
                    allTasks2.binding.tvTodayTasks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_down, 0);
                    return;
                } else {
                    ((RecyclerView) allTasks2.binding.rvTodayTasks).setVisibility(View.VISIBLE);
                    allTasks2.binding.tvTodayTasks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_up, 0);
                    return;
                }
            default:
                ActivityAllTasks allTasks3 = this.activity;

                ArrayList arrayList2 = allTasks3.otherTasks;
                // Same toggle as the today list, but it needs a non-empty otherTasks list and
                // switches the whole other-tasks container rather than a RecyclerView.
                if (arrayList2 == null || arrayList2.size() <= 0) {
                    return;
                }

                if (allTasks3.binding.layoutOtherTasks.getVisibility() == View.VISIBLE) {
                    allTasks3.binding.layoutOtherTasks.setVisibility(View.GONE);
                    allTasks3.binding.tvOtherTasks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_down, 0);
                    return;
                } else {
                    allTasks3.binding.layoutOtherTasks.setVisibility(View.VISIBLE);
                    allTasks3.binding.tvOtherTasks.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.task_icon_addtask_arrow_up, 0);
                    return;
                }
        }
    }
}
