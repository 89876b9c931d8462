/*
 * Subscribes the week view to UpdateView events and reloads its events each time one arrives.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class WeekViewUpdateConsumer implements Consumer<UpdateView> {
    public final ActivityWeekView weekView;

    public WeekViewUpdateConsumer(ActivityWeekView weekView) {
        this.weekView = weekView;
    }

    @Override
    public final void accept(UpdateView updateView) throws Throwable {
        // The event's contents are ignored. Each arrival triggers a full reload of the week's
        // events.
        weekView.reloadEvents();
    }
}
