package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Adds a picked time on the date shown on the label, marks it selected and records it under that
 * label's text.
 */
public final class AvailabilityTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final ActivityMeetingYourAvailability activity;
    private final Calendar calendar;

    public AvailabilityTimeSetListener(ActivityMeetingYourAvailability activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ActivityMeetingYourAvailability activity = this.activity;
        // The label text is the map key, so the same text always shares one list of times.
        String key = activity.binding.dateLabel.getText().toString();

        long selectedMillis = activity.selectedDateMillis;
        Calendar calendar = this.calendar;
        // Hour, minute and second are set on the selected day; the milliseconds from
        // selectedDateMillis are kept.
        calendar.setTimeInMillis(selectedMillis);
        calendar.set(11, hourOfDay);
        calendar.set(12, minute);
        calendar.set(13, 0);

        // Insert the new time before the first later one
        for (Long timestamp : (ArrayList<Long>) activity.availableTimes) {
            if (timestamp > calendar.getTime().getTime()) {
                ArrayList list = activity.availableTimes;
                list.add(list.indexOf(timestamp), Long.valueOf(calendar.getTime().getTime()));
                break;
            }
        }

        activity.selectedTimes.add(calendar.getTime().getTime());
        activity.toggleTimeSelection(activity.availableTimes.indexOf(calendar.getTime().getTime()), key);

        if (activity.selectedTimesByDate.containsKey(key)) {
            List<Long> list = activity.selectedTimesByDate.get(key);
            list.add(calendar.getTime().getTime());
            activity.selectedTimesByDate.put(key, list);
        } else {
            ArrayList<Long> list = new ArrayList<>();
            list.add(calendar.getTime().getTime());
            activity.selectedTimesByDate.put(key, list);
        }

        activity.availabilityAdapter.notifyDataSetChanged();
    }
}
