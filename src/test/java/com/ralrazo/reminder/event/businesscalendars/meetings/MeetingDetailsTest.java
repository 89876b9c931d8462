/*
 * Drives the meeting details and edit activities with Robolectric against a fresh database. setUp
 * seeds it with one meeting that has a slot two hours ahead, a location with coordinates,
 * conference link and phone texts, and one guest. Each test starts an activity with the meeting in
 * the "meeting_details" extra and clicks binding views. It then reads the intents the shadow
 * activity recorded, the DAO rows, the alarms aimed at MeetingNotificationBroadcast and the latest
 * dialog. The edit test also loads the shared GetEventList cache and checks that saving updates
 * both the row and that day's cached list, mails the guest and returns the edited meeting.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingEdit;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingYourAvailability;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.events.AddEventTest;
import com.ralrazo.reminder.event.businesscalendars.events.AllEventsTest;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.services.MeetingNotificationBroadcast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

/** The details screen dials, opens the map and link, shares, sets a reminder, edits (and mails) and deletes. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailsTest {
    MeetingDao dao;
    /**
     * meeting is the object placed in the intent extra, so a test may change it before open()
     * builds the activity.
     */
    Meeting meeting;

    @Before
    public void setUp() throws Exception {
        OpenHelperManager.setHelper(null); // the helper is static: a fresh database per test
        dao = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getMeetingDao();
        ArrayList<Meeting.AvailibilityTime> slots = new ArrayList<>();
        slots.add(CreateMeetingTest.slotInTwoHours());
        // Alerts at the event's own time; the reminder test later changes the stored value to 15
        // minutes before.
        meeting = new Meeting("Sync", "30 minutes", "At time of event", "Agenda", slots);
        meeting.setLocation("Main Street 1");
        meeting.setLocationTag("Office");
        meeting.setLatitude(48.2);
        meeting.setLongitude(16.4);
        // The link and more-numbers texts carry a label before the URL, and the click assertions
        // expect the opened data to be the URL alone.
        meeting.setGoogleMeetUrl("Join: https://meet.example.com/xyz");
        meeting.setGoogleMeetNumber("+15550100");
        meeting.setGoogleMeetMoreNumber("View more phone numbers: https://tel.example.com/xyz");
        AddPeople guest = new AddPeople();
        guest.setEmailId("ann@example.com");
        guest.setName("Ann");
        meeting.setAddPeopleList(new ArrayList<>(Collections.singletonList(guest)));
        dao.create(meeting);
    }

    /**
     * setup() runs create, start and resume, so the bindings are populated when this returns.
     */
    ActivityMeetingDetails open() {
        return Robolectric.buildActivity(ActivityMeetingDetails.class,
                new Intent().putExtra("meeting_details", meeting)).setup().get();
    }

    @Test
    public void dialsOpensMapAndLinksAndSetsAReminder() throws Exception {
        ActivityMeetingDetails activity = open();
        // The binding names don't match the roles checked here: footerLayout dials, photo opens
        // the map, closeIcon shares, and nameText and countText open the two links.
        activity.binding.footerLayout.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
        activity.binding.photo.performClick();
        // The address is URL-encoded into the map query, so its space becomes %20.
        assertEquals("http://maps.google.co.in/maps?q=Main%20Street%201", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.closeIcon.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://meet.example.com/xyz"));
        activity.binding.nameText.performClick();
        assertEquals("https://meet.example.com/xyz", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.binding.countText.performClick();
        assertEquals("https://tel.example.com/xyz", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.binding.arrowIcon.performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 3 in the choice list is expected to be the 15-minutes-before alert; the stored
        // text and the alarm offset below confirm it.
        choices.performItemClick(null, 3, 3);
        // Drains the main looper so any work the choice posted to the main thread runs before the
        // DAO and the alarms are read.
        ShadowLooper.idleMainLooper();
        assertEquals("15 minutes before", dao.queryForId(meeting.getId()).getNotification());
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = AddEventTest.alarmTo(shadowOf(am), MeetingNotificationBroadcast.class);
        assertNotNull(alarm);
        long slotStart = meeting.getAvailibilityTimeList().get(0).getStartTime();
        long trigger = alarm.triggerAtTime;
        // Both times are cut to whole minutes before subtracting; for example, a start at minute
        // 1000 with a trigger at minute 985 gives 15.
        assertEquals(15, (slotStart / 60000) - (trigger / 60000));
    }

    /** Without a place the map view hides with the location row, so it can't be tapped with nothing to geocode. */
    @Test
    public void aMeetingWithoutAPlaceShowsNoMap() {
        // Cleared only on the in-memory object, which is what open() passes in the extra; the
        // stored row still has its location.
        meeting.setLocation(null);
        // isShown is false if the view or any ancestor is hidden, so this holds whether the map
        // itself or its row is gone.
        assertFalse(open().binding.photo.isShown());
    }

    /** The edit screen's More row opens the extra fields, whose settings button opens Settings. */
    @Test
    public void editMoreRowReachesSettings() {
        ActivityMeetingEdit activity = Robolectric.buildActivity(ActivityMeetingEdit.class,
                new Intent().putExtra("meeting_details", meeting)).setup().get();
        activity.binding.btnMore.performClick();
        assertTrue(activity.binding.reminderSettingsButton.isShown());
        activity.binding.reminderSettingsButton.performClick();
        assertEquals(ActivitySetting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editRewritesTheRowAndReturnsIt() throws Exception {
        // A meeting saved later on the same day, listed as the add screen lists it (event id 0), stays.
        GetEventList.reset(RuntimeEnvironment.getApplication());
        // GetEventList loads off the main thread, so the cache is fully loaded before an entry is
        // added to it.
        AllEventsTest.await(() -> !GetEventList.instance.loading);
        // Retro gets a new list holding the same slot objects, so both meetings fall on the same
        // day.
        Meeting retro = new Meeting("Retro", "30 minutes", "At time of event", "", new ArrayList<>(meeting.getAvailibilityTimeList()));
        dao.create(retro);
        Meeting.AvailibilityTime slot = retro.getAvailibilityTimeList().get(0);
        LocalDate day = Instant.ofEpochMilli(slot.getStartTime()).atZone(ZoneId.systemDefault()).toLocalDate();
        // Listed under Retro's database id as a string, so saving the edit must change only Sync's
        // entry in that day's list.
        GetEventList.instance.addEvent(new Event(String.valueOf(retro.getId()), "Retro", 25, day,
                slot.getStartTime(), slot.getEndTime(), slot.getStartTime(), slot.getEndTime(), retro.getAddPeopleList()));
        ActivityMeetingDetails details = open();
        details.binding.background.performClick();
        // Tapping the background starts the edit screen with the meeting passed on.
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(ActivityMeetingEdit.class.getName(), edit.getComponent().getClassName());
        ActivityMeetingEdit activity = Robolectric.buildActivity(ActivityMeetingEdit.class, edit).setup().get();
        assertEquals("Sync", activity.binding.edtTitle.getText().toString());
        activity.binding.fifthButton.performClick();
        Intent times = shadowOf(activity).getNextStartedActivity();
        // The availability screen is saved unchanged. Robolectric doesn't route one activity's
        // result to another, so receiveResult delivers it, and the meeting must still hold its
        // single slot.
        Robolectric.buildActivity(ActivityMeetingYourAvailability.class, times).setup().get().binding.actionSave.performClick();
        shadowOf(activity).receiveResult(times, Activity.RESULT_OK, null);
        assertEquals(1, activity.meeting.getAvailibilityTimeList().size());
        activity.binding.edtTitle.setText("Sync v2");
        activity.binding.secondButton.performClick(); // the location's Delete
        // titleText acts as the save action here; draining the looper lets the write finish before
        // the row is read.
        activity.binding.titleText.performClick();
        ShadowLooper.idleMainLooper();
        Meeting saved = dao.queryForId(meeting.getId());
        assertEquals("Sync v2", saved.getMeetingName());
        assertEquals("30 minutes", saved.getDuration());
        assertEquals("At time of event", saved.getNotification());
        assertEquals(1, saved.getAddPeopleList().size());
        assertEquals("Office", saved.getLocationTag());
        // Deleting the location empties its text but keeps its tag.
        assertEquals("", saved.getLocation());
        // Still two rows: the edit updated Sync in place instead of inserting a copy.
        assertEquals(2, dao.countOf());
        // Sorted because the day list's order isn't asserted; both meetings must be present, with
        // Sync under its new name.
        assertEquals(Arrays.asList("Retro", "Sync v2"), GetEventList.instance.eventsByDate.get(day).stream()
                .map(Event::getEventname).sorted().collect(Collectors.toList()));
        // The dialog shown after saving offers to mail the guests; its send button must start an
        // ACTION_SENDTO to the stored guest.
        ShadowDialog.getLatestDialog().findViewById(R.id.actionSend).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("ann@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(activity.isFinishing());
        // The edited meeting comes back under the same extra key the screen was opened with.
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Sync v2", ((Meeting) result.getSerializableExtra("meeting_details")).getMeetingName());
    }

    @Test
    public void deleteAsksThenRemovesTheRow() throws Exception {
        // Scheduled directly, not through the UI, so the test starts with exactly one alarm that
        // the delete must cancel.
        new app.reminder.MeetingReminderScheduler().scheduleReminders(RuntimeEnvironment.getApplication(), meeting);
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        ActivityMeetingDetails activity = open();
        // avatar opens the delete confirmation dialog.
        activity.binding.avatar.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, dao.countOf());
        // alarmTo returns null when no alarm targets the receiver, so deleting must also cancel
        // the meeting's alarm.
        assertNull(AddEventTest.alarmTo(shadowOf(am), MeetingNotificationBroadcast.class));
        assertTrue(activity.isFinishing());
    }
}
