/*
 * Base for the holiday tests. Before each test it grants calendar permissions, registers
 * DeviceCalendarProvider under the calendar authority, and starts HolidayCalendarServer. It passes
 * the server's base URL to RestApi through a system property and clears the shared database helper
 * and GetEventList, so nothing carries over between tests. After each test it removes the property
 * and stops the server. The helpers poll asynchronous work with waitFor, open and tap the country
 * picker, and read the stored holiday rows.
 */
package com.ralrazo.reminder.event.businesscalendars.holidays;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday;
import com.ralrazo.reminder.event.businesscalendars.retrofit.RestApi;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import devicecalendar.DeviceCalendarProvider;
import holidays.HolidayCalendarServer;

/** Starts the stand-in holiday server, points the app at it and gives a fresh database and event list. */
abstract class HolidayTestSupport {
    /**
     * Application context shared by subclasses and set again in setUpHolidays before each test.
     */
    Application app;
    HolidayCalendarServer server;

    @Before
    public void setUpHolidays() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Calendar access is granted by default. HolidayFetchRulesTest denies it again to check
        // that no holiday rows are stored without it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
        server = HolidayCalendarServer.start();
        System.setProperty(RestApi.BASE_URL_PROPERTY, server.baseUrl());
        // Clearing the helper makes the next getHelper call build a new one for this test's
        // database.
        OpenHelperManager.setHelper(null);
        // Dropping the singleton means no event list from an earlier test is reused.
        GetEventList.instance = null;
    }

    @After
    public void stopServer() {
        // The property is removed so no later test reaches the address of a server that has been
        // stopped.
        System.clearProperty(RestApi.BASE_URL_PROPERTY);
        server.stop();
    }

    /**
     * Polls up to 300 times with a 50 ms sleep, about 15 seconds in total. Each round drains the
     * main looper so callbacks posted by background work can run. A final drain and check fail
     * with the message timed out if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the country picker as Settings does (its holiday row). */
    ActivityAddHoliday openPicker() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        settings.findViewById(R.id.llHoliday).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        ActivityAddHoliday picker = Robolectric.buildActivity(ActivityAddHoliday.class, next).setup().get();
        layOut(picker.binding.list);
        return picker;
    }

    /** Taps the country's row in the picker list. */
    static void tap(ActivityAddHoliday picker, String country) {
        RecyclerView list = picker.binding.list;
        // Rows are matched by country name in adapter order. The holder for position i exists
        // because layOut gave the list room to bind every row.
        for (int i = 0; i < picker.adapter.holidays.size(); i++) {
            if (picker.adapter.holidays.get(i).getCountryName().equals(country)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                // Laying out again after the click keeps the holders current if the tap rebinds or
                // reorders rows before the next tap.
                layOut(list);
                return;
            }
        }
        // An unknown country fails with its name as the message.
        throw new AssertionError(country);
    }

    /** Lays the whole list out at once, so every row has a holder. */
    static void layOut(RecyclerView list) {
        // Exact specs of 1080 by 40000 make every row fit, as long as the list is shorter than
        // 40000 pixels. That way findViewHolderForAdapterPosition does not return null for a row
        // that would be off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
    }

    static String firstCountry(ActivityAddHoliday picker) {
        // Reads the activity's own holidays list rather than the adapter's, cast to
        // NationalHoliday.
        return ((NationalHoliday) picker.holidays.get(0)).getCountryName();
    }

    /** The stored type-13 rows as "country date name". */
    List<String> holidayRows() {
        List<String> rows = new ArrayList<>();
        try {
            // Type 13 selects holiday rows. A SQLException becomes an AssertionError, so callers
            // inside waitFor lambdas need no checked exception.
            for (Event event : OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().getAllEventListByType(13)) {
                rows.add(event.getCountryName() + " " + event.getDate() + " " + event.getEventname());
            }
        } catch (java.sql.SQLException e) {
            throw new AssertionError(e);
        }
        return rows;
    }
}
