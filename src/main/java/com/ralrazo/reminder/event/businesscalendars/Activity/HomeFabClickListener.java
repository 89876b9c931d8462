/*
 * Handles two clicks on ActivityHome, selected by type. Type 0 reads the last chosen view from the
 * default SharedPreferences. A stored 0 scrolls the year fragment to the current year, a stored 9
 * selects menu item 0, and any other value does nothing. Other types call a(true) on the
 * FloatingActionMenu held in binding.confirmButton, log a plus_event analytics event and open
 * ActivityAddNewEvent with empty arguments.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.view.View;

import androidx.preference.PreferenceManager;

import agenda.EmptyEventListenerA;
import agenda.YearViewFragment;
import com.FloatingAction.FloatingActionMenu;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;

public final class HomeFabClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityHome activity;

    public HomeFabClickListener(ActivityHome acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        ActivityHome this_ = this.activity;
        switch (this.type) {
            case 0 -> {
                boolean flag = ActivityHome.needsRefresh;
                // A missing key reads as 0, so when nothing has been saved yet the year-view
                // branch is taken.
                int first2 = PreferenceManager.getDefaultSharedPreferences(this_).getInt(
                        "pref_last_selection_view", 0);
                if (first2 == 0) {
                    YearViewFragment monthviewfragment = this_.homeFragment;
                    // homeFragment can be null; in that case the click does nothing.
                    if (monthviewfragment != null) {
                        monthviewfragment.scrollToCurrentYear();
                    }
                } else if (first2 == 9) {
                    // currentMenu is set alongside selectMenuItem(0), so both refer to menu 0.
                    this_.currentMenu = 0;
                    this_.selectMenuItem(0);
                }
            }
            default -> {
                ((FloatingActionMenu) this_.binding.confirmButton).a(true);
                AnalyticsUtils.logEvent("plus_event");
                ActivityAddNewEvent.start(this_, "", "", 0, null, new EmptyEventListenerA());
            }
        }
    }
}
