package com.ralrazo.reminder.event.businesscalendars.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.ralrazo.reminder.event.businesscalendars.Activity.MultiClickListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.SwitchClickListener;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Ties an update manager to one activity. The listener holds this instance so it can call
 * showRestartSnackbar.
 */
public final class InAppUpdateManager {
    public final Activity activity;
    public final com.google.android.play.core.appupdate.b_2 appUpdateManager;
    public final InstallStateListener installStateListener;

    public InAppUpdateManager(Activity activity) {
        this.installStateListener = new InstallStateListener(this);
        this.activity = activity;
        appUpdateManager = com.google.android.play.core.appupdate.d_2.v(activity);
    }

    public void showRestartSnackbar() {
        // The activity layout must contain R.id.drawerLayout. Otherwise findViewById returns null
        // and Snackbar.make throws.
        final Snackbar snackbar = Snackbar.make(
                activity.findViewById(R.id.drawerLayout),
                activity.getString(R.string.an_update_has_just_been_downloaded),
                Snackbar.LENGTH_INDEFINITE
        );

        // Built before the action is attached, so the click wrapper below receives it.
        final MultiClickListener restartListener = new MultiClickListener(
                this, 21);
        // Attach the "RESTART" action to the snackbar
        Button actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("RESTART")) {
            snackbar.q = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RESTART");
            // The action click goes through SwitchClickListener, which holds both the snackbar and
            // the restart listener.
            actionView.setOnClickListener(new SwitchClickListener(16, snackbar,
                    restartListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.q = false;
        }
        // LENGTH_INDEFINITE keeps the prompt up until the user acts or it is dismissed.
        snackbar.i();
    }
}
