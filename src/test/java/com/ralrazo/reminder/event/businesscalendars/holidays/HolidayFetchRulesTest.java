/*
 * Covers edge cases of the holiday fetch against the server started by HolidayTestSupport. choose
 * writes the country list straight into preferences as JSON, bypassing the picker. Each test then
 * rebuilds GetEventList or starts Home and waits for loading to end. Results are read through
 * holidayRows, the stored type-13 rows.
 */
package com.ralrazo.reminder.event.businesscalendars.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.ConnectivityManager;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Collections;

/** A country without holidays leaves the others and lets Home finish loading; offline or without calendar access nothing is fetched. */
@RunWith(RobolectricTestRunner.class)
public class HolidayFetchRulesTest extends HolidayTestSupport {

    void choose(String... countries) {
        // Gson turns the varargs array into a JSON array string under pref_country_list. apply
        // updates the in-memory preferences at once, so the reset that follows reads it.
        AppPreferences.prefs(app).edit().putString("pref_country_list", new com.google.gson.Gson().toJson(countries)).apply();
    }

    @Test
    public void aCountryWithoutHolidaysLeavesTheOthers() throws Exception {
        // Japan is the country here without holidays. Waiting for the current year's German unity
        // day row shows the fetch went on past it, and the loop then checks that every row is
        // German.
        choose("Japan", "Germany");
        GetEventList.reset(app);
        String unity = "Germany " + LocalDate.now().getYear() + "-10-03 Tag der Deutschen Einheit";
        waitFor(() -> holidayRows().contains(unity) && !GetEventList.instance.loading);
        for (String row : holidayRows()) {
            assertTrue(row, row.startsWith("Germany "));
        }
    }

    @Test
    public void aCountryWithoutHolidaysLetsHomeFinishLoading() throws Exception {
        choose("Afghanistan");
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Home hides its progress bar when loading ends, so GONE shows that it did not stall on
        // the country with no holidays.
        waitFor(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    @Test
    public void offlineOrWithoutCalendarAccessNoHolidaysAreStored() throws Exception {
        choose("Germany");
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored for the second half of the test.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app see the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        GetEventList.reset(app);
        waitFor(() -> !GetEventList.instance.loading);
        assertEquals(Collections.emptyList(), holidayRows());

        shadowOf(network).setActiveNetworkInfo(online);
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        GetEventList.reset(app);
        waitFor(() -> !GetEventList.instance.loading);
        // A non-empty cachedEvents shows the load did run. Without calendar permission, the
        // holiday rows still stay empty.
        assertTrue(!GetEventList.instance.cachedEvents.isEmpty());
        assertEquals(Collections.emptyList(), holidayRows());
    }
}
