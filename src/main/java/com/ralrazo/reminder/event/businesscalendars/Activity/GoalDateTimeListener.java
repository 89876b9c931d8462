/*
 * Takes the date, time, reminder and repeat confirmed in an EventDialog and applies them to an
 * ActivityAddNewGoal. onEventSaved first copies all four values into the activity's fields, then
 * rebuilds the date, time, reminder and repeat labels from those fields, so the screen always
 * shows what will be saved.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.format.DateFormat;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public final class GoalDateTimeListener implements app.dialog.EventDialog.TimeRangeCallback {
    public final ActivityAddNewGoal activity;

    public GoalDateTimeListener(ActivityAddNewGoal activity) {
        this.activity = activity;
    }

    /**
     * A startDate of zero or less leaves the date label empty. Otherwise the year appears only
     * when the helper call with "yyyy" returns false, and the date is formatted in the app's
     * chosen language. The time is uppercased with Locale.ROOT.
     */
    @Override
    public final void onEventSaved(long startDate, String reminder, String repeat, long startTime) {
        activity.startDate = startDate;
        activity.startTime = startTime;
        activity.reminder = reminder;
        activity.repeat = repeat;
        String dateStr = "";
        if (activity.startDate > 0) {
            SimpleDateFormat sdf;
            String currentYear = String.valueOf(new DateTime().getYear());
            if (androidx.activity.p0_2.o("yyyy", new Date(activity.startDate), currentYear)) {
                sdf = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage()));
            } else {
                sdf = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage()));
            }
            dateStr = sdf.format(activity.startDate);
        }
        activity.binding.tvGoalDate.setText(dateStr);
        activity.binding.tvGoalTime.setText(DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.startTime)).toString().toUpperCase(Locale.ROOT));
        activity.binding.tvReminder.setText(activity.reminder);
        activity.binding.tvRepeat.setText(activity.repeat);
    }
}
