/*
 * Subscribes the home screen to UpdateWeekView events and reapplies its theme colors each time one
 * arrives.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateWeekView;

import io.reactivex.rxjava3.functions.Consumer;

public final class HomeWeekViewConsumer implements Consumer<UpdateWeekView> {
    public final ActivityHome home;

    public HomeWeekViewConsumer(ActivityHome home) {
        this.home = home;
    }

    @Override
    public final void accept(UpdateWeekView updateWeekView) throws Throwable {
        // The event's contents are ignored. Its arrival alone triggers the recolor.
        home.applyThemeColors();
    }
}
