/*
 * Applies the values chosen in EventDialog to ActivityAddNewReminder. It stores the chosen day,
 * time, alert and repeat in the activity's fields and derives alertTime fifty minutes after the
 * chosen time. It then refreshes the date, time, reminder and repeat labels with the same
 * formatting rules onCreate uses, so the save methods later read consistent state.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.format.DateFormat;

import app.dialog.EventDialog;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public final class DateTimePickListener implements EventDialog.TimeRangeCallback {
    public final ActivityAddNewReminder activity;

    public DateTimePickListener(ActivityAddNewReminder reminder) {
        this.activity = reminder;
    }

    @Override
    public final void onEventSaved(long l, String alertValue, String repeatValue, long l2) {
        // l is the chosen day and l2 the chosen time; start and end date both take l.
        activity.startDate = l;
        activity.endDate = l;
        activity.startTime = l2;

        // The hour and minute are copied from the same instant, so the calendar is unchanged.
        // alertTime is l2 plus one hour minus ten minutes with seconds kept, so a time of 14:05
        // gives 14:55.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(l2);
            Calendar timeCal = Calendar.getInstance();
            timeCal.setTimeInMillis(l2);
            calendar.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));
        } catch (Exception e) { }

        calendar.add(Calendar.HOUR, 1);
        calendar.add(Calendar.MINUTE, -10);
        activity.alertTime = calendar.getTimeInMillis();

        activity.alert = alertValue;
        activity.repeat = repeatValue;

        String dateText = "";
        // A startDate of 0 or less leaves the date label empty. Otherwise the year is dropped when
        // p0_2.o returns true for the current year.
        if (activity.startDate > 0) {
            int currentYear = new DateTime().getYear();
            if (androidx.activity.p0_2.o("yyyy", new Date(activity.startDate),
                    String.valueOf(currentYear))) {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM",
                        new Locale(MyApplication.instance.getLanguage()));
                dateText = sdf.format(activity.startDate);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM, yyyy",
                        new Locale(MyApplication.instance.getLanguage()));
                dateText = sdf.format(activity.startDate);
            }
        }
        activity.binding.tvStartDate.setText(dateText);

        // Formatted with the s0_2.E pattern and upper-cased with Locale.ROOT, matching the label
        // onCreate sets.
        CharSequence timeText = DateFormat.format(
                androidx.activity.s0_2.E(activity),
                new Date(activity.startTime)
        ).toString().toUpperCase(Locale.ROOT);
        activity.binding.tvStartTime.setText(timeText);

        activity.binding.tvReminder.setText(activity.alert);
        activity.binding.tvRepeat.setText(activity.repeat);
    }
}
