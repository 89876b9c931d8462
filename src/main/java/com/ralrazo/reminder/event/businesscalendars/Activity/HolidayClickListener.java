/*
 * Handles two buttons on the holiday screen, chosen by the action code given at construction.
 * Action 0 sends a back press through the dispatcher. Any other value hides the keyboard, clears
 * the input field and swaps the search bar for the title bar.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HolidayClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityAddHoliday activity;

    public HolidayClickListener(ActivityAddHoliday activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityAddHoliday activity = this.activity;
        switch (action) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks run instead of
                // finishing directly.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                View inputView = (EditText) activity.binding.inputField;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is looked up through the input field's window token, so the field
                // must be attached when this runs.
                inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                ((EditText) activity.binding.inputField).setText("");
                // 8 is View.GONE and 0 is View.VISIBLE, so the title bar takes the search bar's
                // place.
                activity.binding.searchBar.setVisibility(8);
                activity.binding.titleBar.setVisibility(0);
                return;
        }
    }
}
