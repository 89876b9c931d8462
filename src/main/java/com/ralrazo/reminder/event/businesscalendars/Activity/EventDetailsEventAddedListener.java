/*
 * Receives an Event chosen in ActivityAddNewEvent and makes it the current event of
 * ActivityEventDetails.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EventDetailsEventAddedListener implements ActivityAddNewEvent.OnEventSelectedListener {
    public final ActivityEventDetails activity;

    public EventDetailsEventAddedListener(ActivityEventDetails activityEventDetails) {
        this.activity = activityEventDetails;
    }

    @Override // com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent.OnEventSelectedListener
    public final void onEventSelected(Event event) {
        ActivityEventDetails activity = this.activity;
        activity.event = event;
        // The views are redrawn from the newly assigned event, and eventUpdated records that the
        // event shown has changed.
        activity.refreshViews();
        activity.eventUpdated = true;
    }
}
