// Stand-in for the Google Places SDK client: place details from an in-process registry, else from the
// legacy Place Details web API at a configurable base URL.
package com.google.android.libraries.places.api.net;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlacesClient {
    /** Places known without a network call, by place id. */
    public static final Map<String, Place> REGISTRY = new ConcurrentHashMap<>();
    public static volatile String baseUrl = "https://maps.googleapis.com/maps/api/place";

    private final String apiKey;

    public PlacesClient(String apiKey) {
        this.apiKey = apiKey;
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        Place known = REGISTRY.get(request.getPlaceId());
        if (known != null) {
            source.setResult(new FetchPlaceResponse(known));
            return source.getTask();
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Place place = details(request.getPlaceId());
                main.post(() -> source.setResult(new FetchPlaceResponse(place)));
            } catch (Exception e) {
                main.post(() -> source.setException(e));
            }
        }).start();
        return source.getTask();
    }

    private Place details(String placeId) throws Exception {
        URL url = new URL(baseUrl + "/details/json?place_id=" + URLEncoder.encode(placeId, "UTF-8")
                + "&fields=place_id,name,formatted_address,geometry&key=" + URLEncoder.encode(apiKey, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            if (!"OK".equals(json.optString("status", "OK"))) {
                throw new IllegalStateException("Place details: " + json.optString("status"));
            }
            JSONObject result = json.getJSONObject("result");
            JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
            return new Place(result.optString("place_id", placeId), result.optString("name", null),
                    result.optString("formatted_address", null),
                    new LatLng(location.getDouble("lat"), location.getDouble("lng")));
        } finally {
            connection.disconnect();
        }
    }
}
