// Stand-in for the Maps SDK callback (Robolectric has no Google Play services to host the real map).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
