// Stand-in for the Google Places SDK client, with no places of its own: every place-details request
// fails with a network error, as the SDK's does when the Places service can't be reached (as here).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class PlacesClient {
    public PlacesClient(String apiKey) {
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        source.setException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
        return source.getTask();
    }
}
