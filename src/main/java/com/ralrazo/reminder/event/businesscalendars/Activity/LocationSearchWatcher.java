/*
 * Live location search: each text change in the search field geocodes the current text and, on a
 * match, centres the activity's map on a single marker there. Results are written straight into
 * the activity's selectedLatLng and googleMap, so the map must exist before typing starts. Only
 * onTextChanged does work, and every change starts its own lookup.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class LocationSearchWatcher implements TextWatcher {
    public final ActivitySearchLocation activity;

    public LocationSearchWatcher(ActivitySearchLocation activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Empty text starts no lookup, so clearing the field leaves the last marker and
        // selectedLatLng in place.
        if (charSequence.length() > 0) {
            String query = charSequence.toString();
            if (query != null || query.equals("")) {
                ActivitySearchLocation searchActivity = activity;
                // A new Geocoder is built for each change, bound to the activity's context and the
                // default locale.
                Geocoder geocoder = new Geocoder(searchActivity);
                // Asks for at most one result. The lookup may go to the network, so it runs off
                // the main thread, on one thread so that the newest text's match is applied last.
                // An IOException is only printed, so the map and selectedLatLng stay as they were.
                Observable.fromCallable(() -> geocoder.getFromLocationName(query, 1))
                        .subscribeOn(Schedulers.single())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(results -> {
                            // A null or empty result list means no match, and the map is left
                            // untouched.
                            if (results != null && !results.isEmpty()) {
                                Address address = (Address) results.get(0);
                                address.getLocality();
                                address.getAddressLine(0);
                                searchActivity.selectedLatLng = new LatLng(address.getLatitude(), address.getLongitude());
                                // Clearing first keeps exactly one marker on the map, titled with
                                // the query that found it.
                                searchActivity.googleMap.clear();
                                searchActivity.googleMap.addMarker((new MarkerOptions()).position(searchActivity.selectedLatLng).title(query));
                                // Zoom level 10 is passed along with the target, so the camera
                                // pans and zooms in one animation.
                                searchActivity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(searchActivity.selectedLatLng, 10));
                            }
                        }, new ErrorPrintConsumer());
            }
        }
    }
}
