/*
 * Confirms the week-start dialog. It takes the choice that WeekStartSelectListener recorded in
 * firstDayIndex, or keeps the current timeFormatIndex when nothing was tapped. It then shows the
 * day name, saves the index as pref_week_of_day and updates the calendar library's static week
 * start. Finally it refreshes the home-screen widgets and posts an UpdateWeekView event on RxBus.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateWeekView;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.haibin.calendarview.CalendarViewDelegate;

import java.util.Arrays;

public final class WeekStartConfirmListener implements DialogInterface.OnClickListener {
    public final ActivityDateTimeSettings activity;

    public WeekStartConfirmListener(ActivityDateTimeSettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ActivityDateTimeSettings activity = this.activity;
        // -1 means no item was tapped, so the previous index is kept.
        if (activity.firstDayIndex == -1) {
            activity.firstDayIndex = activity.timeFormatIndex;
        }
        activity.timeFormatIndex = activity.firstDayIndex;
        // The index must be a valid position in Constant.WEEK_START_DAYS, or get throws.
        activity.binding.weekStartText.setText(Arrays.asList(Constant.WEEK_START_DAYS).get(activity.timeFormatIndex));
        dialog.dismiss();
        int timeFormatIndex = activity.timeFormatIndex;
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("pref_week_of_day", timeFormatIndex).apply();
        int weekStartIndex = activity.timeFormatIndex;
        // Indexes 0, 1 and 2 map to week starts 1, 2 and 7; any other index leaves mWeekStart
        // unchanged.
        if (weekStartIndex == 0) {
            CalendarViewDelegate.mWeekStart = 1;
        } else if (weekStartIndex == 1) {
            CalendarViewDelegate.mWeekStart = 2;
        } else if (weekStartIndex == 2) {
            CalendarViewDelegate.mWeekStart = 7;
        }
        // -1 is RESULT_OK, which tells the caller the setting was applied.
        activity.setResult(-1);
        NewAppWidget.updateWidgets(activity);
        RxBus.getInstance().post(new UpdateWeekView());
    }
}
