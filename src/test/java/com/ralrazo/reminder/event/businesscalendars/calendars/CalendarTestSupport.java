/*
 * Base for the calendar screen tests. Before each test it grants the calendar, phone-state and
 * notification permissions, allows overlays, registers the device calendar provider under the
 * calendar authority, and clears the static database helper and shared event list. Tests then
 * store events with storeEvent, let Home build the event list with loadThroughHome, and open
 * screens with start. waitFor polls asynchronous work by draining the main looper, and next reads
 * the activity a click launched.
 */
package com.ralrazo.reminder.event.businesscalendars.calendars;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import devicecalendar.DeviceCalendarProvider;

/** Shared set-up: permissions granted, the device calendar registered, fresh database and event list. */
abstract class CalendarTestSupport {
    Application app;

    @Before
    public void setUpCalendar() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        // Clearing both statics keeps a helper and a loaded event list from one test out of the
        // next.
        OpenHelperManager.setHelper(null);
        GetEventList.instance = null;
    }

    <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards runs work it posted during those steps.
        T activity = Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Stores a one-hour type-10 event at 10:00 on the day through the app's DAO. */
    void storeEvent(String name, java.time.LocalDate day) throws Exception {
        // Start in epoch millis at 10:00 in the default zone; both end values are start plus
        // 3600000 ms, one hour later. The event is type 10 with eventId1 "0".
        long start = day.atTime(10, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        com.ralrazo.reminder.event.businesscalendars.model.Event event = new com.ralrazo.reminder.event.businesscalendars.model.Event(
                name, day.toString(), 0, "", "", "", start, start + 3600000L, start, start + 3600000L, "", false, 10, "notes");
        event.setEventId1("0");
        OpenHelperManager.getHelper(app, com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper.class).getEventDao().create(event);
    }

    /** Starts Home as the app does and waits until its load has filled the event list the other screens read. */
    void loadThroughHome() throws InterruptedException {
        Robolectric.buildActivity(com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome.class).setup();
        // Home's load counts as finished once the "RecentList" key appears in the preferences file
        // named after the package.
        waitFor(() -> app.getSharedPreferences(app.getPackageName(), 0).contains("RecentList"));
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds, each draining the main looper so results
        // posted back from background work run; a last drain and check fails with "timed out" when
        // the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }

    /** The next activity the screen started, as a class name. */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started; otherwise the started component's class name.
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
