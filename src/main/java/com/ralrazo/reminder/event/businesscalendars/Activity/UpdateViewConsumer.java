/*
 * Reloads the all-events screen whenever it receives an UpdateView value, such as the one the
 * event editor posts after a save.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateViewConsumer implements Consumer {
    private final ActivityAllEvents activity;

    public UpdateViewConsumer(ActivityAllEvents activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        // Any other value type fails this cast with ClassCastException.
        UpdateView updateView = (UpdateView) obj;
        int i = ActivityAllEvents.DEFAULT_FILTER;
        activity.loadEvents();
    }
}
