// Stand-in for the Google Places SDK client (a server): place details by id from the small place list below.
// An unknown id fails, as the service does.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

public class PlacesClient {
    static final List<Place> PLACES = Arrays.asList(
            new Place("eiffel-tower", "Eiffel Tower", "Champ de Mars, 5 Av. Anatole France, 75007 Paris, France", new LatLng(48.8584, 2.2945)),
            new Place("big-ben", "Big Ben", "Westminster, London SW1A 0AA, United Kingdom", new LatLng(51.5007, -0.1246)),
            new Place("brandenburg-gate", "Brandenburg Gate", "Pariser Platz, 10117 Berlin, Germany", new LatLng(52.5163, 13.3777)),
            new Place("gateway-of-india", "Gateway of India", "Apollo Bandar, Colaba, Mumbai 400001, India", new LatLng(18.9220, 72.8347)),
            new Place("central-park", "Central Park", "New York, NY, USA", new LatLng(40.7829, -73.9654)));

    public PlacesClient(String apiKey) {
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        for (Place place : PLACES) {
            if (place.getId().equals(request.getPlaceId())) {
                source.setResult(new FetchPlaceResponse(place));
                return source.getTask();
            }
        }
        source.setException(new IllegalArgumentException("NOT_FOUND: " + request.getPlaceId()));
        return source.getTask();
    }
}
