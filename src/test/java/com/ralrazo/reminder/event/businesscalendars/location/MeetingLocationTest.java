/*
 * Follows the meeting form's location row from the permission request, through the map screen, to
 * the stored meeting. It also holds the helpers the other location tests import. LOCATION is the
 * pair of permissions the form asks for and the tests grant; fixAt plants a GPS fix on one
 * context's LocationManager; mapReady advances the main looper past the map's startup; tapMap
 * sends a down and an up at one point of the map view. Activities started for a result are built
 * from the recorded intent, their results are relayed with receiveResult, and the meeting is
 * finally read back through the ORMLite DAO.
 */
package com.ralrazo.reminder.event.businesscalendars.location;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.LatLng;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLocation;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingAdd;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.meetings.CreateMeetingTest;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;

/** The meeting's location is picked on the map screen from the device's fix and a tap on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SeededGeocoder.class)
public class MeetingLocationTest {
    /**
     * Order matters: assertArrayEquals compares this array with the requested one element by
     * element, coarse first.
     */
    static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** The device's GPS is on and its last fix is the given place (each context has its own manager). */
    static void fixAt(Context context, double latitude, double longitude) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Both timestamps come from the current clocks, so the fix is dated now rather than at
        // zero.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Lets the map come up: onMapReady, then the app's camera task 200 ms later. */
    static void mapReady() {
        // Advances the looper clock 300 ms and runs everything due by then, which is 100 ms past
        // the 200 ms camera task. If the app's delay grew past 300 ms, that task would not have
        // run when the tests assert.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** A tap on the map surface, dx pixels right of its centre. */
    static void tapMap(ActivityLocation screen, float dx) {
        View map = screen.getSupportFragmentManager().findFragmentById(R.id.map).getView();
        // The coordinates are in the map view's own pixels. For a view 1080 wide, x = 540 + dx, so
        // dx -100 lands at 440, left of centre, which the map turns into a smaller longitude.
        float x = map.getWidth() / 2f + dx, y = map.getHeight() / 2f;
        // Down and up at the same point, with zero times and no move in between, read as one tap
        // rather than a drag.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void picksAPointOnTheMapAndSavesItWithTheMeeting() throws Exception {
        // Clearing the static helper makes the next getHelper open a fresh database for this test.
        OpenHelperManager.setHelper(null);
        ActivityMeetingAdd meeting = Robolectric.buildActivity(ActivityMeetingAdd.class).setup().get();
        meeting.binding.fourthButton.performClick();
        // The location button asks for both permissions first. After the grant, a result of two
        // zeros (PERMISSION_GRANTED for each) lets the form go on and start the map screen for a
        // result.
        ShadowActivity.PermissionsRequest asked = shadowOf(meeting).getLastRequestedPermission();
        assertArrayEquals(LOCATION, asked.requestedPermissions);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        meeting.onRequestPermissionsResult(200, LOCATION, new int[]{0, 0});
        ShadowActivity.IntentForResult open = shadowOf(meeting).getNextStartedActivityForResult();
        assertEquals(ActivityLocation.class.getName(), open.intent.getComponent().getClassName());

        ActivityController<ActivityLocation> controller = Robolectric.buildActivity(ActivityLocation.class, open.intent);
        // The fix goes on controller.get() before setup because each context has its own
        // LocationManager. The screen picks that fix up on its way in, which gives the Paris title
        // asserted after mapReady.
        fixAt(controller.get(), 48.8566, 2.3522);
        ActivityLocation screen = controller.setup().get();
        mapReady();
        assertEquals("Paris", screen.binding.locationTitle.getText().toString());
        // A tap 100 px left of centre keeps the latitude within 1e-3 but lowers the longitude. The
        // reverse lookup still finds Paris nearest, so the address stays Paris's line.
        tapMap(screen, -100);
        assertTrue(screen.selectedLongitude < 2.3522);
        assertEquals(48.8566, screen.selectedLatitude, 1e-3);
        assertEquals("Place de l'Hotel de Ville, 75004 Paris, France", screen.binding.locationAddress.getText().toString());

        // Sending finishes the screen, and its result intent is relayed to the form, which shows
        // the address in its location row.
        screen.binding.sendLocation.performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(meeting).receiveResult(open.intent, Activity.RESULT_OK, result);
        assertEquals("Place de l'Hotel de Ville, 75004 Paris, France", meeting.binding.locationText.getText().toString());

        meeting.binding.etTitle.setText("Site visit");
        // A slot goes into the form's static availability list because a meeting is only stored
        // once it has a time. idleMainLooper lets the save finish before the DAO is read.
        ActivityMeetingAdd.availabilityTimes.add(CreateMeetingTest.slotInTwoHours());
        meeting.binding.accentButton.performClick();
        ShadowLooper.idleMainLooper();
        List<Meeting> saved = OpenHelperManager.getHelper(meeting, DatabaseHelper.class).getMeetingDao().getAllMeetingList();
        assertEquals("Place de l'Hotel de Ville, 75004 Paris, France", saved.get(0).getLocation());
        // The stored longitude must equal the tapped point sent back in the result, not the fix's
        // 2.3522.
        LatLng tapped = result.getParcelableExtra("location_lat_long");
        assertEquals(tapped.longitude, saved.get(0).getLongitude(), 1e-9);
    }
}
