/*
 * Stores the tapped index of the week-start dialog in firstDayIndex without saving it;
 * WeekStartConfirmListener applies it when the dialog is confirmed.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

public final class WeekStartSelectListener implements DialogInterface.OnClickListener {
    public final ActivityDateTimeSettings activity;

    public WeekStartSelectListener(ActivityDateTimeSettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.firstDayIndex = which;
    }
}
