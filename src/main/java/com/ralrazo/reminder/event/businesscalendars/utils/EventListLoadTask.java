/*
 * Decides where the event list comes from and starts fetching it. If s0_2.m(context) is false or
 * no country is selected, it clears the date map and the shared EventCache and runs the offline
 * task. If eventList already holds events, it hands them to CachedEventsTask. Otherwise it builds
 * a date window of about two years and enqueues one Retrofit request per selected country. Each
 * request gets one of four callbacks, and all four share one response list and rebuild
 * eventList.cachedEvents as replies arrive.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.EventListResponse;
import com.ralrazo.reminder.event.businesscalendars.retrofit.ApiService;
import com.ralrazo.reminder.event.businesscalendars.retrofit.RestApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class EventListLoadTask implements Callable {
    public final GetEventList eventList;


    public EventListLoadTask(GetEventList eventList) {
        this.eventList = eventList;
    }

    /**
     * Always returns Boolean.TRUE; the outcome shows only through changes to eventList and
     * EventCache.
     */
    @Override
    public final Object call() throws Exception {
        final Context context = eventList.context;
        List<String> countryList = AppPreferences.getSelectedCountries(context);
        // countryList.size() is read directly, so getSelectedCountries must not return null here.
        if (!s0_2.m(context) || !(countryList.size() > 0)) {
            eventList.cachedEventsByDate = new HashMap<>();
            EventCache.events = new ArrayList<>();
            eventList.new OfflineEventsTask().execute();
        } else {
            if (eventList.cachedEvents == null || eventList.cachedEvents.isEmpty()) {
                // A fresh list is set before any request is enqueued because every callback adds
                // into eventList.cachedEvents.
                eventList.cachedEvents = new ArrayList<>();
                ApiService mAppApi = RestApi.getClient().create(ApiService.class);
                // Shared by all callbacks of this load, so each reply can rebuild the cache from
                // every reply received so far.
                ArrayList<EventListResponse> responses = new ArrayList<>();
                countryList = AppPreferences.getSelectedCountries(context);
                String startdate_date_current = "";
                try {
                    final Calendar calendar = Calendar.getInstance();
                    // Example: run on the 15th of a month at 10:30, this gives the 1st of the same
                    // month one year earlier at 10:30, since only the day of month is reset and
                    // the time of day is kept.
                    calendar.add(Calendar.MONTH, -12); // 12 months back
                    calendar.set(Calendar.DAY_OF_MONTH, 1); // Start of month

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    startdate_date_current = sdf.format(calendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String enddate_date = "";
                try {
                    final Calendar calendar = Calendar.getInstance();
                    // Exactly 12 months from now, with the same day and time of day.
                    calendar.add(Calendar.MONTH, 12); // 12 months ahead
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                    enddate_date = sdf.format(calendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!countryList.isEmpty()) {
                    for (int i = 0; i < countryList.size(); i++) {
                        String keyCountry = countryList.get(i);
                        String[] countryNames = new String[]{"United States", "United Kingdom",
                                "Albania", "Argentina", "Austria", "Australia", "Bosnia", "Belgium", "Bulgaria",
                                "Brazil", "Belarus", "Canada", "Finland", "Switzerland", "Chile", "Colombia",
                                "Costa Rica", "Czech Republic", "Germany", "Denmark", "Ecuador", "Estonia",
                                "Spain", "France", "Greece", "Croatia", "Hungary", "Ireland", "Italy", "Japan",
                                "Kazakhstan", "Liechtenstein", "Lithuania", "Luxembourg", "Latvia", "Moldova",
                                "Montenegro", "Macedonia", "Malta", "Mexico", "Nigeria", "Nicaragua",
                                "Netherlands", "Norway", "Panama", "Peru", "Poland", "Portugal", "Paraguay",
                                "Romania", "Serbia", "Russia", "Slovenia", "Slovakia", "South Africa",
                                "Uruguay", "Venezuela"};
                        List<String> l = Arrays.asList(countryNames);
                        // Example: a stored value of Japan is in this list, so it is uppercased to
                        // JAPAN, passed through s0_2.A and given an uppercase callback; a value
                        // not in the list goes unchanged through s0_2.z. Either empty date string
                        // selects getEventList with no range; otherwise getEventList2 sends both
                        // bounds.
                        if (!l.contains(keyCountry))
                            if (startdate_date_current.isEmpty() || enddate_date.isEmpty())
                                mAppApi.getEventList(s0_2.z(countryList.get(i)), MyApplication.mapsApiKey)
                                        .enqueue(new CountryEventListCallback(eventList, responses));
                            else
                                mAppApi.getEventList2(s0_2.z(countryList.get(i)), startdate_date_current, enddate_date, MyApplication.mapsApiKey)
                                        .enqueue(new DateRangeCountryEventListCallback(eventList, responses));
                        else if (startdate_date_current.isEmpty() || enddate_date.isEmpty())
                            mAppApi.getEventList(s0_2.A(countryList.get(i).toUpperCase()), MyApplication.mapsApiKey)
                                    .enqueue(new UpperCaseEventListCallback(eventList, responses));
                        else
                            mAppApi.getEventList2(s0_2.A(countryList.get(i).toUpperCase()), startdate_date_current, enddate_date, MyApplication.mapsApiKey)
                                    .enqueue(new UpperCaseDateRangeEventListCallback(eventList, responses));
                    }
                }
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                // Callbacks fill responses only when enqueue delivers them, so this check sees
                // just the replies that have arrived by now; with no active network, or no reply
                // yet, the date map and EventCache are reset.
                if (networkInfo == null || responses.size() <= 0) {
                    eventList.cachedEventsByDate = new HashMap<>();
                    EventCache.events = new ArrayList<>();
                }
            } else {
                eventList.new CachedEventsTask(eventList.cachedEvents).execute();
            }
        }
        return Boolean.TRUE;
    }
}
