/*
 * Handles an UpdateView signal by copying the loader's current per-date event map into the agenda
 * activity and rebuilding the display for the selected year. The payload is cast but its contents
 * are not read.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class AgendaUpdateConsumer implements Consumer {

    public final ActivityAgenda activity;

    public AgendaUpdateConsumer(ActivityAgenda activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        UpdateView updateView = (UpdateView) obj;
        ActivityAgenda activity = this.activity;
        // This assignment must come before populateYear so that the rebuild reads the refreshed
        // map.
        activity.eventsByDate = activity.eventListLoader.eventsByDate;
        activity.populateYear(activity.selectedYear);
    }
}
