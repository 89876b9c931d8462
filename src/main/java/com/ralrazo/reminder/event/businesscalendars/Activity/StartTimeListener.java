/*
 * Stores the time picked in the dialog as both startTime and endTime of the task screen and
 * redraws the time label. A task saved afterwards therefore has equal start and end times.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.format.DateFormat;

import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

import java.util.Date;
import java.util.Locale;

public final class StartTimeListener implements DialogUtils.OnMillisSelectListener {
    public final ActivityTaskEdit taskEdit;

    public StartTimeListener(ActivityTaskEdit activityTaskEdit) {
        this.taskEdit = activityTaskEdit;
    }

    @Override
    public final void onMillisSelected(long timeMillis) {
        this.taskEdit.startTime = timeMillis;
        this.taskEdit.endTime = timeMillis;
        // Formatted and upper-cased the same way as in onCreate.
        this.taskEdit.binding.tvStartTime.setText(DateFormat.format(androidx.activity.s0_2.E(this.taskEdit), new Date(this.taskEdit.startTime)).toString().toUpperCase(Locale.ROOT));
    }
}
