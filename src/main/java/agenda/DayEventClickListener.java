/*
 * Handles taps on day-event rows of a WeekAgendaFragment2, always reading the day entry at index 6
 * of that fragment's events list.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;
import app.dialog.EventListDialog;
import touch.ItemClickHost;

public final class DayEventClickListener implements ItemClickHost.OnItemClickListener {
    public final WeekAgendaFragment2 dayFragment;

    public DayEventClickListener(WeekAgendaFragment2 dayFragment) {
        this.dayFragment = dayFragment;
    }

    @Override
    public void onItemClick(int pos, View view) {

        ClickDebouncer.debounceClick(view);
        WeekAgendaFragment2 owner = dayFragment;

        // More than two events, with the activity neither finishing nor destroyed, opens the whole
        // list in a dialog whose clicks go to an EventRefreshListener; otherwise the tapped
        // position opens that event's details with the day's title date.
        if (owner.events.get(6).getEventList().size() > 2
                && !owner.requireActivity().isFinishing() && !owner.requireActivity().isDestroyed()) {
            EventListDialog dialog = new EventListDialog(owner.requireActivity(), owner.events.get(6).getEventList());

            dialog.clickListener = new EventRefreshListener(this);

            dialog.show(owner.getChildFragmentManager(), dialog.getTag());
        } else {
            owner.openEventDetails((Event) owner.events.get(6).getEventList().get(pos), owner.events.get(6).getTitleDate());
        }
    }

    @Override
    public void onItemLongClick() {
    }
}
