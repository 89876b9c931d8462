/*
 * Click listener for the meeting details screen with three behaviors chosen by a fixed code. Code
 * 0 runs the back-press dispatcher, and code 1 opens the dialer with the number held in the note
 * field. Any other code opens a map URL for the meeting's location.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;
import com.google.android.gms.maps.model.LatLng;

public final class MeetingDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMeetingDetails meetingDetails;

    public MeetingDetailsClickListener(ActivityMeetingDetails activityMeetingDetails, int action) {
        this.action = action;
        this.meetingDetails = activityMeetingDetails;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityMeetingDetails activityMeetingDetails = this.meetingDetails;
        switch (action) {
            case 0: {
                // Going through the dispatcher lets registered back callbacks run, instead of
                // finishing the activity directly.
                activityMeetingDetails.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                Intent intent = new Intent("android.intent.action.DIAL");
                // ACTION_DIAL only pre-fills the dialer with this number; the user still has to
                // place the call.
                intent.setData(Uri.parse("tel:" + Uri.parse(activityMeetingDetails.binding.noteText.getText().toString())));
                AnalyticsUtils.onExternalLaunch();
                activityMeetingDetails.startActivity(intent);
                return;
            }
            default: {
                // Only whether this result is null matters below; a null result falls back to a
                // search by the raw location text.
                LatLng latLng = androidx.activity.s0_2.D(activityMeetingDetails, activityMeetingDetails.meeting.getLocation());
                // With coordinates the query is an exact "lat,lng" point. Without them the encoded
                // location text is sent as a search query.
                String url = latLng != null ? "http://maps.google.com/maps?q=loc:" + latLng.latitude + "," + latLng.longitude : "http://maps.google.co.in/maps?q=" + Uri.encode(activityMeetingDetails.meeting.getLocation());
                AnalyticsUtils.onExternalLaunch();
                // For example, coordinates 12.5 and 77.6 produce a URL ending in q=loc:12.5,77.6.
                activityMeetingDetails.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
        }
    }
}
