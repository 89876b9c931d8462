/*
 * Receives the Event saved by ActivityAddNewReminder and makes it the current event of
 * ActivityEventDetails.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class EventDetailsReminderSavedListener implements ActivityAddNewReminder.EventCallback {
    public final ActivityEventDetails activity;

    public EventDetailsReminderSavedListener(ActivityEventDetails activityEventDetails) {
        this.activity = activityEventDetails;
    }

    @Override // com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewReminder.EventCallback
    public final void onSelect(Event event) {
        ActivityEventDetails activity = this.activity;
        activity.event = event;
        // The views are redrawn from the newly assigned event, and eventUpdated records that the
        // event shown has changed.
        activity.refreshViews();
        activity.eventUpdated = true;
    }
}
