/*
 * Stores the date and time passed by the event dialog as the activity's end date and end time,
 * then refreshes the end labels. If the screen was opened for a specific day, meaning selectedDate
 * is not empty, it also derives new start and end times from the passed date and shows both time
 * labels. The values it leaves on the activity feed saveEvent and updateEvent.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.TextView;

import app.dialog.EventDialog;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public final class StartDateRangeListener implements EventDialog.ReminderConfirmListener {

    public final ActivityAddNewEvent activity;

    public StartDateRangeListener(ActivityAddNewEvent activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateTimeSelected(long endDate, long endTime) {
        activity.eventEndDate = endDate;
        activity.endTime = endTime;

        // This runs only when the screen was opened with a day. The derived times are offsets from
        // the passed instant. Example: a passed value of 11:30 gives startTime 11:40 and endTime
        // 12:30.
        if (activity.selectedDate != null && !TextUtils.isEmpty(activity.selectedDate)) {

            Calendar calendar = Calendar.getInstance();

            try {

                // Hour and minute are copied from the same instant, so the calendar keeps the
                // passed value unchanged.
                calendar.setTimeInMillis(endDate);

                Calendar currentTime = Calendar.getInstance();

                currentTime.setTimeInMillis(endDate);

                calendar.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, currentTime.get(Calendar.MINUTE));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // eventEndDate stays at the passed instant. startTime and endTime are replaced, so the
            // endTime stored above is overwritten.
            activity.eventEndDate = calendar.getTimeInMillis();

            calendar.add(Calendar.MINUTE, 10);
            activity.startTime = calendar.getTimeInMillis();
            calendar.add(Calendar.HOUR, 1);
            calendar.add(Calendar.MINUTE, -10);
            activity.endTime = calendar.getTimeInMillis();

            ((TextView) activity.binding.tvStartTime).setText(DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.startTime)).toString().toUpperCase(Locale.ROOT));
            activity.binding.tvEndTime.setText(DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.endTime)).toString().toUpperCase(Locale.ROOT));

        }
        boolean inSameYear;
        String date;

        // A zero end date shows an empty label. Otherwise the year is omitted only when the
        // device-locale yyyy text equals the current Joda-Time year.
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
        // Written on both paths. When selectedDate is empty, this is the only place the passed end
        // time reaches its label.
        activity.binding.tvEndTime.setText(DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.endTime)).toString().toUpperCase(Locale.ROOT));

    }
}
