/*
 * Date-set listener for the wheel-view date picker popup. It keeps a reference to
 * ActivityMonthViewNew and declares no callback body of its own.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import io.ixsalix.wheelview.view.DatePickerPopUpWindow;

public final class MonthViewDatePickerListener implements DatePickerPopUpWindow.OnDateSetListener
{
    public final ActivityMonthViewNew monthView;

    public MonthViewDatePickerListener(ActivityMonthViewNew monthView)
    {
        this.monthView = monthView;
    }
}
