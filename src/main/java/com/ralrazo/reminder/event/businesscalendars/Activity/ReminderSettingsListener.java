/*
 * Applies the start date, start time, alert and repeat chosen in the event dialog to the activity
 * and refreshes every label they affect. The rules: an end date before the new start date is
 * pulled forward to equal it, and an end time before the new start time becomes the start plus
 * fifty minutes, while later ends stay as they are. Each zero value is shown as an empty label.
 * The values left on the activity are what saveEvent and updateEvent write to the calendar.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.format.DateFormat;
import android.widget.TextView;

import app.dialog.EventDialog;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public final class ReminderSettingsListener implements EventDialog.TimeRangeCallback {

    public final ActivityAddNewEvent activity;

    public ReminderSettingsListener(ActivityAddNewEvent activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventSaved(long eventStartDate, String alert, String repeat, long startTimeForNewDate) {
        // The activity fields are updated first, because the formatting below reads them and not
        // the parameters.
        activity.eventStartDate = eventStartDate;
        activity.startTime = startTimeForNewDate;
        activity.alert = alert;
        activity.repeatRule = repeat;

        boolean inSameYear;
        String date;

        if (eventStartDate > 0) {
            // Current-year test: the date's year, formatted with the device default locale, must
            // equal the current year from Joda-Time as text. Only then is the shorter pattern
            // without the year used.
            inSameYear = new java.text.SimpleDateFormat("yyyy").format(new Date(activity.eventStartDate)).equals(String.valueOf(new DateTime().getYear()));

            if (inSameYear){
                date = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(activity.eventStartDate);
            } else {
                date = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(activity.eventStartDate);
            }

        }
        else date = "";

        ((TextView) activity.binding.tvStartDate).setText(date);

        // Keeps the range ordered. Example: with a stored end day before the newly picked start
        // day, eventEndDate takes the start value and the end label shows that same day.
        if (activity.eventStartDate > activity.eventEndDate) {
            activity.eventEndDate = eventStartDate;

            if (eventStartDate > 0) {

                inSameYear = new java.text.SimpleDateFormat("yyyy").format(new Date(activity.eventEndDate)).equals(String.valueOf(new DateTime().getYear()));

                if (inSameYear){
                    date = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(activity.eventEndDate);
                } else {
                    date = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(activity.eventEndDate);
                }

            }
            else date = "";
            activity.binding.tvEndDate.setText(date);

        } else {

            // The stored end date is kept and redrawn; zero leaves the label empty.
            if (activity.eventEndDate > 0) {

                inSameYear = new java.text.SimpleDateFormat("yyyy").format(new Date(activity.eventEndDate)).equals(String.valueOf(new DateTime().getYear()));

                if (inSameYear){
                    date = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(activity.eventEndDate);
                } else {
                    date = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(activity.eventEndDate);
                }

            }
            else date = "";
            activity.binding.tvEndDate.setText(date);
        }

        // startTime now holds startTimeForNewDate, and a zero value gives an empty start label.
        if (activity.startTime > 0) {
            date = DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.startTime)).toString().toUpperCase(Locale.ROOT);
        }
        else date = "";
        ((TextView) activity.binding.tvStartTime).setText(date);

        // Full instants are compared, so a start time on a later day than the stored end also
        // triggers the recompute. Example: a start of 08:20 and an end of 07:00 give a new end of
        // 09:10.
        if (activity.startTime > activity.endTime) {

            Calendar calendar = Calendar.getInstance();

            try {

                // Hour and minute are taken from the same instant, so the calendar remains at
                // startTimeForNewDate before one hour is added and ten minutes are removed.
                calendar.setTimeInMillis(startTimeForNewDate);

                Calendar currentTime = Calendar.getInstance();

                currentTime.setTimeInMillis(startTimeForNewDate);

                calendar.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, currentTime.get(Calendar.MINUTE));

            } catch (Exception e) {
                e.printStackTrace();
            }

            calendar.add(Calendar.HOUR, 1);
            calendar.add(Calendar.MINUTE, -10);

            activity.endTime = calendar.getTimeInMillis();

            if (activity.endTime > 0) {
                date = DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.endTime)).toString().toUpperCase(Locale.ROOT);
            }
            else date = "";
            activity.binding.tvEndTime.setText(date);

        } else {

            // An end at or after the start is left untouched and only shown again.
            if (activity.endTime > 0) {
                date = DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.endTime)).toString().toUpperCase(Locale.ROOT);
            }
            else date = "";
            activity.binding.tvEndTime.setText(date);
        }

        // The alert and repeat labels come from the stored values, which were just set from the
        // dialog.
        activity.binding.tvReminder.setText(activity.alert);
        activity.binding.tvRepeat.setText(activity.repeatRule);

    }
}
