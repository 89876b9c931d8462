/*
 * Click handler shared by two controls on the meeting-add screen, told apart by the mode fixed at
 * construction: mode 0 opens the notification-time picker, and any other mode clears the location
 * field.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.AlertDialog;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import java.util.ArrayList;

public final class MeetingAddClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ActivityMeetingAdd activity;

    public MeetingAddClickListener2(ActivityMeetingAdd activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Lists Constant.notificationOptions with secondaryIndex preselected, and
                // MeetingChoiceClickListener handles the pick. The background drawable is set on
                // the window returned by show(), so the dialog already exists when it is styled.
                ActivityMeetingAdd meetingAdd = activity;
                ArrayList times = ActivityMeetingAdd.availabilityTimes;
                (new AlertDialog.Builder(meetingAdd, R.style.AlertDialogTheme)).setTitle(meetingAdd.getString(R.string.title_notification)).setSingleChoiceItems(Constant.notificationOptions, meetingAdd.secondaryIndex, new MeetingChoiceClickListener(meetingAdd)).show().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
                break;
            default:
                ActivityMeetingAdd target = activity;
                // Empties the text and restores the location hint, so the field shows its
                // placeholder again.
                target.binding.locationInput.setText("");
                target.binding.locationInput.setHint(target.getString(R.string.title_location));
        }
    }
}
