/*
 * Handles a tap on one event row of AdapterMonthDayEvents. Meeting events open their details
 * screen; any other event goes to the adapter's listener together with its position and the
 * adapter's selected date.
 */
package app.reminders;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingDetails;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterMonthDayEvents;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EventClickListener implements View.OnClickListener {
    public final AdapterMonthDayEvents adapter;
    public final Event event;
    /**
     * Row index captured at bind time, used to re-read the event from adapter.events when the row
     * is tapped.
     */
    public final int position;

    public EventClickListener(AdapterMonthDayEvents adapter1, Event event1, int index) {
        adapter = adapter1;
        event = event1;
        position = index;
    }

    @Override
    public final void onClick(View view) {
        int position1 = position;
        AdapterMonthDayEvents eventAdapter = adapter;

        Event event1 = event;

        // Type 25 routes to the meeting details screen. Integer.parseInt needs getEventId1 to hold
        // a decimal integer string.
        if (event1.getType() == 25) {
            Context context = eventAdapter.context;
            context.startActivity(
                    new Intent(context,  ActivityMeetingDetails.class)
                    .putExtra("noty_id",
                            Integer.parseInt(event1.getEventId1()))
            );
            return;
        }

        if (eventAdapter.listener != null) {
            // Any exception here, such as a position past the end of events, is printed and
            // otherwise ignored, so the tap then has no effect.
            try {
                if (eventAdapter.events.get(position1) != null) {
                    eventAdapter.listener.onEventDateChanged(position1, eventAdapter.events.get(position1), eventAdapter.selectedDate);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
