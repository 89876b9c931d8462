/*
 * Opens an event from the week agenda's row at index 3, either directly or through a list dialog
 * whose callback refreshes the agenda.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

import app.dialog.EventListDialog;

import touch.ItemClickHost;

// Click handler for Event items
public final class EventItemClickListener implements ItemClickHost.OnItemClickListener {
    public final WeekAgendaFragment2 owner;
    public EventItemClickListener(WeekAgendaFragment2 owner) { this.owner = owner; }

    @Override
    public final void onItemClick(int position, View view) {
        ClickDebouncer.debounceClick(view);
        WeekAgendaFragment2 frag = owner;
        // With two or fewer events, or when the activity is finishing or destroyed, the tapped
        // position opens straight into details; otherwise the whole list is shown in
        // EventListDialog.
        if (frag.events.get(3).getEventList().size() <= 2 || frag.requireActivity().isFinishing() || frag.requireActivity().isDestroyed()) {
            frag.openEventDetails((Event) frag.events.get(3).getEventList().get(position), frag.events.get(3).getTitleDate());
        } else {
            EventListDialog eventListDialog = new EventListDialog(frag.requireActivity(), frag.events.get(3).getEventList());
            // The listener refreshes the agenda once the dialog reports an event, and the dialog
            // is shown through the child fragment manager.
            eventListDialog.dismissListener = new DialogDismissListener(this);
            eventListDialog.show(frag.getChildFragmentManager(), eventListDialog.getTag());
        }
    }

    @Override public final void onItemLongClick() {}
}
