package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingYourAvailability;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/** J31/J32: the details screen dials, opens the map and link, shares, sets a reminder, edits (and mails) and deletes. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailsTest {
    MeetingDao dao;
    Meeting meeting;

    @Before
    public void setUp() throws Exception {
        OpenHelperManager.setHelper(null); // the helper is static: a fresh database per test
        dao = OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getMeetingDao();
        ArrayList<Meeting.AvailibilityTime> slots = new ArrayList<>();
        slots.add(CreateMeetingTest.slotInTwoHours());
        meeting = new Meeting("Sync", "30 minutes", "At time of event", "Agenda", slots);
        meeting.setLocation("Main Street 1");
        meeting.setLocationTag("Office");
        meeting.setLatitude(48.2);
        meeting.setLongitude(16.4);
        meeting.setGoogleMeetUrl("Join: https://meet.example.com/xyz");
        meeting.setGoogleMeetNumber("+15550100");
        meeting.setGoogleMeetMoreNumber("View more phone numbers: https://tel.example.com/xyz");
        AddPeople guest = new AddPeople();
        guest.setEmailId("ann@example.com");
        guest.setName("Ann");
        meeting.setAddPeopleList(new ArrayList<>(Collections.singletonList(guest)));
        dao.create(meeting);
    }

    ActivityMeetingDetails open() {
        return Robolectric.buildActivity(ActivityMeetingDetails.class,
                new Intent().putExtra("meeting_details", meeting)).setup().get();
    }

    @Test
    public void dialsOpensMapAndLinksAndSetsAReminder() throws Exception {
        ActivityMeetingDetails activity = open();
        activity.binding.footerLayout.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
        activity.binding.photo.performClick();
        assertEquals("http://maps.google.co.in/maps?q=Main Street 1", shadowOf(activity).getNextStartedActivity().getDataString());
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
        choices.performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        assertEquals("15 minutes before", dao.queryForId(meeting.getId()).getNotification());
        AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertNotNull(shadowOf(am).peekNextScheduledAlarm());
        long slotStart = meeting.getAvailibilityTimeList().get(0).getStartTime();
        long trigger = shadowOf(am).peekNextScheduledAlarm().triggerAtTime;
        assertEquals(15, (slotStart / 60000) - (trigger / 60000));
    }

    @Test
    public void editRewritesTheRowAndReturnsIt() throws Exception {
        ActivityMeetingDetails details = open();
        details.binding.background.performClick();
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(ActivityMeetingEdit.class.getName(), edit.getComponent().getClassName());
        ActivityMeetingEdit activity = Robolectric.buildActivity(ActivityMeetingEdit.class, edit).setup().get();
        assertEquals("Sync", activity.binding.edtTitle.getText().toString());
        activity.binding.fifthButton.performClick();
        Intent times = shadowOf(activity).getNextStartedActivity();
        Robolectric.buildActivity(ActivityMeetingYourAvailability.class, times).setup().get().binding.actionSave.performClick();
        shadowOf(activity).receiveResult(times, Activity.RESULT_OK, null);
        assertEquals(1, activity.meeting.getAvailibilityTimeList().size());
        activity.binding.edtTitle.setText("Sync v2");
        activity.binding.titleText.performClick();
        ShadowLooper.idleMainLooper();
        Meeting saved = dao.queryForId(meeting.getId());
        assertEquals("Sync v2", saved.getMeetingName());
        assertEquals("30 minutes", saved.getDuration());
        assertEquals("At time of event", saved.getNotification());
        assertEquals(1, saved.getAddPeopleList().size());
        assertEquals("Office", saved.getLocationTag());
        assertEquals(1, dao.countOf());
        ShadowDialog.getLatestDialog().findViewById(R.id.actionSend).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("ann@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Sync v2", ((Meeting) result.getSerializableExtra("meeting_details")).getMeetingName());
    }

    @Test
    public void deleteAsksThenRemovesTheRow() throws Exception {
        new app.reminder.MeetingReminderScheduler().scheduleReminders(RuntimeEnvironment.getApplication(), meeting);
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        ActivityMeetingDetails activity = open();
        activity.binding.avatar.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, dao.countOf());
        assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
        assertTrue(activity.isFinishing());
    }
}
