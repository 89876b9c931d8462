/*
 * Handles two clicks on ActivityMeetingAdd. Type 0 clears the description field. Any other type
 * opens the location picker. If neither coarse nor fine location permission is held, it requests
 * both with code 200 and goes no further. Otherwise it starts ActivityLocation with the shown
 * location text and the stored location under request code 1004.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class MeetingAddLocationClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityMeetingAdd activity;

    public MeetingAddLocationClickListener(ActivityMeetingAdd acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view)
    {
        final ActivityMeetingAdd this_ = this.activity;
        switch (this.type) {
            case 0 -> this_.binding.etDescription.setText("");
            default -> {
                ArrayList arraylist = ActivityMeetingAdd.availabilityTimes;
                String permissions[] = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                final int PERMISSION_ALL = 200;
                // The comparison with 0 tests against PackageManager.PERMISSION_GRANTED.
                // Permission is requested only when both are missing, so holding either one is
                // enough to open the picker.
                if (ContextCompat.checkSelfPermission(this_, "android.permission.ACCESS_COARSE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this_, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    this_.requestPermissions(permissions, PERMISSION_ALL);
                } else {
                    String s = this_.binding.tvLocation.getText().toString();
                    Intent intent = new Intent(this_, ActivityLocation.class)
                            .putExtra("location", s).putExtra("location_lat_long", this_.location);
                    // The chosen location returns in onActivityResult under 1004, the same
                    // mechanism the other ActivityMeetingAdd listeners use with 1001 and 1500.
                    this_.startActivityForResult(intent, 1004);
                }
            }
        }
    }
}
