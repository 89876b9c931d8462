/*
 * RxJava consumer for UpdateView events that makes the all-tasks screen rebuild its headers each
 * time one arrives.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateViewConsumer3 implements Consumer {
    public final ActivityAllTasks activity;

    public UpdateViewConsumer3(ActivityAllTasks activityAllTasks) {
        this.activity = activityAllTasks;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        // The cast fails for any other event type; the event's content is not used, only its
        // arrival.
        UpdateView updateView = (UpdateView) obj;
        this.activity.loadHeaders();
    }
}
