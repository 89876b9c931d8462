/*
 * Wraps the Play Core AppUpdateManager for one activity and, on request, shows a snackbar that
 * tells the user an update was downloaded and offers a RESTART action handled by
 * ConfirmClickListener.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.app.Activity;

import com.ralrazo.reminder.event.businesscalendars.Activity.ConfirmClickListener;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class InAppUpdateManager {
    public final Activity activity;
    public final AppUpdateManager appUpdateManager;
    public final InstallStateListener installStateListener;

    public InAppUpdateManager(Activity activity) {
        // The listener's constructor only stores this reference, so it can run before activity and
        // appUpdateManager are assigned.
        this.installStateListener = new InstallStateListener(this);
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    public void showRestartSnackbar() {
        // Needs R.id.drawerLayout in the activity's current layout; Snackbar.make throws when it
        // finds no parent view to attach to.
        final Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.drawerLayout),
                activity.getString(R.string.an_update_has_just_been_downloaded),
                Snackbar.LENGTH_INDEFINITE
        );

        // Built before the action is attached, so the snackbar receives it.
        final ConfirmClickListener restartListener = new ConfirmClickListener(
                this, 21);
        // Attach the "RESTART" action to the snackbar
        snackbar.setAction("RESTART", restartListener);
        snackbar.show();
    }
}
