/*
 * Filters the holiday country list in ActivityAddHoliday as the user types. Each text change keeps
 * the holidays whose country name contains the trimmed query, ignoring case. It puts that subset
 * into the shared HolidayAdapter and shows the list, or hides the list when nothing matches.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.Editable;
import android.text.TextWatcher;

import app.reminders.HolidayAdapter;

import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday;

import java.util.ArrayList;
import java.util.Iterator;

public final class HolidaySearchWatcher implements TextWatcher {
    public final ActivityAddHoliday activity;

    public HolidaySearchWatcher(ActivityAddHoliday activityAddHoliday) {
        this.activity = activityAddHoliday;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Trimming means a query made only of spaces matches every country, because an empty
        // string is contained in any name.
        String query = charSequence.toString().trim();
        ActivityAddHoliday activityAddHoliday = this.activity;
        ArrayList<NationalHoliday> arrayList = new ArrayList<>();
        ArrayList arrayList2 = activityAddHoliday.holidays;
        // With no loaded holidays the method does nothing, and the list is left as it was.
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            Iterator<NationalHoliday> it = ((ArrayList<NationalHoliday>) activityAddHoliday.holidays).iterator();
            while (it.hasNext()) {
                NationalHoliday next = it.next();
                if (next.getCountryName().toLowerCase().contains(query.toLowerCase())) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                HolidayAdapter holidayAdapter = activityAddHoliday.adapter;
                holidayAdapter.holidays = arrayList;
                holidayAdapter.notifyDataSetChanged();
                // Visibility 0 is View.VISIBLE.
                activityAddHoliday.binding.rvHolidays.setVisibility(0);
                return;
            }
            // Visibility 8 is View.GONE. The adapter keeps its previous items while the list is
            // hidden.
            activityAddHoliday.binding.rvHolidays.setVisibility(8);
        }
    }
}
