/*
 * Click handler for ActivityMeetingEdit with two behaviours chosen by action. Action 0 opens
 * ActivityMeetingYourAvailability for a result, and any other value clears the location field.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import java.util.List;

public final class MeetingEditAvailabilityClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMeetingEdit activity;

    public MeetingEditAvailabilityClickListener(ActivityMeetingEdit activityMeetingEdit, int action) {
        this.action = action;
        this.activity = activityMeetingEdit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ActivityMeetingEdit activityMeetingEdit = this.activity;
        switch (action) {
            case 0:
                List<Meeting.AvailibilityTime> list = ActivityMeetingEdit.availabilityTimes;
                // Request code 1001 tags the result that comes back from the availability screen.
                activityMeetingEdit.startActivityForResult(new Intent(activityMeetingEdit, ActivityMeetingYourAvailability.class), 1001);
                return;
            default:
                // Only the text is cleared here. The activity's latLng and locationTag are left as
                // they were.
                activityMeetingEdit.binding.edtLocation.setText("");
                return;
        }
    }
}
