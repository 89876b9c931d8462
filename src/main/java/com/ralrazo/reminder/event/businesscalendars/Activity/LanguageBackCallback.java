/*
 * A back-press callback that simply finishes the language screen.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class LanguageBackCallback extends OnBackPressedCallback {
    public final ActivityLanguage activity;

    public LanguageBackCallback(ActivityLanguage activity) {
        // Passing true enables the callback as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
