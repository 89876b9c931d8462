/*
 * Handles a dialog button in one of two ways, chosen by an action code given at construction.
 * Action 0 treats the target as ActivityPermission, cancels the dialog and opens this app's system
 * settings page with request code 101. Any other code passes the target, the dialog and the button
 * to NativeAdPresenter.a.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    private final int action;
    private final Object target;

    public PermissionDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                // The target must be an ActivityPermission here, or the cast throws
                // ClassCastException.
                ComponentActivity activity = (ActivityPermission) this.target;
                dialogInterface.cancel();
                // Open the app's system settings page
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package name is written out in full, so it must match the installed
                // application id for the right settings page to open.
                intent.setData(Uri.fromParts("package", "com.ralrazo.reminder.event.businesscalendars", null));
                AnalyticsUtils.markExternalLaunch();
                // Request code 101 identifies this launch when the result comes back to the
                // activity.
                activity.startActivityForResult(intent, 101);
                return;
            default:
                // For any other action the target must be a NativeAdPresenter.
                NativeAdPresenter.a((NativeAdPresenter) this.target, dialogInterface, which);
                return;
        }
    }
}
