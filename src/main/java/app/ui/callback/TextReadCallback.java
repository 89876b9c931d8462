package app.ui.callback;

import android.widget.EditText;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.activity.CallerActivity;

import common.UnitValue;

/**
 * Reads the text of the day style field and passes it to the receiver. It returns the unit value
 * because the call has no result.
 */
public final class TextReadCallback implements function.Invokable {
    public final SetupFragmentReceiver receiver;

    @Override
    public final Object invoke() {
        // Requires the shared call controls to be set and dayStyle to be an EditText.
        String text = ((EditText) CallerActivity.callControls.calendarStyle.dayStyle).getText().toString();
        receiver.handleReadText(text);
        return UnitValue.INSTANCE;
    }

    public TextReadCallback(SetupFragmentReceiver receiver) {
        this.receiver = receiver;
    }
}
