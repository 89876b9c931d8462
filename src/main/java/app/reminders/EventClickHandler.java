/*
 * Sends a tap on an event row to one of two adapter types, chosen by mode: mode 0 treats the
 * adapter as an AdapterDayViewEvent, and any other value treats it as an EventListAdapter4. In
 * both cases a type-25 event opens ActivityMeetingDetails with its id parsed into the "noty_id"
 * integer extra. Any other event goes to the adapter's listener when one is set. The adapter,
 * event, position and mode are fixed when the handler is built and are read on every click.
 */
package app.reminders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.EventDateActionListener;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingDetails;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterDayViewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EventClickHandler implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final Event event;
    public final int position;

    public EventClickHandler(RecyclerView.Adapter adapter, Event event, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.event = event;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // This is the position captured at construction, so it can point at a different row if the
        // adapter's list has changed since the handler was made.
        int position = this.position;
        Event event = this.event;

        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if the mode does not match the adapter's real
                // type.
                AdapterDayViewEvent adapterDayViewEvent = (AdapterDayViewEvent) this.adapter;
                if (event.getType() == 25) {
                    // Integer.parseInt throws on a non-numeric id, and nothing on this path
                    // catches it.
                    adapterDayViewEvent.context.startActivity(new Intent(adapterDayViewEvent.context, ActivityMeetingDetails.class).putExtra("noty_id", Integer.parseInt(event.getEventId1())));
                } else if (adapterDayViewEvent.listener != null) {
                    try {
                        // This path gives the listener the adapter's own list entry at the stored
                        // position and the adapter's selectedDate, not the captured event. An
                        // out-of-range index throws, and the catch below ends the click silently.
                        if (adapterDayViewEvent.events.get(position) != null) {
                            adapterDayViewEvent.listener.onEventDateChanged(position, adapterDayViewEvent.events.get(position), adapterDayViewEvent.selectedDate);
                        }
                    } catch (Exception ex) {
                        return;
                    }
                }
                return;
            default:
                EventListAdapter4 eventListAdapter4 = (EventListAdapter4) this.adapter;
                Context context = eventListAdapter4.context;
                try {
                    if (event.getType() == 25) {
                        // Here a non-numeric id is caught below, and the exception is only
                        // printed.
                        context.startActivity(new Intent(context, ActivityMeetingDetails.class).putExtra("noty_id", Integer.parseInt(event.getEventId1())));
                    } else {
                        EventDateActionListener eventDateActionListener = eventListAdapter4.listener;
                        if (eventDateActionListener != null) {
                            // Unlike mode 0, this passes the captured event together with its own
                            // local date.
                            eventDateActionListener.onEventDateAction(position, event, event.getLocalDate());
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
