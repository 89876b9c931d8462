/*
 * Handles the back gesture on the all-reminders screen in two steps. If the search bar is open,
 * back closes the search and keeps the screen. Otherwise back finishes the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

public final class AllReminderBackCallback extends OnBackPressedCallback {
    public final ActivityAllReminder activity;

    public AllReminderBackCallback(ActivityAllReminder activity) {
        // Passing true enables the callback from the start, so the dispatcher routes back presses
        // here as soon as it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ActivityAllReminder activity = this.activity;
        // The keyboard is hidden and the query cleared before the layouts are swapped, so the
        // toolbar comes back with no stale search text.
        if (activity.binding.layoutSearch.getVisibility() == View.VISIBLE) {
            DialogUtils.hideKeyboard(activity);
            activity.binding.edtSearch.setText("");
            activity.binding.layoutToolbar.setVisibility(View.VISIBLE);
            activity.binding.layoutSearch.setVisibility(View.GONE);
        } else activity.finish();
    }
}
