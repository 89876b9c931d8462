/*
 * Callable that calls GetEventList.getInstance with the home activity as its context and reports
 * completion by returning Boolean.TRUE.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import java.util.concurrent.Callable;

public final class LoadEventsCallable implements Callable {
    public final ActivityHome activity;

    public LoadEventsCallable(ActivityHome activityHome) {
        this.activity = activityHome;
    }

    @Override
    public final Object call() throws Exception {
        // Only the call's side effects matter here; the returned instance is not kept.
        GetEventList.getInstance(this.activity);
        return Boolean.TRUE;
    }
}
