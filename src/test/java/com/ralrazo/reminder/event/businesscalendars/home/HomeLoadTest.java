/*
 * Checks one full Home start-up against both data sources: an event saved through the app's DAO,
 * and a meeting row with an attendee inserted into the registered device-calendar provider. Both
 * are seeded before startHome builds the activity. After the load the test reads four things: the
 * shared event list by date, the Meeting table, and the provider's events and reminders tables.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.view.View;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.function.BooleanSupplier;

import devicecalendar.DeviceCalendarProvider;

/** Home loads the stored events and the device calendar's meetings, and copies local events there. */
@RunWith(RobolectricTestRunner.class)
public class HomeLoadTest extends HomeTestSupport {
    @Test
    public void homeLoadsDatabaseAndDeviceCalendar() throws Exception {
        // A day two ahead of today; the same LocalDate is later the key read from eventsByDate.
        LocalDate day = LocalDate.now().plusDays(2);
        Event event = storeEvent("Budget review", day);
        // The device-calendar row reuses the stored event's start, so both entries fall on the
        // same day and are expected in the same eventsByDate list.
        long start = event.getEventStartDate();

        ContentValues row = new ContentValues();
        row.put(CalendarContract.Events.TITLE, "Design sync");
        row.put(CalendarContract.Events.DTSTART, start);
        // Ends 1,800,000 ms, half an hour, after it starts.
        row.put(CalendarContract.Events.DTEND, start + 1800000L);
        row.put(CalendarContract.Events.ORGANIZER, "boss@example.com");
        row.put(CalendarContract.Events.DESCRIPTION, "Agenda");
        // The provider returns the new row's URI; its last path segment is the event id that the
        // attendee row must point at.
        long calId = Long.parseLong(app.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, row).getLastPathSegment());
        ContentValues attendee = new ContentValues();
        attendee.put(CalendarContract.Attendees.EVENT_ID, calId);
        attendee.put(CalendarContract.Attendees.ATTENDEE_EMAIL, "ann@example.com");
        app.getContentResolver().insert(CalendarContract.Attendees.CONTENT_URI, attendee);

        startHome();
        // startHome has already waited for "RecentList" to exist; this also checks that the stored
        // event's name was written into it.
        assertTrue(app.getSharedPreferences(app.getPackageName(), 0).getString("RecentList", "").contains("Budget review"));

        List<Event> onDay = GetEventList.getInstance(app).eventsByDate.get(day);
        assertTrue(onDay.stream().anyMatch(e -> e.getEventname().equals("Budget review")));
        // The device-calendar entry shows up as an Event with type 25, unlike the type-10 event
        // that storeEvent writes.
        assertTrue(onDay.stream().anyMatch(e -> e.getEventname().equals("Design sync") && e.getType() == 25));
        // Exactly one Meeting row is expected, built from the device-calendar event and carrying
        // its attendee's email in its people list.
        List<Meeting> meetings = OpenHelperManager.getHelper(app, DatabaseHelper.class).getMeetingDao().queryForAll();
        assertEquals(1, meetings.size());
        assertEquals("ann@example.com", meetings.get(0).getAddPeopleList().get(0).getEmailId());
        // The local event went into the device calendar (calendar 1) with a reminder row.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null,
                "title=?", new String[]{"Budget review"}, null)) {
            // One matching row: the stored event is written to the provider once, and the inserted
            // "Design sync" row has a different title.
            assertEquals(1, c.getCount());
        }
        // The reminders table is queried with no filter, so the count of one covers every reminder
        // the load wrote.
        try (Cursor c = app.getContentResolver().query(CalendarContract.Reminders.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
        }
    }
}
