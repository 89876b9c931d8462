/*
 * Fills the location activity's title and address views for one coordinate, using the map camera
 * task to reach the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.location.Address;

import androidx.activity.s0_2;

import com.google.android.gms.maps.model.LatLng;

public final class AddressLookupTask implements Runnable {
    public final MapCameraTask mapCameraTask;
    public final LatLng latLng;

    public AddressLookupTask(MapCameraTask mapCameraTask, LatLng latLng) {
        this.mapCameraTask = mapCameraTask;
        this.latLng = latLng;
    }

    @Override
    public final void run() {
        Address address = s0_2.t(mapCameraTask.activity, latLng);
        if (address != null) {
            String line = address.getAddressLine(0);
            mapCameraTask.activity.binding.locationTitle.setText(address.getLocality());
            mapCameraTask.activity.binding.locationAddress.setText(line);
        }
    }
}
