/*
 * Runnable that calls refreshEvents on the given ActivityAllEvents each time it runs, and it
 * behaves the same for every index value.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

public final class AllEventsRunnable implements Runnable {
    public final int index;
    public final ActivityAllEvents activity;

    public AllEventsRunnable(ActivityAllEvents activityAllEvents, int index) {
        this.index = index;
        this.activity = activityAllEvents;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int index = this.index;
        this.activity.refreshEvents();
    }
}
