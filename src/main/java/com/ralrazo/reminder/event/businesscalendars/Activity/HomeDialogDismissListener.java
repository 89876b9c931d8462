/*
 * When a home dialog is dismissed, either ends the task's activities or asks for calendar
 * permissions, depending on a saved preference.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

public final class HomeDialogDismissListener implements DialogInterface.OnDismissListener {
    private final ActivityHome activity;
    private final AlertDialog dialog;

    public HomeDialogDismissListener(ActivityHome activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        boolean needsRefresh = ActivityHome.needsRefresh;

        ActivityHome activity = this.activity;

        // caller_dialog_closable defaults to false, so with no saved value a dismissal calls
        // finishAffinity, which ends this activity and those below it in its task.
        if (!PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("caller_dialog_closable", false)) {
            activity.finishAffinity();
        } else {
            activity.requestCalendarPermissions();
            // The held AlertDialog is dismissed again after the permission request starts.
            dialog.dismiss();
        }
    }
}
