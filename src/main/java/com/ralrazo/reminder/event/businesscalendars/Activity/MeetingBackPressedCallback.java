/*
 * Back-press callback, enabled from construction, that finishes the meeting details screen
 * whenever back is pressed while the callback is registered.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import androidx.activity.OnBackPressedCallback;

public final class MeetingBackPressedCallback extends OnBackPressedCallback {

    public final ActivityMeetingDetails activity;

    public MeetingBackPressedCallback(ActivityMeetingDetails activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
