/*
 * Receives a picked time in milliseconds for the first EventDialog setup, storing it in
 * selectedTime and redrawing the time label.
 */
package app.dialog;

import android.app.Activity;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

import java.util.Date;
import java.util.Locale;

public final class EventDialogTimeListener implements DialogUtils.MillisSelectListener {
    public final EventDialog dialog;
    public final Activity activity;

    public EventDialogTimeListener(EventDialog eventDialog, Activity activity2) {
        this.dialog = eventDialog;
        this.activity = activity2;
    }

    @Override
    public final void onTimeChanged(long j) {
        this.dialog.selectedTime = j;
        TextView textView = this.dialog.binding.selectTime;
        // The label is built from the stored field and then upper-cased with Locale.ROOT, so the
        // result does not vary with the device language.
        CharSequence format = DateFormat.format(s0_2.E(this.activity), new Date(this.dialog.selectedTime));
        Locale locale = Locale.ROOT;
        textView.setText(format.toString().toUpperCase(locale));
    }
}
