/*
 * Puts the edited event returned by the edit dialog into the slot of the adapter's list that held
 * the original event, then redraws the list.
 */
package app.reminders;

import app.dialog.EditEventDialog;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EventUpdateCallback implements EditEventDialog.EventEditedListener {
    public final EventListAdapter adapter;
    public final EventListAdapter.EventViewHolder holder;
    /**
     * The item shown at the holder's position when the callback was built, or null if the holder
     * had no position then.
     */
    private final Object original;

    public EventUpdateCallback(EventListAdapter.EventViewHolder eventViewHolder, EventListAdapter eventListAdapter) {
        this.adapter = eventListAdapter;
        this.holder = eventViewHolder;
        int position = eventViewHolder.getAdapterPosition();
        this.original = position != -1 ? eventListAdapter.items.get(position) : null;
    }

    @Override // app.dialog.EditEventDialog.EventEditedListener
    public final void onEventEdited(Event event) {
        // The event shown when the dialog opened picks the slot to replace; if it is gone, nothing is replaced.
        int index = adapter.items.indexOf(this.original);
        if (index == -1) {
            return;
        }
        // A full data-set notify refreshes every row, not only the replaced one.
        adapter.items.set(index, event);
        adapter.notifyDataSetChanged();
    }
}
