/*
 * Passes Play Core install-state updates to InAppUpdateManager.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Shows the restart snackbar once the update has been downloaded.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {

    public final InAppUpdateManager updateManager;

    public InstallStateListener(InAppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status, such as downloading, installing or failed, is ignored, and each
        // DOWNLOADED update builds and shows a new snackbar.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            updateManager.showRestartSnackbar();
        }
    }
}
