/*
 * Handles back presses on the all-tasks screen: when MyApplication.isBootstrapped is set it clears
 * the flag and opens ActivityHome, otherwise it finishes the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;

public final class AllTasksBackCallback extends OnBackPressedCallback {
    public final ActivityAllTasks activity;

    public AllTasksBackCallback(ActivityAllTasks activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (MyApplication.isBootstrapped) {
            // Clearing the flag first means the next back press takes the finish path.
            MyApplication.isBootstrapped = false;
            activity.startActivity(new Intent(this.activity, ActivityHome.class));
        } else {
            activity.finish();
        }
    }
}
