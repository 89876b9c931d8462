/*
 * Checks that the agenda screen, opened on tomorrow after Home has built the shared event list,
 * holds a row for every day of a year and that tomorrow's row carries an event stored through the
 * DAO. Data goes in through storeEvent, is loaded by loadThroughHome and is read back from the
 * activity's agendaItems.
 */
package com.ralrazo.reminder.event.businesscalendars.calendars;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAgenda;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest extends CalendarTestSupport {
    /** The widget's agenda lists every day of the year, with the stored event on its own day. */
    @Test
    public void listsDaysWithEvents() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        storeEvent("Board meeting", day);
        loadThroughHome();
        ActivityAgenda agenda = start(ActivityAgenda.class, new Intent().putExtra("select_year", day.getYear())
                .putExtra("select_month", day.getMonthValue()).putExtra("select_date", day.getDayOfMonth()));
        RecyclerView list = agenda.findViewById(R.id.agendaList);
        // The adapter is set after an asynchronous load, so the test polls until it exists and
        // lists at least a year of days.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 365);

        AllEvent row = null;
        // Every item is cast to AllEvent; the last one whose title date equals the day is kept,
        // and when none matches row stays null and assertNotNull fails.
        for (Object item : agenda.agendaItems) if (((AllEvent) item).getTitleDate().equals(day)) row = (AllEvent) item;
        assertNotNull(row);
        assertEquals("Board meeting", row.getEventList().get(0).getEventname());
    }
}
