/*
 * Covers the event details screen against a stored event whose eventId1 points at a row in a
 * Robolectric-registered device calendar provider. The stored helper writes the event and open
 * starts the details screen with the extras it reads, then drains the main looper. The tests check
 * the shown fields and the edit intent, a confirmed delete reaching both the database and the
 * calendar, and that type 13 hides both actions.
 */
package com.ralrazo.reminder.event.businesscalendars.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import devicecalendar.DeviceCalendarProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/** The details screen shows an event, opens the editor and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsTest {

    /** OpenHelperManager keeps its helper in a static field; each test has a fresh database. */
    @Before
    public void freshHelper() {
        OpenHelperManager.setHelper(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        // Registers DeviceCalendarProvider under the system calendar authority, so calendar
        // content-resolver calls made during these tests reach it instead of failing.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
    }


    /**
     * Builds a Dentist event tomorrow at the current clock time, with category Health and notes
     * Bring card, and the given int type.
     */
    private Event stored(int type) throws Exception {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Event event = new Event("Dentist", LocalDate.now().plusDays(1).toString(), 0L, "", "", "", start.getTimeInMillis(),
                start.getTimeInMillis(), start.getTimeInMillis(), start.getTimeInMillis(), "", false, type, "Bring card");
        event.setLocalDate(LocalDate.now().plusDays(1));
        event.setEventType(new ArrayList<>(Arrays.asList("Health")));
        // eventId1 holds the calendar row id as a decimal string; the delete test parses it back
        // with Long.parseLong, so it must stay numeric.
        event.setEventId1(String.valueOf(AddEventTest.calendarRow("Dentist")));
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getEventDao().create(event);
        return event;
    }

    /**
     * Passes event_type 2, the serialized event under event_details and its LocalDate under
     * event_time. Draining the looper lets posted work fill the views before the caller reads
     * them.
     */
    private ActivityEventDetails open(Event event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityEventDetails.class)
                .putExtra("event_type", 2).putExtra("event_details", event).putExtra("event_time", event.getLocalDate());
        ActivityEventDetails activity = Robolectric.buildActivity(ActivityEventDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsEventAndEditOpensEditor() throws Exception {
        ActivityEventDetails activity = open(stored(10));
        assertEquals("Dentist", activity.binding.eventName.getText().toString());
        assertEquals("Bring card", activity.binding.eventNotes.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.loutDetails.getVisibility());
        assertEquals(activity.getString(R.string.event_details), activity.binding.toolbarTitle.getText().toString());

        activity.binding.actionEdit.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAddNewEvent.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0, so reading 1 shows the edit intent set from to 1 explicitly.
        assertEquals(1, next.getIntExtra("from", 0));
        assertEquals("Dentist", ((Event) next.getSerializableExtra("event_details")).getEventname());
    }

    @Test
    public void deleteConfirmedRemovesRowAndCalendarEvent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Event event = stored(10);
        ActivityEventDetails activity = open(event);
        activity.binding.actionDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete button only opens a confirmation dialog; tvDelete inside it confirms, and the
        // looper is drained so the deletion finishes before the checks.
        dialog.findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(0, new DatabaseHelper(context).getEventDao().getAllEventList().size());
        // A null title is taken to mean the calendar row named by eventId1 is gone.
        assertEquals(null, AddEventTest.calendarColumn(Long.parseLong(event.getEventId1()), CalendarContract.Events.TITLE));
        assertTrue(activity.isFinishing());
    }

    /** Holidays (type 13) can be neither edited nor deleted. */
    @Test
    public void holidayHidesEditAndDelete() throws Exception {
        ActivityEventDetails activity = open(stored(13));
        assertEquals(View.GONE, activity.binding.actionEdit.getVisibility());
        assertEquals(View.GONE, activity.binding.actionDelete.getVisibility());
    }
}
