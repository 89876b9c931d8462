/*
 * Handles two clicks on ActivityHome, chosen by type. Type 0 makes two helper calls, the second
 * passing the activity, the label main_screen and -1. Any other type passes the view to
 * ClickDebouncer and opens ActivityAddNewEvent with two empty strings, 0, null and an
 * EmptyEventListenerA.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class HomeClickListener3 implements View.OnClickListener
{
    public final int type;
    public final ActivityHome activity;

    public HomeClickListener3(ActivityHome acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        final ActivityHome this_ = this.activity;
        switch (this.type) {
            case 0 -> {
                boolean flag = ActivityHome.needsRefresh;
                com.zipoapps.premiumhelper.d_2.a_2.a();
                fc.c_2.a_2.a(this_, "main_screen", -1);
            }
            default -> {
                boolean flag = ActivityHome.needsRefresh;
                ClickDebouncer.debounceClick(view);
                // These are the same start arguments that HomeFabClickListener uses, so both entry
                // points open the add-event screen alike.
                ActivityAddNewEvent.start(this_, "", "", 0, null, new agenda.EmptyEventListenerA());
            }
        }
    }
}
