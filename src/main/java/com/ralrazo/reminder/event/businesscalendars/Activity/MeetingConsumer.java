/*
 * Consumer that, for every item it gets, posts a k_2 runnable built from this consumer and the
 * number 14 onto ActivityMeeting's UI thread.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.k_2;

import io.reactivex.rxjava3.functions.Consumer;

public final class MeetingConsumer implements Consumer {
    public final ActivityMeeting activity;

    public MeetingConsumer(ActivityMeeting activityMeeting) {
        this.activity = activityMeeting;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        // Items must be Boolean, because the cast throws ClassCastException for anything else.
        Boolean value = (Boolean) obj;
        k_2 dispatchRunnable = new k_2(this, 14);
        this.activity.runOnUiThread(dispatchRunnable);
    }
}
