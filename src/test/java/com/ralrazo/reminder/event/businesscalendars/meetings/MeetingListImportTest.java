/*
 * Registers DeviceCalendarProvider under the calendar authority and seeds it with one accepted
 * invitation that has a 15-minute reminder and two attendees. It also stores one own meeting in
 * the database, then opens the meeting list. The IO scheduler is swapped for trampoline so the
 * import runs on the calling thread, and tearDown restores it. The test checks the imported row's
 * fields parsed from the description and reminder, the guest list, the list's size, order and
 * footer, and that tapping a row and the left icon start the details and add screens.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeeting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingAdd;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingDetails;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import devicecalendar.DeviceCalendarProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The meeting list shows saved meetings and imports accepted invitations from the device calendar. */
@RunWith(RobolectricTestRunner.class)
public class MeetingListImportTest {

    @After
    public void tearDown() {
        // RxJavaPlugins holds global state, so without the reset the trampoline scheduler would
        // carry over into other tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Returns the new event's id, parsed from the last path segment of the URI the insert
     * returned; the reminder and attendee rows are linked through it.
     */
    static long seedInvitation(ContentResolver resolver, long start) {
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, 1);
        event.put(CalendarContract.Events.TITLE, "Review");
        event.put(CalendarContract.Events.DTSTART, start);
        event.put(CalendarContract.Events.DTEND, start + 3600_000L);
        event.put(CalendarContract.Events.ORGANIZER, "boss@example.com");
        // 1 is CalendarContract's accepted status, which with an organizer set makes this an
        // answered invitation the list is expected to import.
        event.put(CalendarContract.Events.SELF_ATTENDEE_STATUS, 1);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // Agenda text comes first, then the conference block; the import is expected to pick out
        // the Join line and the phone line on their own.
        event.put(CalendarContract.Events.DESCRIPTION, "Bring figures\nJoin with Google Meet video call.\n"
                + "Join: https://meet.example.com/abc\n(US) +1 555-0100\nView more phone numbers: https://tel.example.com/abc");
        long id = Long.parseLong(resolver.insert(CalendarContract.Events.CONTENT_URI, event).getLastPathSegment());
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, id);
        reminder.put(CalendarContract.Reminders.MINUTES, 15);
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        // The organizer is also listed as an attendee; the assertions expect only the other
        // address to become a guest.
        for (String mail : new String[]{"boss@example.com", "me@example.com"}) {
            ContentValues attendee = new ContentValues();
            attendee.put(CalendarContract.Attendees.EVENT_ID, id);
            attendee.put(CalendarContract.Attendees.ATTENDEE_EMAIL, mail);
            resolver.insert(CalendarContract.Attendees.CONTENT_URI, attendee);
        }
        return id;
    }

    @Test
    public void listsSavedMeetingsImportsInvitationsAndOpensDetails() throws Exception {
        // Set before the activity is built, so the calendar read it starts completes before
        // setup() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // The list reads the device calendar, so the permission is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        long eventId = seedInvitation(app.getContentResolver(), System.currentTimeMillis() + 86_400_000L);
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getMeetingDao()
                .create(new Meeting("Own", "30 minutes", "At time of event", "", new ArrayList<>()));

        ActivityMeeting activity = Robolectric.buildActivity(ActivityMeeting.class).setup().get();
        // Drains the main looper so results posted back to the main thread are applied before the
        // assertions.
        ShadowLooper.idleMainLooper();

        // getMeeting looks rows up by the calendar event id as text, so exactly one row means the
        // invitation was stored once.
        List<Meeting> stored = OpenHelperManager.getHelper(app, DatabaseHelper.class).getMeetingDao().getMeeting(String.valueOf(eventId));
        assertEquals(1, stored.size());
        Meeting imported = stored.get(0);
        assertEquals("Review", imported.getMeetingName());
        // The calendar reminder's 15 minutes becomes the meeting's alert text.
        assertEquals("15 minutes before", imported.getNotification());
        assertEquals("Join: https://meet.example.com/abc", imported.getGoogleMeetUrl());
        assertEquals("(US) +1 555-0100", imported.getGoogleMeetNumber());
        assertEquals(1, imported.getAddPeopleList().size());
        assertEquals("me@example.com", imported.getAddPeopleList().get(0).getEmailId());

        assertEquals(2, activity.meetingAdapter.getItemCount());
        // The footer is expected hidden once the list has items.
        assertEquals(View.GONE, activity.binding.footerLayout.getVisibility());
        // After the import the list is sorted by start time; a meeting without slots comes first.
        assertEquals("Own", activity.meetings.get(0).getMeetingName());
        assertEquals("Review", activity.meetings.get(1).getMeetingName());

        // The list creates no child views until it is measured and laid out, so both are forced
        // before clicking the first row.
        activity.binding.itemList.measure(1000, 2000);
        activity.binding.itemList.layout(0, 0, 1000, 2000);
        activity.binding.itemList.getChildAt(0).performClick();
        // Read before the next click, because getNextStartedActivity hands out started intents in
        // the order they were started.
        Intent details = shadowOf(activity).getNextStartedActivity();
        activity.binding.leftIcon.performClick();
        assertEquals(ActivityMeetingAdd.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ActivityMeetingDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("Own", ((Meeting) details.getSerializableExtra("meeting_details")).getMeetingName());
    }
}
