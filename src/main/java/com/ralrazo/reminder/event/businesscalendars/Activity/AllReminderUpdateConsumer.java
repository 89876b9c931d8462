/*
 * RxJava consumer that reloads ActivityAllReminder's events whenever an UpdateView item arrives.
 * The item's contents are never read, so each item works only as a refresh signal.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class AllReminderUpdateConsumer implements Consumer<UpdateView>
{
    public final ActivityAllReminder activity;

    public AllReminderUpdateConsumer(ActivityAllReminder activity)
    {
        this.activity = activity;
    }

    @Override
    public final void accept(UpdateView updateView)
    {
        activity.loadEvents();
    }
}
