package app.reminders;

import app.dialog.EditEventDialog;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EventUpdateCallback implements EditEventDialog.EventEditedListener {
    public final EventListAdapter adapter;
    public final EventListAdapter.EventViewHolder holder;

    public EventUpdateCallback(EventListAdapter.EventViewHolder eventViewHolder, EventListAdapter eventListAdapter) {
        this.adapter = eventListAdapter;
        this.holder = eventViewHolder;
    }

    @Override // app.dialog.EditEventDialog.EventEditedListener
    public final void onEventEdited(Event event) {
        EventListAdapter eventListAdapter = this.adapter;
        // The holder must still be bound. Its current position picks the slot to replace, and -1
        // would be out of range for set.
        eventListAdapter.items.set(this.holder.getAdapterPosition(), event);
        // A full refresh is used rather than a single-item change.
        eventListAdapter.notifyDataSetChanged();
    }
}
