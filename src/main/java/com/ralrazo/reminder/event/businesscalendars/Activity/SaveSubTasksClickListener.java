package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.ArrayList;

/**
 * Close icon of the sub-task sheet: saves pending and completed sub-tasks back into the event,
 * the same path as SubTaskCancelListener, then closes the sheet.
 */
public final class SaveSubTasksClickListener implements View.OnClickListener {
    private final ActivityAllTasks activity;
    private final ArrayList pendingItems;
    private final ArrayList completedItems;
    private final Event event;
    private final BottomSheetDialog dialog;
    private final int action;

    public SaveSubTasksClickListener(ActivityAllTasks activity, ArrayList pendingItems, ArrayList completedItems,
                                     Event event, BottomSheetDialog dialog, int action) {
        this.activity = activity;
        this.pendingItems = pendingItems;
        this.completedItems = completedItems;
        this.event = event;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Completed items follow the pending ones, as on cancel.
        this.pendingItems.addAll(this.completedItems);
        this.event.setSubTaskList(this.pendingItems);
        this.activity.saveTask(this.event);
        this.dialog.dismiss();
    }
}
