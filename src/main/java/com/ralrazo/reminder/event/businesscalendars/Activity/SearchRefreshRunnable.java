/*
 * Runnable that calls showSearchResults on the search activity, so the refresh can be handed to
 * anything that runs a Runnable.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class SearchRefreshRunnable implements Runnable {

    public final ActivitySearch activity;

    public SearchRefreshRunnable(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.showSearchResults();
    }
}
