/*
 * Back-press callback for ActivityMonthViewNew that finishes the activity. It is created enabled
 * through super(true), so once registered it replaces the default back handling.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class MonthViewBackCallback extends OnBackPressedCallback
{
    public final ActivityMonthViewNew monthView;

    public MonthViewBackCallback(ActivityMonthViewNew monthView)
    {
        super(true);
        this.monthView = monthView;
    }

    @Override
    public final void handleOnBackPressed()
    {
        monthView.finish();
    }
}
