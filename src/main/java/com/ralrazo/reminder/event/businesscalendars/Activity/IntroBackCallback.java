/*
 * Back-press handler for the intro screen that finishes the activity when back is pressed; it is
 * enabled from construction.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class IntroBackCallback extends androidx.activity.OnBackPressedCallback {
    public final ActivityIntro activity;

    public IntroBackCallback(ActivityIntro activityIntro) {
        super(true);
        this.activity = activityIntro;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
