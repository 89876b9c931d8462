/*
 * Robolectric shadow for Android's Geocoder that answers from three fixed Address objects instead
 * of a service. A name lookup filters them by their first address line, and a point lookup picks
 * the closest one. Because isPresent reports true, code that checks for a geocoder goes on to use
 * it. Each name lookup also records, in a static flag, whether it ran on the main looper; tests
 * read that flag afterwards.
 */
package com.ralrazo.reminder.event.businesscalendars.location;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Android's Geocoder seeded with three places: a name finds the places that contain it, a point its nearest place. */
@Implements(Geocoder.class)
public class SeededGeocoder {
    static final Address PARIS = address("Paris", "Place de l'Hotel de Ville, 75004 Paris, France", 48.8566, 2.3522);
    static final Address BERLIN = address("Berlin", "Pariser Platz, 10117 Berlin, Germany", 52.5163, 13.3777);
    static final Address LONDON = address("London", "Trafalgar Square, London WC2N 5DN, United Kingdom", 51.5080, -0.1281);
    static final List<Address> PLACES = Arrays.asList(PARIS, BERLIN, LONDON);
    /**
     * Static and overwritten by every name lookup, so it reflects only the latest call. Nothing
     * here resets it.
     */
    static boolean lookedUpOnMainThread;

    static Address address(String locality, String line, double latitude, double longitude) {
        Address address = new Address(Locale.US);
        address.setLocality(locality);
        address.setAddressLine(0, line);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        lookedUpOnMainThread = Looper.myLooper() == Looper.getMainLooper();
        List<Address> found = new ArrayList<>();
        for (Address place : PLACES) {
            // A case-insensitive substring match on the trimmed name against the address line, not
            // the locality. For example, "paris" matches both Paris and Berlin's "Pariser Platz",
            // and a blank name matches all three. Results follow PLACES order and stop at
            // maxResults.
            if (found.size() < maxResults && place.getAddressLine(0).toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) {
                found.add(place);
            }
        }
        return found;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // The search starts at Paris, and the strict less-than keeps the earlier place when two
        // are equally close.
        Address nearest = PLACES.get(0);
        for (Address place : PLACES) {
            // This is a flat distance in degrees, not a great-circle distance. A point at (51.5,
            // 0) comes out nearest to London.
            if (Math.hypot(place.getLatitude() - latitude, place.getLongitude() - longitude)
                    < Math.hypot(nearest.getLatitude() - latitude, nearest.getLongitude() - longitude)) {
                nearest = place;
            }
        }
        // Always returns exactly one place, whatever maxResults is, in a new list that can be
        // modified.
        return new ArrayList<>(Arrays.asList(nearest));
    }
}
