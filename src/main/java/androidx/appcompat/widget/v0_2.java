/*
 * One Runnable class holds a target and a kind; run casts the target to the type that kind needs
 * and does that job.
 */
package androidx.appcompat.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.UpdateViewConsumer2;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

import app.events.EventsFragment;

/** The app's small posted jobs; kind picks the job and the target's type. */
public final class v0_2 implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Nothing ties kind to target, so a mismatch throws ClassCastException only when the job runs.
     */
    public v0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 9, 10 and 11 do nothing.
        if (kind == 9) {
            // After an UpdateView the home-screen widgets are rebuilt off the main thread.
            NewAppWidget.updateWidgets(((UpdateViewConsumer2) target).home);
        } else if (kind == 10) {
            // The worker has filled allEvents: show them and scroll to today's first event.
            EventsFragment fragment = (EventsFragment) target;
            // The adapter now shares the fragment's list object, so later edits to allEvents show
            // after the next notify.
            fragment.adapter.events = fragment.allEvents;
            fragment.adapter.notifyDataSetChanged();
            // A position of -1 or below skips scrolling, and 0 scrolls to the first row.
            if (fragment.currentPosition > -1) {
                ((RecyclerView) fragment.binding.second).scrollToPosition(fragment.currentPosition);
            }
        } else if (kind == 11) {
            // The deferred refresh: screens listening on the bus reload their events.
            RxBus.getInstance().post(new UpdateView());
        }
    }
}
