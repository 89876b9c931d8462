/*
 * On back press from task details, an edited task returns its new and original event with delete
 * set to false as an OK result. An unedited task just finishes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

public final class TaskDetailsBackCallback extends OnBackPressedCallback {
    public final ActivityTaskDetails taskDetailsActivity;

    public TaskDetailsBackCallback(ActivityTaskDetails taskDetailsActivity) {
        super(true);
        this.taskDetailsActivity = taskDetailsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        // setResult has to come before finish, or the caller would not receive the edited event.
        if (taskDetailsActivity.isEdit) {
            Intent intent = new Intent();
            intent.putExtra("event_details", taskDetailsActivity.eventDetails);
            intent.putExtra("event_old_details", taskDetailsActivity.event);
            intent.putExtra("delete", false);
            taskDetailsActivity.setResult(Activity.RESULT_OK, intent);
            taskDetailsActivity.finish();
        } else {
            taskDetailsActivity.finish();
        }
    }
}
