/*
 * Tests the location search screen with the geocoder replaced by SeededGeocoder. The screen opens
 * at Paris. Typing a place name must move the selected point to the matching seeded address, and
 * the lookup must happen off the main thread. Then a prediction is added to the adapter and
 * tapped. Because the Places details request fails, the list is hidden and the screen stays open.
 */
package com.ralrazo.reminder.event.businesscalendars.location;

import static com.ralrazo.reminder.event.businesscalendars.location.MeetingLocationTest.mapReady;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySearchLocation;
import com.ralrazo.reminder.event.businesscalendars.events.AllEventsTest;
import com.ralrazo.reminder.event.businesscalendars.model.SearchPlaces;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The search screen, opened with the extras LocationClickListener builds for it (no code of the app starts it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SeededGeocoder.class)
public class SearchLocationTest {

    @Test
    public void typedTextMovesTheSelectionAndATappedPredictionNeedsThePlacesService() throws Exception {
        // These coordinates equal SeededGeocoder.PARIS, so the start point is one of the seeded
        // places.
        LatLng paris = new LatLng(48.8566, 2.3522);
        ActivitySearchLocation screen = Robolectric.buildActivity(ActivitySearchLocation.class, new Intent()
                .putExtra("location_lat_long", paris).putExtra("current_location_lat_long", paris)).setup().get();
        mapReady();
        ((EditText) screen.binding.typeOrInput).setText("London");
        // Any change away from Paris ends the wait; await idles the main looper while it polls.
        AllEventsTest.await(() -> !paris.equals(screen.selectedLatLng));
        // Only London's address line contains "london", so the exact seeded coordinates are
        // expected.
        assertEquals(new LatLng(51.5080, -0.1281), screen.selectedLatLng);
        // A typed name may go to the network: the lookup keeps off the main thread.
        assertFalse(SeededGeocoder.lookedUpOnMainThread);

        // The prediction is built by hand and pushed into the adapter, because no autocomplete
        // request can succeed here.
        SearchPlaces.Predictions prediction = new SearchPlaces.Predictions();
        prediction.place_id = "big-ben";
        prediction.structured_formatting = new SearchPlaces.Structured_formatting();
        prediction.structured_formatting.main_text = "Big Ben";
        prediction.structured_formatting.secondary_text = "Westminster, London";
        screen.placeAdapter.predictions.add(prediction);
        screen.placeAdapter.notifyDataSetChanged();
        RecyclerView list = (RecyclerView) screen.binding.recyclerView;
        list.measure(0, 0);
        // A layout is needed before the first row exists as a child that can be clicked.
        list.layout(0, 0, 320, 400);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        // The Places service can't be reached: the details fetch fails and the screen stays open.
        assertEquals(View.GONE, list.getVisibility());
        assertFalse(screen.isFinishing());
    }
}
