/*
 * Handles three clicks on ActivityMeetingAdd, chosen by type. Type 0 closes the activity. Type 1
 * opens ActivityMeetingYourAvailability with isAddMeeting set to true under request code 1001. Any
 * other type opens AddPeopleActivity with the current addedPeople list under request code 1500.
 * The results return to the activity's onActivityResult with those codes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class MeetingAddClickListener implements View.OnClickListener
{
    public final int type;
    public final ActivityMeetingAdd activity;

    public MeetingAddClickListener(ActivityMeetingAdd acitivity, int type)
    {
        this.type = type;
        this.activity = acitivity;
    }

    @Override
    public final void onClick(View view2)
    {
        final ActivityMeetingAdd this_ = this.activity;
        switch (this.type) {
            case 0 -> {
                ArrayList arraylist = ActivityMeetingAdd.availabilityTimes;
                this_.finish();
            }
            case 1 -> {
                ArrayList arraylist = ActivityMeetingAdd.availabilityTimes;
                Intent startIntent = new Intent(this_, ActivityMeetingYourAvailability.class)
                        .putExtra("isAddMeeting", true);
                this_.startActivityForResult(startIntent, 1001);
            }
            default -> {
                ArrayList arraylist = ActivityMeetingAdd.availabilityTimes;
                Intent startIntent = new Intent(this_, AddPeopleActivity.class)
                        .putExtra("addPeopleList", new Gson().toJson(this_.addedPeople));
                this_.startActivityForResult(startIntent, 1500);
            }
        }
    }
}
