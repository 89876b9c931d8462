package app.ui.callback;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.wheelpicker.WheelPicker;

/**
 * Stores the wheel's newly selected value as the receiver's minute; a null value throws
 * NullPointerException.
 */
public final class SecondPickerListener implements WheelPicker.OnValueChangeListener {
    public final SetupFragmentReceiver receiver;

    @Override
    public final void onValueChange(Object value) {
        receiver.minute = value.toString();
    }

    public SecondPickerListener(SetupFragmentReceiver receiver) {
        this.receiver = receiver;
    }
}
