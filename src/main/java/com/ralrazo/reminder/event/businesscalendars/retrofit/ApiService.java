/*
 * Retrofit interface for listing the events of one calendar, built from RestApi's client.
 */
package com.ralrazo.reminder.event.businesscalendars.retrofit;

import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.EventListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The public holiday calendars of the calendar web API, one calendar per country. */
public interface ApiService {

    /**
     * Fetches the calendar's events with no time limits, putting calendarId in the path and the
     * key as a query parameter.
     */
    @GET("calendars/{calendarId}/events")
    Call<EventListResponse> getEventList(@Path("calendarId") String calendarId, @Query("key") String apiKey);

    /**
     * Same request limited by timeMin and timeMax, which are sent exactly as given, so callers
     * must format them as the API expects.
     */
    @GET("calendars/{calendarId}/events")
    Call<EventListResponse> getEventList2(@Path("calendarId") String calendarId, @Query("timeMin") String timeMin,
                                          @Query("timeMax") String timeMax, @Query("key") String apiKey);
}
