/*
 * Builds the Retrofit client lazily and caches it, together with the base URL it was built with.
 */
package com.ralrazo.reminder.event.businesscalendars.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit client for ApiService. The base URL is a setting: the system property
 * "holiday.api.base.url" when set, else the calendar web API.
 */
public final class RestApi {
    public static final String BASE_URL_PROPERTY = "holiday.api.base.url";
    public static final String DEFAULT_BASE_URL = "https://www.googleapis.com/calendar/v3/";
    private static Retrofit retrofit;
    /**
     * Base URL the cached client was built with; getClient compares the current setting against
     * it.
     */
    private static String retrofitBaseUrl;

    private RestApi() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Synchronized so two threads cannot build clients at once. The setting is read on every call,
     * and the client is rebuilt only when it differs from the cached URL; Retrofit rejects a base
     * URL that does not end with a slash, so the property value needs one.
     */
    public static synchronized Retrofit getClient() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
