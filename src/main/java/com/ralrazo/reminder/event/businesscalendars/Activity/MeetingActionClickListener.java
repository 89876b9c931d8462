/*
 * Click listener for meeting details whose fixed action code decides what a tap does. With code 0
 * it treats the name field's text as a URI and opens it with a VIEW intent. Any other code builds
 * a delete-meeting confirmation dialog.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import callbacks.PermissionRequestTask;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;

import app.dialog.DeleteEventDialog;

public final class MeetingActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, and every other value takes the delete branch.
     */
    public final int action;
    public final ActivityMeetingDetails meetingDetails;

    public MeetingActionClickListener(ActivityMeetingDetails activityMeetingDetails, int action) {
        this.action = action;
        this.meetingDetails = activityMeetingDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityMeetingDetails activityMeetingDetails = this.meetingDetails;
        switch (action) {
            case 0: {
                // Logged before the launch attempt, so the event is recorded even when no app can
                // open the link.
                AnalyticsUtils.onExternalLaunch();
                try {
                    activityMeetingDetails.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activityMeetingDetails.binding.nameText.getText().toString())));
                } catch (ActivityNotFoundException e) {
                    // No viewer can resolve the link; nothing is launched.
                }
                return;
            }
            default: {
                // The dialog gets a localized title and message plus a PermissionRequestTask for
                // this activity with code 4; no reference to it is kept here.
                new DeleteEventDialog(activityMeetingDetails, activityMeetingDetails.getString(R.string.delete_meeting), activityMeetingDetails.getString(R.string.delete_confirmation_meeting), new PermissionRequestTask(activityMeetingDetails, 4));
                return;
            }
        }
    }
}
