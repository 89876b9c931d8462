/*
 * Receives an edited Event from EditEventDialog and writes it back into the adapter row its holder
 * currently shows.
 */
package app.reminders;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.dialog.EditEventDialog;

public final class EventUpdateListener implements EditEventDialog.EventEditedListener {
    public final EventListAdapter3 adapter;
    public final EventListAdapter3.EventViewHolder viewHolder;

    public EventUpdateListener(EventListAdapter3.EventViewHolder eventViewHolder1, EventListAdapter3 adapter1) {
        adapter = adapter1;
        viewHolder = eventViewHolder1;
    }

    @Override
    public final void onEventEdited(Event event) {
        // getAdapterPosition returns -1 once the holder is unbound; the edit is then dropped.
        int position = viewHolder.getAdapterPosition();
        if (position == -1) {
            return;
        }
        // The entry is replaced in place and the whole list is redrawn, so the list keeps its size
        // and order.
        adapter.items.set(position, event);
        adapter.notifyDataSetChanged();
    }
}
