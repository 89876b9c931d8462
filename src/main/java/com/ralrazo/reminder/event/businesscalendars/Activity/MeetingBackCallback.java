/*
 * Back-press callback for the meeting list screen, enabled at construction, that only finishes the
 * activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class MeetingBackCallback extends OnBackPressedCallback {
    public final ActivityMeeting meetingActivity;

    public MeetingBackCallback(ActivityMeeting meetingActivity) {
        super(true);
        this.meetingActivity = meetingActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        meetingActivity.finish();
    }
}
