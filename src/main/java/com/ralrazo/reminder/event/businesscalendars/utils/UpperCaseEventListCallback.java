/*
 * Handles the undated event-list reply for a country on the uppercase path, which is used when the
 * date window could not be formatted. It stores the reply in the shared list, rebuilds the
 * GetEventList cache from all stored replies, saves the current month or clears the saved event
 * data, and triggers loading.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.EventListResponse;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpperCaseEventListCallback implements Callback<EventListResponse> {
    public final ArrayList responses;
    public final GetEventList eventList;

    public UpperCaseEventListCallback(GetEventList eventList, ArrayList responses) {
        this.eventList = eventList;
        this.responses = responses;
    }

    @Override
    public void onFailure(Call<EventListResponse> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<EventListResponse> call, Response<EventListResponse> response) {
        // An error status or an empty body ends the call here and leaves the cache and the shared
        // list unchanged.
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }

        EventListResponse result = response.body();
        responses.add(result);
        if (!responses.isEmpty()) {
            eventList.cachedEvents.clear();
            for (Iterator iterator = responses.iterator(); iterator.hasNext(); ) {
                EventListResponse eventListResponse = (EventListResponse) iterator.next();
                if (eventListResponse.getItems() != null && !eventListResponse.getItems().isEmpty())
                    eventList.cachedEvents.addAll(eventListResponse.getItems());
            }
            if (eventList.cachedEvents.isEmpty()) {
                AppPreferences.setEventData(eventList.context, "");
            } else {
                eventList.storeCurrentMonth();
            }
            // Runs once per accepted reply, so when several countries are selected, loading
            // restarts as each reply arrives.
            eventList.startLoading();
        }
    }

}
