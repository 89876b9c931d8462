/*
 * A back-press callback that just closes the privacy screen.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class PrivacyBackCallback extends OnBackPressedCallback {
    public final ActivityPrivacy activity;

    public PrivacyBackCallback(ActivityPrivacy activity) {
        // Passing true makes the callback active from the moment it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
