/*
 * On back press, turns the times picked on the availability screen into availability entries. It
 * hands them to whichever meeting screen opened it through that screen's static list, then
 * finishes with RESULT_OK.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class MeetingAvailabilityBackCallback extends OnBackPressedCallback {
    public final ActivityMeetingYourAvailability availabilityActivity;

    public MeetingAvailabilityBackCallback(ActivityMeetingYourAvailability availabilityActivity) {
        super(true);
        this.availabilityActivity = availabilityActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        ArrayList<Meeting.AvailibilityTime> arrayList = new ArrayList<>();
        Iterator it = availabilityActivity.selectedTimesByDate.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            Iterator it2 = availabilityActivity.selectedTimesByDate.get(key).iterator();
            while (it2.hasNext()) {
                Long longValue = (Long) it2.next();
                // Each selected timestamp becomes one entry with the same value as both start and
                // end. The first label is the weekday abbreviation in the activity's language; the
                // last is a weekday, day and short month label in the device's default locale.
                Meeting.AvailibilityTime availibilityTime = new Meeting.AvailibilityTime(new SimpleDateFormat("EEE", new Locale(availabilityActivity.languageCode)).format(longValue), longValue.longValue(), longValue.longValue(), new SimpleDateFormat("EEE, dd MMM").format(longValue));
                arrayList.add(availibilityTime);
            }
        }
        // isAddMeeting picks the target list, either the add screen's or the edit screen's, which
        // is cleared and then replaced by the freshly built list.
        if (availabilityActivity.isAddMeeting) {
            ActivityMeetingAdd.availabilityTimes.clear();
            ActivityMeetingAdd.availabilityTimes = arrayList;
        } else {
            ActivityMeetingEdit.availabilityTimes.clear();
            ActivityMeetingEdit.availabilityTimes = arrayList;
        }
        availabilityActivity.setResult(Activity.RESULT_OK);
        availabilityActivity.finish();
    }
}
