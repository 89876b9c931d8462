/*
 * Handles three clicks on the meeting edit screen, chosen by the action code. Action 0 opens a
 * single-choice duration dialog. Action 1 closes the screen. Any other value opens the add-people
 * screen with the current list of people.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.google.gson.Gson;

import java.util.List;

public final class MeetingEditClickListener implements View.OnClickListener {

    public final int action;
    public final ActivityMeetingEdit activity;

    public MeetingEditClickListener(ActivityMeetingEdit activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityMeetingEdit activity = this.activity;
        switch (action) {
            case 0:
                List<Meeting.AvailibilityTime> durationTimes = ActivityMeetingEdit.availabilityTimes;
                // durationIndex preselects the current entry among Constant.DURATION_ITEMS. The
                // tapped index goes to ReminderPickerListener.
                new AlertDialog.Builder(activity, R.style.AlertDialogTheme).setTitle(activity.getString(R.string.title_set_duration)).setSingleChoiceItems(Constant.DURATION_ITEMS, activity.durationIndex, new ReminderPickerListener(activity)).show();
                return;
            case 1:
                List<Meeting.AvailibilityTime> closeTimes = ActivityMeetingEdit.availabilityTimes;
                activity.finish();
                return;
            default:
                List<Meeting.AvailibilityTime> peopleTimes = ActivityMeetingEdit.availabilityTimes;
                // The people list is sent to AddPeopleActivity as a JSON string made with Gson.
                // Launching through addPeopleLauncher delivers that screen's result to the
                // callback registered with the launcher.
                Intent intent = new Intent(activity, AddPeopleActivity.class).putExtra("addPeopleList", new Gson().toJson(activity.addPeopleList));
                activity.addPeopleLauncher.launch(intent);
                return;
        }
    }
}
