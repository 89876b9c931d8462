/*
 * Applies a day picked in the date dialog to the task screen. The chosen millis become startDate.
 * When the screen was opened with a selectDate, startDate and endDate take that instant, startTime
 * and endTime ten minutes later, and the time label is redrawn. The date label then shows the day,
 * adding the year only when it differs from the current one.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public final class StartDateListener implements DialogUtils.OnMillisSelectListener {
    public final ActivityTaskEdit taskEdit;

    public StartDateListener(ActivityTaskEdit activityTaskEdit) {
        this.taskEdit = activityTaskEdit;
    }

    @Override
    public final void onMillisSelected(long dateMillis) {
        this.taskEdit.startDate = dateMillis;
        // The hour and minute copied here come from the same instant, so startDate keeps the
        // picked time. For example, a pick at 09:30 yields 09:40 for startTime and endTime.
        if (this.taskEdit.selectedDate != null && !TextUtils.isEmpty(this.taskEdit.selectedDate)) {
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTimeInMillis(this.taskEdit.startDate);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(this.taskEdit.startDate);
                calendar.set(Calendar.HOUR_OF_DAY, calendar2.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar2.get(Calendar.MINUTE));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.taskEdit.startDate = calendar.getTimeInMillis();
            this.taskEdit.endDate = calendar.getTimeInMillis();
            calendar.add(Calendar.MINUTE, 10);
            this.taskEdit.startTime = calendar.getTimeInMillis();
            this.taskEdit.endTime = calendar.getTimeInMillis();
            this.taskEdit.binding.tvStartTime.setText(DateFormat.format(androidx.activity.s0_2.E(this.taskEdit), new Date(this.taskEdit.startTime)).toString().toUpperCase(Locale.ROOT));
        }
        // A startDate of 0 or less leaves the label empty. Otherwise the year-dependent format
        // from onCreate is used.
        this.taskEdit.binding.tvStartDate.setText(this.taskEdit.startDate > 0 ? new java.text.SimpleDateFormat("yyyy").format(new Date(this.taskEdit.startDate)).equals(String.valueOf(new DateTime().getYear())) ? new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(this.taskEdit.startDate)) : new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(this.taskEdit.startDate)) : "");
    }
}
