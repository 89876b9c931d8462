package app.ui.callback;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.wheelpicker.WheelPicker;

/**
 * Stores the wheel's newly selected value on the receiver as text; a null value throws
 * NullPointerException.
 */
public final class FirstPickerListener implements WheelPicker.OnValueChangeListener {
    public final SetupFragmentReceiver receiver;

    @Override
    public final void onValueChange(Object value) {
        this.receiver.firstPickerValue = value.toString();
    }

    public FirstPickerListener(SetupFragmentReceiver receiver) {
        this.receiver = receiver;
    }
}
