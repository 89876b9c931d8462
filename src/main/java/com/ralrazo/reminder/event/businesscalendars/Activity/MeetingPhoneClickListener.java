/*
 * Click listener for the meeting details screen. Code 0 opens the extra dial-in page taken from
 * the meeting's more-numbers text. Any other code shows a single-choice list of notification
 * options.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

public final class MeetingPhoneClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMeetingDetails meetingDetails;

    public MeetingPhoneClickListener(ActivityMeetingDetails activityMeetingDetails, int action) {
        this.action = action;
        this.meetingDetails = activityMeetingDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityMeetingDetails activityMeetingDetails = this.meetingDetails;
        switch (action) {
            case 0:
                // Null or empty text means there is nothing to open, so the tap is ignored.
                if (!TextUtils.isEmpty(activityMeetingDetails.meeting.getGoogleMeetMoreNumber())) {
                    AnalyticsUtils.onExternalLaunch();
                    // Splitting on the label and taking index 1 yields the text after its first
                    // occurrence; the value must contain the label, or index 1 does not exist.
                    activityMeetingDetails.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activityMeetingDetails.meeting.getGoogleMeetMoreNumber().split("View more phone numbers: ")[1])));
                    return;
                }
                return;
            default:
                // The list pre-checks the option at the activity's index, and
                // MeetingTypeClickListener handles the user's choice.
                new AlertDialog.Builder(activityMeetingDetails).setTitle(activityMeetingDetails.getString(R.string.title_notification)).setSingleChoiceItems(Constant.NOTIFICATION_OPTIONS, activityMeetingDetails.index, new MeetingTypeClickListener(activityMeetingDetails)).show();
                return;
        }
    }
}
