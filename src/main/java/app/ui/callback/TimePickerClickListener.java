/*
 * Opens a time picker preset to the stored hour and minute in 12-hour mode, with the receiver as
 * the listener that gets the chosen time.
 */
package app.ui.callback;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

import java.util.Calendar;

public final class TimePickerClickListener implements android.view.View.OnClickListener {
    public final Context $context;
    public final int $hour;
    public final int $minute;
    public final SetupFragmentReceiver this$0;

    @Override
    public final void onClick(View view) {
        int i = SetupFragmentReceiver.requestCode;
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        // A new dialog is shown on every click, so repeated clicks open repeated dialogs.
        new TimePickerDialog($context, this$0, $hour, $minute, false).show();
    }

    public TimePickerClickListener(SetupFragmentReceiver receiver, Context context, int hour, int minute) {
        this.this$0 = receiver;
        this.$context = context;
        this.$hour = hour;
        this.$minute = minute;
    }
}
