/*
 * Back-press handler for the week picker screen that reports a result to its caller before
 * finishing.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;

public final class SelectWeekBackCallback extends androidx.activity.OnBackPressedCallback {
    public final ActivitySelectWeekView activity;

    public SelectWeekBackCallback(ActivitySelectWeekView activitySelectWeekView) {
        super(true);
        this.activity = activitySelectWeekView;
    }

    @Override
    public final void handleOnBackPressed() {
        Activity activity = this.activity;
        // -1 is Activity.RESULT_OK, so the caller sees success even when the user leaves with
        // back.
        activity.setResult(-1);
        activity.finish();
    }
}
