/*
 * Takes the day, time, alert and repeat chosen in EventDialog and writes them into
 * ActivityAddNewReminder, behaving like DateTimePickListener. alertTime is derived fifty minutes
 * after the chosen time, which the save methods use as the event's length. The date, time,
 * reminder and repeat labels are then rebuilt with the formatting rules onCreate applies, so the
 * screen and the fields agree.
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

public final class DateTimeSetListener implements EventDialog.TimeRangeCallback {
    public final ActivityAddNewReminder activity;

    public DateTimeSetListener(ActivityAddNewReminder reminder) {
        this.activity = reminder;
    }

    @Override
    public final void onEventSaved(long startMillis, String alertValue, String repeatValue, long startTimeMillis) {
        // startMillis supplies the day for both start and end date, and startTimeMillis supplies
        // the time of day.
        activity.startDate = startMillis;
        activity.endDate = startMillis;
        activity.startTime = startTimeMillis;

        // Copying hour and minute from the same instant leaves cal unchanged, so alertTime becomes
        // startTimeMillis plus fifty minutes with seconds kept: 08:20 gives 09:10.
        Calendar cal = Calendar.getInstance();

        try {
            cal.setTimeInMillis(startTimeMillis);

            Calendar timeCal = Calendar.getInstance();
            timeCal.setTimeInMillis(startTimeMillis);

            cal.set(Calendar.HOUR_OF_DAY, timeCal.get(Calendar.HOUR_OF_DAY));
            cal.set(Calendar.MINUTE, timeCal.get(Calendar.MINUTE));

        } catch (Exception e) {
            // ignore
        }

        cal.add(Calendar.HOUR, 1);
        cal.add(Calendar.MINUTE, -10);
        activity.alertTime = cal.getTimeInMillis();

        activity.alert = alertValue;
        activity.repeat = repeatValue;

        String dateText = "";

        // A startDate of 0 or less leaves the date label empty; otherwise the year is shown only
        // when p0_2.o returns false.
        if (activity.startDate > 0) {
            int currentYear = new DateTime().getYear();
            boolean sameYear = androidx.activity.p0_2.o(
                    "yyyy",
                    new Date(activity.startDate),
                    String.valueOf(currentYear)
            );

            SimpleDateFormat sdf;
            if (sameYear) {
                sdf = new SimpleDateFormat("EEE, dd MMM",
                        new Locale(MyApplication.instance.getLanguage()));
            } else {
                sdf = new SimpleDateFormat("EEE, dd MMM, yyyy",
                        new Locale(MyApplication.instance.getLanguage()));
            }

            dateText = sdf.format(activity.startDate);
        }

        activity.binding.tvStartDate.setText(dateText);

        // Upper-cased with Locale.ROOT, so the marker case matches the label onCreate sets.
        String timeText = DateFormat.format(
                androidx.activity.s0_2.E(activity),
                new Date(activity.startTime)
        ).toString().toUpperCase(Locale.ROOT);

        activity.binding.tvStartTime.setText(timeText);

        activity.binding.tvReminder.setText(activity.alert);
        activity.binding.tvRepeat.setText(activity.repeat);
    }
}
