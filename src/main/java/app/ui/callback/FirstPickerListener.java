package app.ui.callback;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.wheelpicker.WheelPicker;

/**
 * Stores the wheel's newly selected value as the receiver's hour; a null value throws
 * NullPointerException.
 */
public final class FirstPickerListener implements WheelPicker.OnValueChangeListener {
    public final SetupFragmentReceiver receiver;

    @Override
    public final void onValueChange(Object value) {
        this.receiver.hour = value.toString();
    }

    public FirstPickerListener(SetupFragmentReceiver receiver) {
        this.receiver = receiver;
    }
}
