/*
 * Covers the availability picker opened from the meeting form. The picker lists a day's slots in
 * availabilityAdapter and the chosen ones in selectedTimeAdapter. Save writes the chosen slots
 * into ActivityMeetingAdd.availabilityTimes, a static list the form reads when the picker's result
 * comes back, so the relayed result needs no data. The asserts of a size of one assume that list
 * starts empty.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingAdd;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingYourAvailability;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

/** A slot picked on tomorrow's page comes back to the add screen through the static list. */
@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {

    /**
     * EXACTLY specs give the RecyclerView a fixed 1000 by 3000 box. Without this measure and
     * layout it has no child views, and getChildAt returns nothing.
     */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }

    @Test
    public void aPickedSlotIsListedOnTheMeetingForm() {
        ActivityMeetingAdd add = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        add.binding.fifthButton.performClick();
        Intent open = shadowOf(add).getNextStartedActivity();
        // The form marks the picker as opened from meeting creation with the "isAddMeeting" extra;
        // the second test sets it by hand.
        assertTrue(open.getBooleanExtra("isAddMeeting", false));
        ActivityMeetingYourAvailability pick = Robolectric.buildActivity(ActivityMeetingYourAvailability.class, open).setup().get();

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // scrollToCalendar takes a 1-based month, while Calendar.MONTH is 0-based, hence the + 1:
        // for a date in March, MONTH is 2 and 3 is passed.
        pick.binding.calendarViewNew.scrollToCalendar(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DATE));
        // The picked day lists 31 slots, and its first row is the 08:00 slot that the later
        // asserts read back.
        assertEquals(31, pick.availabilityAdapter.getItemCount());
        layout(pick.binding.timeSloteListView);
        pick.binding.timeSloteListView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping a slot row adds it to the selected list; idleMainLooper runs any update posted
        // for that list.
        assertEquals(1, pick.selectedTimeAdapter.getItemCount());

        pick.binding.actionSave.performClick();
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // Save has finished the picker with RESULT_OK and left one slot in the static list,
        // starting at hour 8 on tomorrow's date.
        assertEquals(1, ActivityMeetingAdd.availabilityTimes.size());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(ActivityMeetingAdd.availabilityTimes.get(0).getStartTime());
        assertEquals(8, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(tomorrow.get(Calendar.DATE), start.get(Calendar.DATE));

        // The result comes back with null data, yet the form shows one row and hides its empty
        // view, because it reads the slot from the static list.
        shadowOf(add).receiveResult(open, Activity.RESULT_OK, null);
        assertEquals(1, add.binding.availabilityContainer.getChildCount());
        assertEquals(View.GONE, add.binding.noAvailabilityView.getVisibility());
        String row = ((TextView) add.binding.availabilityContainer.getChildAt(0).findViewById(R.id.meetingAvailability)).getText().toString();
        // Either of the two time formats is accepted; both describe the same 30-minute slot from
        // 08:00.
        assertTrue(row, row.contains("08:00 - 08:30") || row.contains("08:00 AM - 08:30 AM"));
    }

    @Test
    public void aCustomTimeIsAddedAsASlotOfThePickedDay() {
        ActivityMeetingAdd add = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        ActivityMeetingYourAvailability pick = Robolectric.buildActivity(ActivityMeetingYourAvailability.class,
                new Intent().putExtra("isAddMeeting", true)).setup().get();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pick.binding.calendarViewNew.scrollToCalendar(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DATE));
        pick.findViewById(R.id.addCustomTime).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(10, 15) sets the dialog to 10:15 and the positive button confirms it. This
        // adds a 32nd slot, one more than the 31 of a plain day.
        dialog.updateTime(10, 15);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(32, pick.availabilityAdapter.getItemCount());

        // No row is tapped here, yet Save stores the custom time alone, at 10:15 on tomorrow's
        // date.
        pick.binding.actionSave.performClick();
        assertEquals(1, ActivityMeetingAdd.availabilityTimes.size());
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(ActivityMeetingAdd.availabilityTimes.get(0).getStartTime());
        assertEquals(10, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, start.get(Calendar.MINUTE));
        assertEquals(tomorrow.get(Calendar.DATE), start.get(Calendar.DATE));
    }
}
