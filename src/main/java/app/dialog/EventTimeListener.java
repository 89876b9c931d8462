/*
 * Receives a picked time for the second EventDialog setup, whose time row opens the picker at the
 * current startTime through NewEventClickListener mode 1.
 */
package app.dialog;

import android.app.Activity;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

import java.util.Date;
import java.util.Locale;

public final class EventTimeListener implements DialogUtils.MillisSelectListener {
    public final EventDialog dialog;
    public final Activity activity;

    public EventTimeListener(EventDialog eventDialog, Activity activity2) {
        this.dialog = eventDialog;
        this.activity = activity2;
    }

    @Override
    public final void onTimeChanged(long j) {
        // Stored before formatting, since the label is built from the field; Locale.ROOT keeps the
        // upper-casing independent of the device language.
        this.dialog.startTime = j;
        TextView textView = this.dialog.binding.selectTime;
        CharSequence format = DateFormat.format(s0_2.E(this.activity), new Date(this.dialog.startTime));
        Locale locale = Locale.ROOT;
        textView.setText(format.toString().toUpperCase(locale));
    }
}
