/*
 * Back handling for the search screen: it hides the soft keyboard if it is open, then finishes the
 * activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;

public final class SearchBackPressedCallback extends OnBackPressedCallback {
    private final ActivitySearch activity;

    public SearchBackPressedCallback(ActivitySearch activitySearch) {
        // Passing true enables the callback from creation, so it handles back presses as soon as
        // it is registered.
        super(true);
        this.activity = activitySearch;
    }

    @Override
    public void handleOnBackPressed() {
        ActivitySearch activity = this.activity;
        // The keyboard is hidden only when it is taking input and a view has focus, because the
        // focused view's window token is needed.
        if (((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        activity.finish();
    }
}
