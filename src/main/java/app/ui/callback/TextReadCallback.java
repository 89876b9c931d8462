package app.ui.callback;

import android.widget.EditText;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.activity.CallerActivity;


/**
 * Reads the text of the date field and passes it to the receiver. It returns the unit value
 * because the call has no result.
 */
public final class TextReadCallback implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final SetupFragmentReceiver receiver;

    @Override
    public final kotlin.Unit invoke() {
        // Requires the shared call controls to be set.
        String text = ((EditText) CallerActivity.callControls.calendarStyle.editText).getText().toString();
        receiver.handleReadText(text);
        return kotlin.Unit.INSTANCE;
    }

    public TextReadCallback(SetupFragmentReceiver receiver) {
        this.receiver = receiver;
    }
}
