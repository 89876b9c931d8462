/*
 * Decides what dismissing the permission dialog does, based on the caller_dialog_closable
 * preference.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

import androidx.preference.PreferenceManager;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
    private final ActivityPermission activity;

    public PermissionDismissListener(ActivityPermission activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityPermission activity = this.activity;
        // If the preference is missing or false, finishAffinity closes this activity and the ones
        // below it in the task that share its affinity.
        if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("caller_dialog_closable", false)) {
            activity.finishAffinity();
        } else if (activity.dialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.dialog.dismiss();
        }
    }
}
