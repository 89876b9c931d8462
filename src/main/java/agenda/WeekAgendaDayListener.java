/*
 * Opens either a picker dialog or the event details for the tapped item of one day, reading that
 * day's list from the fragment at tap time.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

import app.dialog.EventListDialog;
import touch.ItemClickHost;

/**
 * Handles taps on the event list of one day row (events entry {@link #day}) of a
 * WeekAgendaFragment2, like AgendaFirstEventClickListener does for entry 4.
 */
public final class WeekAgendaDayListener implements ItemClickHost.OnItemClickListener {
    public final WeekAgendaFragment2 fragment;
    public final int day;

    public WeekAgendaDayListener(WeekAgendaFragment2 fragment, int day) {
        this.fragment = fragment;
        this.day = day;
    }

    @Override
    public void onItemClick(int position, View view) {
        ClickDebouncer.debounceClick(view);
        // With more than two events on the day the user picks one from a dialog.
        if (fragment.events.get(day).getEventList().size() > 2 && !fragment.requireActivity().isFinishing()
                && !fragment.requireActivity().isDestroyed()) {
            EventListDialog dialog = new EventListDialog(fragment.requireActivity(), fragment.events.get(day).getEventList());
            // Picks in the dialog go to a WeekAgendaEventListener built around this listener.
            dialog.eventClickListener = new WeekAgendaEventListener(this);
            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            return;
        }
        // Reached with two or fewer events, or when the activity is finishing or destroyed;
        // position indexes the day's list directly, and its item is cast to Event.
        fragment.openEventDetails((Event) fragment.events.get(day).getEventList().get(position),
                fragment.events.get(day).getTitleDate());
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onItemLongClick() {
    }
}
