/*
 * Handles two clicks on ActivityAllReminder, selected by the constructor's type. Type 0 logs a
 * plus_reminder analytics event, passes the view to ClickDebouncer and starts
 * ActivityAddNewReminder with 0, a null third argument and an ActivityAllReminderSaveListener
 * bound to the same activity. Every other type re-sorts the list with sortEvents(1).
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class AllReminderAddClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityAllReminder activity;

    public AllReminderAddClickListener(ActivityAllReminder acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityAllReminder this_ = activity;
        switch (type) {
            case 0 -> {
                int requestCode = ActivityAllReminder.DEFAULT_FLAG;
                AnalyticsUtils.logEvent("plus_reminder");
                ClickDebouncer.debounceClick(view);
                ActivityAddNewReminder.start(this_, 0, null, new ActivityAllReminderSaveListener(this_));
            }
            default -> {
                int requestCode = ActivityAllReminder.DEFAULT_FLAG;
                // Mode 1 here is the counterpart of mode 0 in AllReminderClickListener, so the two
                // listeners request different sort modes.
                this_.sortEvents(1);
            }
        }
    }
}
