/*
 * Runnable that holds up to four arguments and a type code, then casts them back and performs one
 * action when run. Type 0 stores a reminder task and continues on the main thread. The other types
 * pass the arguments to one of three static methods of the ad library. Each type expects its own
 * argument classes, and a mismatch throws ClassCastException in run.
 */
package app.ui.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.example.mycallstate.reminder.Task;
import com.yandex.mobile.ads.impl.dk1;
import com.yandex.mobile.ads.impl.ed0;
import com.yandex.mobile.ads.impl.fl0;
import com.yandex.mobile.ads.impl.hp0;
import com.yandex.mobile.ads.impl.ox0;
import com.yandex.mobile.ads.impl.ph;
import com.yandex.mobile.ads.impl.sp0;
import com.yandex.mobile.ads.impl.zo;

import app.view.CallControlsHolder;

public final class DispatchRunnable implements Runnable {

    /**
     * Any value other than 0, 1 or 2 runs the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchRunnable(dk1 ads, Context context, ph listener, zo request) {
        this.type = 1;
        this.first = ads;
        this.second = context;
        this.third = listener;
        this.fourth = request;
    }

    /**
     * Arguments come in the order first, third, fourth, second, so callers pass the second field's
     * value in fourth position.
     */
    public DispatchRunnable(Object first, Object third, Object fourth, Object second, int type) {
        this.type = type;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                SetupFragmentReceiver receiver = (SetupFragmentReceiver) this.first;
                Task task = (Task) this.third;
                CallControlsHolder viewHolder = (CallControlsHolder) this.fourth;
                Context context = (Context) this.second;

                // The insert runs on whatever thread runs this task, and the follow-up is posted
                // to the main looper only after it returns.
                receiver.taskDatabase.taskDao().insertTask(task);

                // Continue on the main thread once the task is stored.
                new Handler(Looper.getMainLooper()).post(
                        new androidx.emoji2.text.h_2(
                                5,
                                receiver,
                                viewHolder,
                                context
                        )
                );
                return;
            }
            case 1:
                dk1.b((dk1) this.first, (Context) this.second, (ph) this.third, (zo) this.fourth);
                return;
            case 2:
                ox0.a_2.a_3.b((ox0) this.first, (ox0.a_2.a_3) this.third, (ed0) this.fourth, (ox0.a_2) this.second);
                return;
            default:
                sp0.a_2.e((sp0.a_2) this.first, (sp0) this.third, (fl0) this.fourth, (hp0) this.second);
                return;
        }
    }
}
