/*
 * Back-press handler for the permission screen that finishes the activity in place of the default
 * back behavior; it is active from construction.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class PermissionBackCallback extends androidx.activity.OnBackPressedCallback {
    public final ActivityPermission activity;

    public PermissionBackCallback(ActivityPermission activityPermission) {
        super(true);
        this.activity = activityPermission;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
