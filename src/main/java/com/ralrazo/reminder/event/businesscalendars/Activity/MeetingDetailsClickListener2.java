/*
 * A click handler for the meeting details screen whose behaviour is fixed by the action code given
 * at construction. Code 0 shares the meeting's joining details as plain text through a send
 * intent, and any other value opens ActivityMeetingEdit through the activity's result launcher. It
 * reads the meeting, the formatters, the availability times and the bound views straight from the
 * activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsUtils;

public final class MeetingDetailsClickListener2 implements View.OnClickListener {
    public final int action;
    public final ActivityMeetingDetails activity;

    public MeetingDetailsClickListener2(ActivityMeetingDetails activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityMeetingDetails activity = this.activity;

        switch (action) {
            case 0: {
                // Share the meeting's joining info as plain text
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    String videoCallLink = activity.binding.nameText.getText().toString();
                    // The text after the "View more phone numbers: " marker is used. If the marker
                    // is missing, the split yields one element, index 1 throws, and the catch
                    // below drops the share.
                    String[] moreNumbers = activity.meeting.getGoogleMeetMoreNumber().split("View more phone numbers: ");
                    // This needs at least one availability time; the first one supplies both the
                    // start and the end, each written as date, comma, time.
                    intent.putExtra("android.intent.extra.TEXT",
                            activity.meeting.getMeetingName() + "\n"
                            + activity.dateFormat.format(activity.availabilityTimes.get(0).getStartTime())
                            + ", " + activity.timeFormat.format(activity.availabilityTimes.get(0).getStartTime()) + " - "
                            + activity.dateFormat.format(activity.availabilityTimes.get(0).getEndTime()) + ", "
                            + activity.timeFormat.format(activity.availabilityTimes.get(0).getEndTime()) + "\n"
                            + activity.getString(R.string.google_meet_joining_info) + "\n"
                            + activity.getString(R.string.video_call_link) + " " + videoCallLink + "\n"
                            + activity.getString(R.string.or_dial) + " " + activity.binding.noteText.getText().toString() + "\n"
                            + activity.getString(R.string.more_phone_numbers) + " " + moreNumbers[1]);
                    AnalyticsUtils.onExternalActivityStart();
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                // Starting the editor from an activity that is finishing or destroyed is skipped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                Intent intent = new Intent(activity, ActivityMeetingEdit.class);
                // The meeting travels under the meeting_details key, and launching through
                // editMeetingLauncher routes the editor's result back to this activity.
                intent.putExtra("meeting_details", activity.meeting);
                activity.editMeetingLauncher.launch(intent);
                return;
            }
        }
    }
}
