package app.ui.callback;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.wheelpicker.WheelPicker;

/**
 * Stores the wheel's newly selected value on the receiver as text; a null value throws
 * NullPointerException.
 */
public final class SecondPickerListener implements WheelPicker.OnValueChangeListener {
    public final SetupFragmentReceiver receiver;

    @Override
    public final void onValueChange(Object value) {
        receiver.secondPickerValue = value.toString();
    }

    public SecondPickerListener(SetupFragmentReceiver receiver) {
        this.receiver = receiver;
    }
}
