/*
 * Finishes the location search screen on back, without setting a result.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class SearchLocationBackCallback extends OnBackPressedCallback {
    public final ActivitySearchLocation activity;

    public SearchLocationBackCallback(ActivitySearchLocation self) {
        // Enabled from construction, so it takes every back press once registered.
        super(true);
        this.activity = self;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
