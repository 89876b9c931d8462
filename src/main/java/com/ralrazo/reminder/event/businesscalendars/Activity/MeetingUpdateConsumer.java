/*
 * Rx consumer that reloads the meeting screen's list whenever an UpdateView arrives; the event's
 * contents are not read.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class MeetingUpdateConsumer implements Consumer<UpdateView> {
    public final ActivityMeeting meetingActivity;

    public MeetingUpdateConsumer(ActivityMeeting meetingActivity) {
        this.meetingActivity = meetingActivity;
    }

    @Override
    public final void accept(UpdateView updateView) throws Throwable {
        meetingActivity.loadMeetings();
    }
}
