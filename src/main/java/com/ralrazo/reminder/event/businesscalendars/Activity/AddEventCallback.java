/*
 * Listens for an event chosen in ActivityAddNewEvent and makes the month screen rebuild its
 * calendar marks and event lists through refreshEvents.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

public final class AddEventCallback implements ActivityAddNewEvent.OnEventSelectedListener {
    public final ActivityMonthViewNew activity;

    public AddEventCallback(ActivityMonthViewNew activityMonthViewNew) {
        this.activity = activityMonthViewNew;
    }

    @Override
    public final void onEventSelected(Event event) {
        this.activity.refreshEvents();
    }
}
