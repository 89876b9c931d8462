/*
 * On back press from the all-events list, hides the soft keyboard when an input is accepting text
 * and then finishes the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;

public final class AllEventsBackCallback extends OnBackPressedCallback {
    public final ActivityAllEvents allEventsActivity;

    public AllEventsBackCallback(ActivityAllEvents allEventsActivity) {
        super(true);
        this.allEventsActivity = allEventsActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (((InputMethodManager) allEventsActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
            View currentFocus = allEventsActivity.getCurrentFocus();
            // getCurrentFocus returns null when no view has focus, and then there is no window
            // token to hand to hideSoftInputFromWindow, so hiding is skipped and the activity
            // still finishes.
            if (currentFocus != null) {
                ((InputMethodManager) allEventsActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        allEventsActivity.finish();
    }
}
