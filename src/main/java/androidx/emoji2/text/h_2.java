/*
 * Holds a kind and three untyped slots; run casts the slots it needs for that kind.
 */
package androidx.emoji2.text;

import android.widget.TextView;

import app.view.CallControlsHolder;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

/**
 * Main-thread follow-ups of the after-call screen, chosen by kind: 5 confirms a stored quick
 * reminder (first = receiver, second = controls), 6 shows the call timer text (second = view,
 * third = text).
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object first, second, third;

    public h_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // Every kind other than 5 takes the text branch, which ignores first; a slot of the wrong
        // type throws ClassCastException.
        if (kind == 5) {
            ((SetupFragmentReceiver) first).onTaskSaved((CallControlsHolder) second);
        } else {
            ((TextView) second).setText((String) third);
        }
    }
}
