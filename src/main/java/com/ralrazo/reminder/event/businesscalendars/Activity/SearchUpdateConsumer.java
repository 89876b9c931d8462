/*
 * Rx consumer that refreshes the search screen's event list on every UpdateView, without reading
 * the event's contents.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class SearchUpdateConsumer implements Consumer<UpdateView> {
    public final ActivitySearch activity;

    public SearchUpdateConsumer(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(UpdateView updateView) throws Throwable {
        activity.refreshEventList();
    }
}
