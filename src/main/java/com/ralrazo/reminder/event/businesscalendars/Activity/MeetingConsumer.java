package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.DispatchRunnable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Any emission, true or false, leads to the same UI-thread dispatch. Each item must be a Boolean,
 * or the cast throws.
 */
public final class MeetingConsumer implements Consumer {
    public final ActivityMeeting activity;

    public MeetingConsumer(ActivityMeeting activityMeeting) {
        this.activity = activityMeeting;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        Boolean value = (Boolean) obj;
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 14);
        this.activity.runOnUiThread(dispatchRunnable);
    }
}
