/*
 * Handles one of two taps on the location screen, chosen by the mode given at construction. Mode 0
 * flags the activity as awaiting a fix and asks it for the device location. Any other mode picks a
 * starting point, stores it as the selection if none exists, and opens a location picker centred
 * there. The picker's result goes back through the activity's pickLocationLauncher.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import com.fenlelia.leku.LocationPickerActivity;
import com.google.android.gms.maps.model.LatLng;

public final class LocationClickListener implements View.OnClickListener {
    /**
     * Mode 0 requests a location fix, and every other value opens the picker.
     */
    public final int mode;
    public final ActivityLocation activity;
    public LocationClickListener(ActivityLocation activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
@Override
    public final void onClick(View view) {
        int mode = this.mode;
        ActivityLocation activity = this.activity;
        switch (mode) {
            case 0:
                // The flag is set before requestLocation runs, so it is already true when that
                // call starts.
                activity.awaitingFix = true;
                activity.requestLocation();
                return;
            default:
                final Intent intent       = new Intent(activity, ActivitySearchLocation.class);

                LatLng locationLatLng;

                // The last known fix is preferred over the stored latitude and longitude.
                // Whichever is used also becomes the selected point if none was chosen yet, so
                // latLng is never null when the picker is built.
                if (activity.lastLocation != null) {
                    locationLatLng =
                            new LatLng(activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    intent.putExtra("current_location_lat_long", locationLatLng);
                    if (activity.latLng == null) {
                        activity.latLng =
                                new LatLng(
                                        activity.lastLocation.getLatitude(), activity.lastLocation.getLongitude());
                    }
                } else {
                    // Without a fix, the activity's stored latitude and longitude are used
                    // instead.
                    locationLatLng = new LatLng(activity.latitude, activity.longitude);

                    intent.putExtra("current_location_lat_long", locationLatLng);
                    if (activity.latLng == null) {
                        activity.latLng = new LatLng(activity.latitude, activity.longitude);
                    }
                }

                intent.putExtra("location_lat_long", activity.latLng)
                        .putExtra("location_tag", activity.getLocationTitle());

                // The picker opens centred on latLng. Because back press returns OK, the
                // launcher's callback also gets RESULT_OK when the user backs out.
                Intent locationPicker =
                        (new LocationPickerActivity.Builder())
                                .withLocation(activity.latLng)
                                .withGeolocApiKey("YOUR_GOOGLE_API_KEY")
                                .withGooglePlacesApiKey("YOUR_GOOGLE_API_KEY")
                                .withDefaultLocaleSearchZone()
                                .withDefaultLocaleSearchZone()
                                .shouldReturnOkOnBackPressed()
                                .withZipCodeHidden()
                                .withSatelliteViewHidden()
                                .withGooglePlacesEnabled()
                                .withGoogleTimeZoneEnabled()
                                .withVoiceSearchHidden()
                                .build(activity);

                // Launching through the activity's registered launcher means the picker's result
                // is delivered to that activity's callback.
                activity.pickLocationLauncher.launch(locationPicker);

        }
    }
}
