/*
 * Receives a picked time in milliseconds for an EditEventDialog, stores it as startTime and
 * rewrites the time label from that stored value, upper-cased with Locale.ROOT so the casing does
 * not follow the device language.
 */
package app.dialog;

import android.app.Activity;
import android.text.format.DateFormat;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

import java.util.Date;
import java.util.Locale;

public final class EventDeleteCallback implements DialogUtils.MillisSelectListener {
    public final EditEventDialog dialog;
    public final Activity activity;

    public EventDeleteCallback(EditEventDialog editEventDialog, Activity activity2) {
        this.dialog = editEventDialog;
        this.activity = activity2;
    }

    @Override
    public final void onTimeChanged(long millis) {
        EditEventDialog editEventDialog = this.dialog;
        editEventDialog.startTime = millis;
        editEventDialog.binding.selectTime.setText(DateFormat.format(s0_2.E(this.activity), new Date(editEventDialog.startTime)).toString().toUpperCase(Locale.ROOT));
    }
}
