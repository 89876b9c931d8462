/*
 * On gaining focus, clears every check in the shared calendar style radio group. It then hands the
 * three radio buttons to the receiver's radio state update, with null as its third argument.
 * Losing focus does nothing.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.activity.CallerActivity;

import app.view.CalendarStyleHolder;
import app.view.CallControlsHolder;

public final class RadioFocusListener implements android.view.View.OnFocusChangeListener {
    public final Context context;
    public final SetupFragmentReceiver receiver;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            CallerActivity instance = CallerActivity.instance;
            // The controls come from a static field on CallerActivity, which must be set before
            // focus arrives.
            CallControlsHolder callControls = CallerActivity.callControls;
            ((RadioGroup) callControls.calendarStyle.radioGroup).clearCheck();
            CalendarStyleHolder calendarStyle = callControls.calendarStyle;

            SetupFragmentReceiver.updateRadioState(receiver, this.context, null, (RadioButton) calendarStyle.radioButton1, (RadioButton) calendarStyle.radioButton2, (RadioButton) calendarStyle.radioButton3);
        }
    }

    public RadioFocusListener(SetupFragmentReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }
}
