package com.ralrazo.reminder.event.businesscalendars.utils;

/**
 * Shows the restart snackbar once the update has been downloaded.
 */
public final class InstallStateListener implements k5.a_2 {

    public final InAppUpdateManager updateManager;

    public InstallStateListener(InAppUpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    /**
     * Called on every install state change. All statuses except the one below are ignored.
     */
    @Override
    public void a(i5.b_2 state) {
        // status 11: update downloaded
        if (state.c() == 11) {
            updateManager.showRestartSnackbar();
        }
    }
}
