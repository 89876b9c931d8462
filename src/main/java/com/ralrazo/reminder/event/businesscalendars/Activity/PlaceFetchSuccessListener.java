/*
 * Completes a place search after the place details arrive. It returns the chosen prediction's name
 * and address, plus the fetched place's coordinates, to the caller as an OK result. Then it closes
 * the search activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.Intent;

import com.ralrazo.reminder.event.businesscalendars.model.SearchPlaces;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

public final class PlaceFetchSuccessListener implements OnSuccessListener {
    public final ActivitySearchLocation activity;
    public final SearchPlaces.Predictions prediction;

    public PlaceFetchSuccessListener(ActivitySearchLocation activity, SearchPlaces.Predictions prediction) {
        this.activity = activity;
        this.prediction = prediction;
    }

    @Override
    public final void onSuccess(Object o) {
        // The listener is declared with a raw OnSuccessListener type, so the result comes in as
        // Object and must be cast. Any other result type throws here.
        FetchPlaceResponse r = (FetchPlaceResponse) o;
        // A null response leaves the activity open with no result set.
        if (r != null) {
            final Intent resultIntent = new Intent();
            // Name and address come from the prediction's structured formatting, not from the
            // fetched place. Only the coordinates come from the response.
            String name = prediction.getStructured_formatting().getMain_text();
            String address = prediction.getStructured_formatting().getSecondary_text();
            resultIntent.putExtra("location_name", name);
            resultIntent.putExtra("location_address", address);
            resultIntent.putExtra("location_lat_long", ((FetchPlaceResponse) r).getPlace().getLatLng());
            // The result is set before finish so the launching screen receives it.
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }
}
