/*
 * Timer task that counts call seconds in shared CallerActivity fields and formats them as mm:ss.
 * The text update is posted through the handler because run executes on the timer thread.
 */
package app.ui.callback;

import android.os.Handler;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.activity.CallerActivity;

import java.util.Arrays;
import java.util.TimerTask;

public final class ClockTickTask extends TimerTask {
    public static final int initialValue = 0;
    public final Handler handler;
    public final TextView view;
    public final SetupFragmentReceiver receiver;

    @Override
    public void run() {
        CallerActivity instance = CallerActivity.instance;
        // Advance the elapsed call time by one second and format it as mm:ss.
        String elapsed = String.format("%02d:%02d", Arrays.copyOf(new Object[]{++CallerActivity.elapsedSeconds / 60, CallerActivity.elapsedSeconds % 60}, 2));
        TextView textView = this.view;
        if (textView != null) {
            handler.post(new androidx.emoji2.text.h_2(6, this, textView, elapsed));
        }

        // The shared text is updated even when no view is attached.
        CallerActivity.elapsedText = elapsed;
    }

    public ClockTickTask(SetupFragmentReceiver receiver, TextView view, Handler handler) {
        super();
        this.receiver = receiver;
        this.view = view;
        this.handler = handler;
    }
}
