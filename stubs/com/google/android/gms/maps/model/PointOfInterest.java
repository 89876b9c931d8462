// Stand-in for the Maps SDK point of interest (the plain map surface shows none).
package com.google.android.gms.maps.model;

/**
 * Holds only the position, whereas the SDK's point of interest also carries a place id and a name.
 */
public final class PointOfInterest {
    public final LatLng latLng;

    public PointOfInterest(LatLng latLng) {
        this.latLng = latLng;
    }
}
