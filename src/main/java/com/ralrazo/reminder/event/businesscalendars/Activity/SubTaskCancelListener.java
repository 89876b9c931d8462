/*
 * When the sub-task sheet is cancelled, folds the completed sub-tasks back into the pending list,
 * stores the merged list on the event, saves it through ActivityAllTasks and dismisses the sheet.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class SubTaskCancelListener implements DialogInterface.OnCancelListener {
    private final ActivityAllTasks activity;
    private final BottomSheetDialog dialog;
    private final Event event;
    private final ArrayList completedItems;
    private final ArrayList pendingItems;

    public SubTaskCancelListener(ActivityAllTasks activity, ArrayList pendingItems, ArrayList completedItems, Event event, BottomSheetDialog dialog) {
        this.activity = activity;
        this.pendingItems = pendingItems;
        this.completedItems = completedItems;
        this.event = event;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // pendingItems is changed in place, with pending items first and then completed ones in
        // their order; for example, [A, B] plus [C] gives [A, B, C].
        this.pendingItems.addAll(this.completedItems);
        this.event.setSubTaskList(this.pendingItems);
        // The save comes after the list is set, so the saved event holds every sub-task.
        this.activity.saveTask(this.event);
        this.dialog.dismiss();
    }
}
