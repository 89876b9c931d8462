/*
 * Stores an end date and end time picked in the event dialog on the activity and refreshes the end
 * labels. When the screen was opened for a specific day (selectedDate is not empty), it also
 * rebuilds startTime and endTime around the picked end instant and shows both time labels.
 * saveEvent and updateEvent later write the values it leaves behind.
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

public final class EndDateRangeListener implements EventDialog.ReminderConfirmListener {

    public final ActivityAddNewEvent activity;

    public EndDateRangeListener(ActivityAddNewEvent activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateTimeSelected(long endDate, long endTime) {
        activity.eventEndDate = endDate;
        activity.endTime = endTime;

        // This runs only when the screen was opened with a day. The picked end instant becomes the
        // base, and the times are derived from it. Example: an end of 14:00 gives startTime 14:10
        // and endTime 15:00.
        if (activity.selectedDate != null && !TextUtils.isEmpty(activity.selectedDate)) {

            Calendar calendar = Calendar.getInstance();

            try {

                // Hour and minute are copied from the same instant, so the calendar keeps the
                // picked end value.
                calendar.setTimeInMillis(activity.eventEndDate);

                Calendar currentTime = Calendar.getInstance();

                currentTime.setTimeInMillis(activity.eventEndDate);

                calendar.set(Calendar.HOUR_OF_DAY, currentTime.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, currentTime.get(Calendar.MINUTE));

            } catch (Exception e) {
                e.printStackTrace();
            }

            // eventEndDate keeps the picked value, while startTime and endTime are overwritten,
            // replacing the endTime stored just above.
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

        // A zero end date leaves the label empty. Otherwise the boolean chooses between the
        // pattern without the year and the one with it.
        if (activity.eventEndDate > 0) {
            inSameYear = androidx.activity.p0_2.o("yyyy", new Date(activity.eventEndDate), String.valueOf(new DateTime().getYear()));

            if (inSameYear){
                date = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(activity.eventEndDate);
            } else {
                date = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(activity.eventEndDate);
            }
        }
        else date = "";

        activity.binding.tvEndDate.setText(date);
        // Written on both paths. Without a selectedDate, this is the only place the picked end
        // time reaches its label.
        activity.binding.tvEndTime.setText(DateFormat.format(androidx.activity.s0_2.E(activity), new Date(activity.endTime)).toString().toUpperCase(Locale.ROOT));

    }
}
