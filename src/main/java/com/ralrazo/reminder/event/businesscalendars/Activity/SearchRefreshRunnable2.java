/*
 * Runnable whose run calls showSearchResults on the ActivitySearch it was built with, so the
 * refresh can be passed wherever a Runnable is accepted.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class SearchRefreshRunnable2 implements Runnable {
    public final ActivitySearch activity;

    public SearchRefreshRunnable2(ActivitySearch activitySearch) {
        this.activity = activitySearch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.showSearchResults();
    }
}
