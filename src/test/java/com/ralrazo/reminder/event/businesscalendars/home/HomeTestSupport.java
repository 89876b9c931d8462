/*
 * Gives every home test a fresh environment and the helpers to seed events, start Home and run
 * frames. setUpHome runs as the JUnit @Before, ahead of anything that touches the database or the
 * event list. It clears the ORMLite helper held by OpenHelperManager and the static
 * GetEventList.instance, which otherwise carry over from the previous test. Subclasses call
 * storeEvent before startHome so the first load sees their data, then call settle after each
 * action that animates or swaps fragments.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.CalendarContract;
import android.view.View;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

import devicecalendar.DeviceCalendarProvider;

/** Shared set-up for the home tests: permissions granted, the device calendar registered, fresh database and event list. */
abstract class HomeTestSupport {
    /**
     * Robolectric's application for the current test, set in setUpHome and used as the context for
     * DAOs and the content resolver.
     */
    Application app;

    @Before
    public void setUpHome() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        // Backs CalendarContract.AUTHORITY with DeviceCalendarProvider, so calendar inserts and
        // queries from both the app and the tests reach the same provider.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        // Dropping the cached helper and the event-list singleton makes the next access build new
        // ones instead of reusing objects from an earlier test.
        OpenHelperManager.setHelper(null);
        GetEventList.instance = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of idling the main looper and sleeping 50 ms, about ten seconds in all,
        // letting background work post back to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        // One last idle and check, so a condition met during the final sleep still passes;
        // otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Runs frames for a second, drawing the window each time as a device does, so drawer and scroll animations finish. */
    static void settle(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap is at least 1 by 1, since createBitmap rejects a zero size before the window
        // has been laid out.
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            // Sixty steps of 16 ms add up to about 960 ms of looper time.
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Stores a one-hour type-10 event at 10:00 on the day through the app's DAO. */
    Event storeEvent(String name, LocalDate day) throws Exception {
        // 10:00 in the system zone on the given day, in epoch milliseconds; the end is 3,600,000
        // ms later.
        long start = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Event event = new Event(name, day.toString(), 0, "", "", "", start, start + 3600000L,
                start, start + 3600000L, "", false, 10, "notes");
        event.setEventId1("0");
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().create(event);
        return event;
    }

    /** Starts Home and waits until the load has finished and the progress bar is hidden. */
    ActivityHome startHome() throws InterruptedException {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Both must hold: "RecentList" exists in the app-named preferences and the progress bar is
        // gone.
        waitFor(() -> app.getSharedPreferences(app.getPackageName(), 0).contains("RecentList")
                && home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return home;
    }
}
