/*
 * Handles taps on agenda rows for the day entry at index 5 of the fragment's events list. When
 * that day has more than two events and a live activity, a tap opens an EventListDialog whose
 * EventActionListener refreshes the fragment's agenda after a pick. Otherwise the tapped event's
 * details open with the day's title date.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

import touch.ItemClickHost;
import app.dialog.EventListDialog;

public final class AgendaSecondEventClickListener implements ItemClickHost.OnItemClickListener {

    public final WeekAgendaFragment2 fragment;

    public AgendaSecondEventClickListener(WeekAgendaFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        ClickDebouncer.debounceClick(view);
        // With more than two events on the day the user picks one from a dialog
        if (fragment.events.get(5).getEventList().size() > 2 && !fragment.requireActivity().isFinishing()
                && !fragment.requireActivity().isDestroyed()) {
            EventListDialog dialog = new EventListDialog(fragment.requireActivity(), fragment.events.get(5).getEventList());
            dialog.eventClickListener = new EventActionListener(this);
            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            return;
        }
        // position indexes the day's full event list, even when a crowded day falls through here
        // because its activity is finishing.
        fragment.openEventDetails((Event) fragment.events.get(5).getEventList().get(position),
                fragment.events.get(5).getTitleDate());
    }

    @Override
    public void onItemLongClick() {

    }
}
