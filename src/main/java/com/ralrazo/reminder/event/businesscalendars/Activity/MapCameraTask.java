/*
 * Runs once after the map is ready: centers the map on the activity's current latitude/longitude
 * at zoom 15, marks that point, and hands it to AddressLookupTask to fill in the text.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MapCameraTask implements Runnable {
    public final ActivityLocation activity;
    public final GoogleMap map;

    public MapCameraTask(ActivityLocation activity, GoogleMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void run() {
        // The fields are read when the task runs, not when it is posted, so a location fix during
        // the posting delay is used.
        LatLng sydney = new LatLng(activity.latitude, activity.longitude);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(sydney, 15f);
        map.moveCamera(cameraUpdate);
        map.addMarker(new MarkerOptions().position(sydney).anchor(0.5f, 1));
        // runOnUiThread runs the task at once when already on the UI thread, otherwise it queues
        // the task there.
        activity.runOnUiThread(new AddressLookupTask(this, sydney));
    }
}
