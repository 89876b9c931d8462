/*
 * Drives the picker as a user would. It ticks two countries and waits for their holiday rows in
 * the database and in the in-memory map by date. It then checks that the all-events screen's
 * holiday filter lists both. Finally it unticks India and waits for India's rows to be removed
 * while the US rows remain. names pulls event names out of mixed adapter rows and is also used by
 * BirthdayAnniversaryTest.
 */
package com.ralrazo.reminder.event.businesscalendars.holidays;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Saving two countries fetches their holidays into type-13 rows, home's days and all events; removing one drops its rows. */
@RunWith(RobolectricTestRunner.class)
public class HolidayFetchTest extends HolidayTestSupport {
    /**
     * The expected rows follow the holidayRows format of country, ISO date and name, with the
     * current year so they match what the server serves this year.
     */
    final int year = LocalDate.now().getYear();
    final String usDay = "United States " + year + "-07-04 Independence Day";
    final String indiaDay = "India " + year + "-01-26 Republic Day";

    @Test
    public void chooseTwoCountriesThenRemoveOne() throws Exception {
        ActivityAddHoliday picker = openPicker();
        tap(picker, "United States");
        tap(picker, "India");
        picker.binding.continueButton.performClick();
        waitFor(() -> holidayRows().contains(usDay) && holidayRows().contains(indiaDay));
        // The map by date is read only after loading ends, so it is complete.
        waitFor(() -> !GetEventList.instance.loading);
        List<Event> july4 = GetEventList.instance.eventsByDate.get(LocalDate.of(year, 7, 4));
        // The null check makes a missing July 4 entry fail as an assertion rather than an
        // exception, and the first event on that day must be Independence Day.
        assertTrue(july4 != null && july4.get(0).getEventname().equals("Independence Day"));

        ActivityAllEvents all = Robolectric.buildActivity(ActivityAllEvents.class).setup().get();
        waitFor(() -> all.adapter != null);
        all.findViewById(R.id.ivFilter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.holidayLayout).performClick();
        waitFor(() -> names(all.rowItems).contains("Republic Day") && names(all.rowItems).contains("Independence Day"));

        picker = openPicker();
        tap(picker, "India");
        picker.binding.continueButton.performClick();
        // The wait ends once the Republic Day row is gone. The loop below then checks that no
        // India row of any kind remains.
        waitFor(() -> !holidayRows().contains(indiaDay));
        assertTrue(holidayRows().contains(usDay));
        for (String row : holidayRows()) {
            assertFalse(row, row.startsWith("India"));
        }
    }

    static List<String> names(List<?> rows) {
        List<String> names = new ArrayList<>();
        for (Object row : rows) {
            // Rows that are not Event objects are skipped, so the result holds only event names,
            // in row order.
            if (row instanceof Event) {
                names.add(((Event) row).getEventname());
            }
        }
        return names;
    }
}
