/*
 * Handles three clicks of the task editor. 0 sends a back press through the dispatcher, just as
 * the system back would. 1 opens the start time picker with the current start time and passes the
 * choice to StartTimeListener. Any other value collapses or expands the subtask list.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;

public final class TaskEditClickListener implements View.OnClickListener {
    private final ActivityTaskEdit activity;
    private final int action;

    public TaskEditClickListener(ActivityTaskEdit activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = action;
        final ActivityTaskEdit activity = this.activity;
         switch (i) {
            case 0:
                ActivityTaskEdit.DetailsHost detailsHost = ActivityTaskEdit.detailsHost;
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;

            case 1:
                ActivityTaskEdit.DetailsHost detailsHost2 = ActivityTaskEdit.detailsHost;
                // Focus leaves the title before the keyboard is hidden and the picker opens.
                activity.binding.titleInput.clearFocus();
               com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils.hideKeyboard(activity);
               com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer.debounceClick(view);
               com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils.showMillisPicker(activity, activity.startTime, new StartTimeListener(activity));
                return;

            default:
                // A visible list is hidden with the up arrow shown, and a hidden one is shown with
                // the down arrow.
                if (((RecyclerView) activity.binding.recyclerView).getVisibility() == View.VISIBLE) {
                    ((RecyclerView) activity.binding.recyclerView).setVisibility(View.GONE);
                    ((ImageView) activity.binding.arrowIcon).setImageResource(R.drawable.ic_arrow_up);
                } else {
                    ((ImageView) activity.binding.arrowIcon).setImageResource(R.drawable.ic_arrow_down);
                    ((RecyclerView) activity.binding.recyclerView).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
