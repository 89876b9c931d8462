/*
 * Adds a picked time to the availability screen. The chosen hour and minute are applied to the day
 * the activity has selected, and the time is inserted into the slot list in order unless it is
 * already there. It is then marked selected and the adapter is redrawn. The Calendar passed in is
 * reused and overwritten on each pick.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;

public final class AvailabilityTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final ActivityMeetingYourAvailability activity;
    /**
     * Shared with the activity's caller and reset from selectedDateMillis on every pick, so its
     * earlier value does not matter.
     */
    private final Calendar calendar;

    public AvailabilityTimeSetListener(ActivityMeetingYourAvailability activity, Calendar calendar) {
        this.activity = activity;
        this.calendar = calendar;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ActivityMeetingYourAvailability activity = this.activity;
        // The label text is read before any change and used as the key the time is recorded under.
        String key = activity.binding.dateLabel.getText().toString();

        long selectedMillis = activity.selectedDateMillis;
        Calendar calendar = this.calendar;
        calendar.setTimeInMillis(selectedMillis);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        // Insert the new time before the first later one, unless it is listed already
        if (!activity.availableTimes.contains(calendar.getTime().getTime())) {
            // The list is taken as ascending: the new value goes before the first larger one. For
            // example, slots 9:00 and 11:00 with 10:00 picked give 9:00, 10:00, 11:00. The break
            // right after add stops the loop before it touches the changed list again.
            for (Long timestamp : (ArrayList<Long>) activity.availableTimes) {
                if (timestamp > calendar.getTime().getTime()) {
                    ArrayList list = activity.availableTimes;
                    list.add(list.indexOf(timestamp), Long.valueOf(calendar.getTime().getTime()));
                    break;
                }
            }
        }

        // A time later than every slot goes at the end.
        if (!activity.availableTimes.contains(calendar.getTime().getTime())) {
            activity.availableTimes.add(calendar.getTime().getTime());
        }

        // Records the time once under the label's text and lists it; then it is drawn selected.
        activity.toggleTimeSelection(activity.availableTimes.indexOf(calendar.getTime().getTime()), key);
        // Added once only, so picking the same time twice keeps a single selected entry.
        if (!activity.selectedTimes.contains(calendar.getTime().getTime())) {
            activity.selectedTimes.add(calendar.getTime().getTime());
        }

        // A full redraw, since the new slot may have shifted the positions of every later row.
        activity.availabilityAdapter.notifyDataSetChanged();
    }
}
