/*
 * Drives the map screen under Robolectric, with the Geocoder replaced by SeededGeocoder so every
 * title and address comes from its three fixed places. Each test grants both location permissions
 * first, then opens the screen through openAt or an ActivityController. It feeds in a device fix
 * with fixAt or a tap with tapMap, and reads the screen's fields or the result intent it sets.
 * Screens started for a result never run on their own here, so their results are relayed by hand
 * with receiveResult.
 */
package com.ralrazo.reminder.event.businesscalendars.location;

import static com.ralrazo.reminder.event.businesscalendars.location.MeetingLocationTest.LOCATION;
import static com.ralrazo.reminder.event.businesscalendars.location.MeetingLocationTest.fixAt;
import static com.ralrazo.reminder.event.businesscalendars.location.MeetingLocationTest.mapReady;
import static com.ralrazo.reminder.event.businesscalendars.location.MeetingLocationTest.tapMap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenlelia.leku.LocationPickerActivity;
import com.google.android.gms.maps.model.LatLng;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLocation;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The map screen's rules: the current-location button, location switched off, the complete address, the picker. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SeededGeocoder.class)
public class LocationScreenTest {

    /**
     * Runs before every test, so the screen always starts with both permissions held and never has
     * to ask for them in this class.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
    }

    /**
     * The "location" extra carries a place name, and setup() takes the screen through create,
     * start and resume. mapReady then drains the main looper, so the map callback and the delayed
     * camera task have run before any assert. With "Berlin" the title reads "Berlin" and the
     * selection sits on Berlin's seeded point.
     */
    static ActivityLocation openAt(String place) {
        ActivityLocation screen = Robolectric.buildActivity(ActivityLocation.class,
                new Intent().putExtra("location", place)).setup().get();
        mapReady();
        return screen;
    }

    @Test
    public void theCurrentLocationButtonMovesToTheFixAndSendsItsCoordinates() {
        ActivityLocation screen = openAt("Berlin");
        assertEquals("Berlin", screen.binding.locationTitle.getText().toString());
        // The fix is planted after the screen has opened, and the button click is what reads it.
        // The title turns from Berlin to Paris because Paris is the nearest seeded place, at
        // distance zero.
        fixAt(screen, 48.8566, 2.3522);
        screen.binding.currentLocation.performClick();
        assertEquals("Paris", screen.binding.locationTitle.getText().toString());

        screen.binding.sendLocation.performClick();
        // The result carries the geocoded place's full address line as "location_url" and the fix
        // as "location_lat_long". LatLng equality compares the doubles exactly, so any rounding of
        // the coordinates fails the last assert.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Place de l'Hotel de Ville, 75004 Paris, France", result.getStringExtra("location_url"));
        assertEquals(new LatLng(48.8566, 2.3522), result.getParcelableExtra("location_lat_long"));
    }

    @Test
    public void withLocationOffItOpensTheSettingsAndUsesTheFixOnReturn() {
        // The controller is built without setup so both providers can be switched off on the
        // activity's own LocationManager first. The dialog asserted below appears during setup, so
        // the providers must already be off by then.
        ActivityController<ActivityLocation> controller = Robolectric.buildActivity(ActivityLocation.class);
        LocationManager manager = controller.get().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityLocation screen = controller.setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's action must both start the location-source settings for a result and
        // dismiss the dialog.
        dialog.findViewById(R.id.actionOnLocation).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertTrue(!dialog.isShowing());

        // fixAt switches GPS back on and plants a London fix before the settings screen "returns".
        // receiveResult finds the pending request by its intent, so the same intent read from
        // getNextStartedActivityForResult is passed back.
        fixAt(screen, 51.5080, -0.1281);
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(51.5080, screen.lastLocation.getLatitude(), 1e-9);
        assertEquals(-0.1281, screen.selectedLongitude, 1e-9);
    }

    @Test
    public void theCompleteAddressAddsOnlyTheNewPartsAndTheChosenTag() {
        ActivityLocation screen = openAt("Berlin");
        // dx 0 taps the map centre, which is still Berlin's point, so the sheet is built from
        // Berlin's line "Pariser Platz, 10117 Berlin, Germany".
        tapMap(screen, 0);
        screen.binding.addCompleteAddress.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText flat = sheet.findViewById(R.id.addFlatNo);
        EditText area = sheet.findViewById(R.id.addArea);
        // The sheet is prefilled from that line split at its commas. The first part goes to the
        // flat field, and the second goes to the area field with its leading space kept.
        assertEquals("Pariser Platz", flat.getText().toString());
        assertEquals(" 10117 Berlin", area.getText().toString());
        flat.setText("Apt 4");
        ((EditText) sheet.findViewById(R.id.addLandmark)).setText("Near the gate");
        sheet.findViewById(R.id.workTag).performClick();
        sheet.findViewById(R.id.saveAddress).performClick();

        // The url is asserted character for character, including the runs of spaces between the
        // parts, so any change in how the parts are joined or trimmed shows up here. The
        // coordinates stay those of the tapped centre, Berlin's seeded point, within 1e-6.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Apt 4,   Near the gate,  Berlin", result.getStringExtra("location_url"));
        assertEquals("Work", result.getStringExtra("location_tag"));
        LatLng point = result.getParcelableExtra("location_lat_long");
        assertEquals(52.5163, point.latitude, 1e-6);
        assertEquals(13.3777, point.longitude, 1e-6);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changeLocationTakesThePlaceFoundInThePicker() throws Exception {
        ActivityLocation screen = openAt("Berlin");
        // Change location starts the picker for a result and passes the current selection as its
        // "latitude" extra, here Berlin's 52.5163.
        screen.binding.changeLocation.performClick();
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LocationPickerActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(52.5163, open.intent.getDoubleExtra("latitude", 0), 1e-9);

        // The picker is built from the very intent the screen sent, so it opens with the same
        // extras. Its views are reached by position under the content root: the search field at 0,
        // the found text at 1 and the confirm control at 2.
        LocationPickerActivity picker = Robolectric.buildActivity(LocationPickerActivity.class, open.intent).setup().get();
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        EditText search = (EditText) root.getChildAt(0);
        TextView found = (TextView) root.getChildAt(1);
        search.setText("London");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search result arrives asynchronously, so each round sleeps 10 ms and drains the main
        // looper until the found text mentions London. It runs for at most 200 rounds, about 2
        // seconds; if London never shows, the loop just ends and the test carries on with whatever
        // the picker holds.
        for (int i = 0; i < 200 && !found.getText().toString().contains("London"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        root.getChildAt(2).performClick();

        // The picker's result code and intent reach the screen as if the picker had returned,
        // which moves the title and the selection to London's seeded point.
        shadowOf(screen).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("London", screen.binding.locationTitle.getText().toString());
        assertEquals(51.5080, screen.selectedLatitude, 1e-9);
        assertEquals(-0.1281, screen.selectedLongitude, 1e-9);
    }
}
