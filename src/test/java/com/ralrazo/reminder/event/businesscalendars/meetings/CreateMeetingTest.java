/*
 * Takes the meeting add screen from a typed title to a stored row, an alarm and an invitation.
 * Each test starts on a fresh database through the @Before reset. Guests come back from
 * AddPeopleActivity as JSON, and times come from the static availability list. The accent button
 * validates the form, saves through the meeting DAO, schedules a MeetingNotificationBroadcast
 * alarm and shows the invite dialog. slotInTwoHours is shared with MeetingLocationTest to give a
 * meeting its required time.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingAdd;
import com.ralrazo.reminder.event.businesscalendars.Activity.AddPeopleActivity;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.services.MeetingNotificationBroadcast;
import com.ralrazo.reminder.event.businesscalendars.events.AddEventTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** A meeting saved from the add screen is stored, gets its alarm and offers the invite. */
@RunWith(RobolectricTestRunner.class)
public class CreateMeetingTest {

    @org.junit.Before
    public void freshDatabase() {
        OpenHelperManager.setHelper(null); // the helper is static: a fresh database per test
    }

    /**
     * Midday.set() runs first, and the clock is read after it. The start lies 7,200,000 ms (two
     * hours) ahead, and the end 1,800,000 ms (thirty minutes) after the start. The label is a
     * short weekday, a two-digit day and a short month in the default locale.
     */
    public static Meeting.AvailibilityTime slotInTwoHours() {
        Midday.set();
        long start = System.currentTimeMillis() + 2 * 3600_000L;
        return new Meeting.AvailibilityTime("day", start, start + 1800_000L,
                new SimpleDateFormat("EEE, dd MMM").format(new Date(start)));
    }

    @Test
    public void savesTheMeetingSetsItsAlarmAndMailsTheGuests() throws Exception {
        ActivityMeetingAdd activity = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        activity.binding.etTitle.setText("Planning");
        ActivityMeetingAdd.availabilityTimes.add(slotInTwoHours());
        activity.binding.firstButton.performClick();
        // The guests row starts AddPeopleActivity, and its result is relayed by hand below.
        Intent people = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddPeopleActivity.class.getName(), people.getComponent().getClassName());
        shadowOf(activity).receiveResult(people, ActivityMeetingAdd.RESULT_OK, new Intent().putExtra("addPeopleList",
                "[{\"emailId\":\"ann@example.com\"},{\"emailId\":\"bob@example.com\",\"name\":\"Bob\"}]"));
        assertEquals("ann@example.com, Bob", activity.binding.peopleText.getText().toString());

        activity.binding.accentButton.performClick();
        // idleMainLooper lets the save and anything it posts finish before the database, the
        // toast, the alarm and the dialog are read.
        ShadowLooper.idleMainLooper();

        List<Meeting> meetings = OpenHelperManager.getHelper(activity, DatabaseHelper.class).getMeetingDao().getAllMeetingList();
        assertEquals(1, meetings.size());
        Meeting saved = meetings.get(0);
        assertEquals("Planning", saved.getMeetingName());
        assertEquals(2, saved.getAddPeopleList().size());
        // No notification was chosen, so the stored value is the form's default "10 minutes
        // before".
        assertEquals("10 minutes before", saved.getNotification());
        assertEquals("Meeting create successfully", ShadowToast.getTextOfLatestToast());

        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The alarm is found by its target receiver through AddEventTest.alarmTo, and its saved
        // intent carries the meeting title as "meetingName".
        ShadowAlarmManager.ScheduledAlarm scheduled = AddEventTest.alarmTo(shadowOf(am), MeetingNotificationBroadcast.class);
        assertNotNull(scheduled);
        Intent alarm = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals("Planning", alarm.getStringExtra("meetingName"));

        // The latest dialog is the invite offer. Its send action starts ACTION_SENDTO on "mailto:"
        // with both guests' addresses and the title in the subject.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.actionSend).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals(2, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Planning"));
    }

    @Test
    public void aMeetingNeedsATitleAndATime() throws Exception {
        ActivityMeetingAdd activity = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        // A title of spaces only counts as empty, so the first toast asks for a title. The time
        // check is reached only once a title is given, and neither attempt stores a meeting or
        // closes the screen.
        activity.binding.etTitle.setText("   ");
        activity.binding.accentButton.performClick();
        assertEquals("Please enter meeting title", ShadowToast.getTextOfLatestToast());
        activity.binding.etTitle.setText("Planning");
        activity.binding.accentButton.performClick();
        assertEquals("Please select meeting time", ShadowToast.getTextOfLatestToast());
        assertEquals(0, OpenHelperManager.getHelper(activity, DatabaseHelper.class).getMeetingDao().countOf());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void theDurationRowTakesAPresetOrCustomMinutes() throws Exception {
        ActivityMeetingAdd activity = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        activity.binding.sixthButton.performClick();
        // Item 3 of the duration list is the one-hour preset. Item 4 opens the custom dialog,
        // whose minutes are then shown as "40 Minutes", while the notification row keeps its
        // default throughout.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("1 hour", activity.binding.durationText.getText().toString());
        activity.binding.sixthButton.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.edt_time)).setText("40");
        custom.findViewById(R.id.actionDone).performClick();
        assertEquals("40 Minutes", activity.binding.durationText.getText().toString());
        assertEquals("10 minutes before", activity.binding.notificationText.getText().toString());
    }
}
