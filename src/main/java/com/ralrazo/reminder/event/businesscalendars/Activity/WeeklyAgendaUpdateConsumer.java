/*
 * Handles UpdateView events from an RxJava stream: it marks the weekly agenda's data as changed,
 * takes eventsByDate from its data holder as the current data and redraws. The event is only cast,
 * and none of its contents are read.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class WeeklyAgendaUpdateConsumer implements Consumer {
    public final ActivityWeeklyAgenda activity;

    public WeeklyAgendaUpdateConsumer(ActivityWeeklyAgenda activityWeeklyAgenda) {
        this.activity = activityWeeklyAgenda;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        UpdateView updateView = (UpdateView) obj;
        ActivityWeeklyAgenda weeklyAgenda = activity;
        weeklyAgenda.dataChanged = true;
        weeklyAgenda.currentData = weeklyAgenda.dataHolder.eventsByDate;
        weeklyAgenda.refreshAgenda();
    }
}
