// Stand-in for the Maps SDK fragment: shows the map stand-in's surface and hands the map to getMapAsync callbacks.
// The callbacks run on the main thread, as the real fragment's do once the map is ready.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return map.createSurface(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Accepts a call from any thread, whereas the SDK's fragment throws when getMapAsync is
        // called off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
