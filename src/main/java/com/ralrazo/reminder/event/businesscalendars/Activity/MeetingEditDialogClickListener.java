/*
 * Handles two clicks on the meeting edit screen. Action 0 opens the notification picker dialog.
 * Any other value opens the location screen when location permission is held, and asks for
 * permission otherwise.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class MeetingEditDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityMeetingEdit activity;

    public MeetingEditDialogClickListener(ActivityMeetingEdit activityMeetingEdit, int action) {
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
                // The dialog preselects notificationIndex among Constant.notificationItems, and
                // RepeatPickerListener receives the item the user picks.
                new AlertDialog.Builder(activityMeetingEdit, R.style.AlertDialogTheme).setTitle(activityMeetingEdit.getString(R.string.title_notification)).setSingleChoiceItems(Constant.notificationItems, activityMeetingEdit.notificationIndex, new RepeatPickerListener(activityMeetingEdit)).show();
                return;
            default:
                List<Meeting.AvailibilityTime> list2 = ActivityMeetingEdit.availabilityTimes;
                // A result of 0 is PackageManager.PERMISSION_GRANTED, and either coarse or fine
                // access is enough to continue.
                if (ContextCompat.checkSelfPermission(activityMeetingEdit, "android.permission.ACCESS_COARSE_LOCATION") == 0 || ContextCompat.checkSelfPermission(activityMeetingEdit, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    // The current location text and latLng are passed in the intent as extras, and
                    // request code 1004 tags the result when it returns.
                    activityMeetingEdit.startActivityForResult(new Intent(activityMeetingEdit, ActivityLocation.class).putExtra("location", activityMeetingEdit.binding.edtLocation.getText().toString()).putExtra("location_lat_long", activityMeetingEdit.latLng), 1004);
                    return;
                } else {
                    // This tap only asks for both permissions, under request code 200. The
                    // location screen is not opened in this call.
                    activityMeetingEdit.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 200);
                    return;
                }
        }
    }
}
