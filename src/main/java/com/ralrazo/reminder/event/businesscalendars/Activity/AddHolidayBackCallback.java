/*
 * Handles the system back action for the add-holiday screen. While the search panel is showing,
 * back closes search instead of leaving; otherwise the activity finishes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;

public final class AddHolidayBackCallback extends OnBackPressedCallback {
    public final ActivityAddHoliday holidayActivity;

    public AddHolidayBackCallback(ActivityAddHoliday holidayActivity) {
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is registered.
        super(true);
        this.holidayActivity = holidayActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        // The query is cleared before the panel is hidden, so search is empty the next time it
        // opens, and the content container is shown again in its place.
        if (holidayActivity.binding.searchContainer.getVisibility() == View.VISIBLE) {
            ((EditText) holidayActivity.binding.searchInput).setText("");
            holidayActivity.binding.searchContainer.setVisibility(View.GONE);
            holidayActivity.binding.contentContainer.setVisibility(View.VISIBLE);
        } else if (holidayActivity.isStart) {
            holidayActivity.finish();
        } else {
            holidayActivity.finish();
        }
    }
}
