/*
 * Receives results from activities launched through ActivityAllReminder's activityLauncher and
 * takes no action on them.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityAllReminderResultListener implements ActivityResultCallback<ActivityResult> {

    @Override
    public final void onActivityResult(ActivityResult result) {
    }

}
