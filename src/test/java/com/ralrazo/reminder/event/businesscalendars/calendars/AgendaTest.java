package com.ralrazo.reminder.event.businesscalendars.calendars;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAgenda;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AgendaTest extends CalendarTestSupport {
    /** J28: the widget's agenda opens at the date it passes and lists the days of the year. */
    @Test
    public void opensWithDays() throws Exception {
        ActivityAgenda agenda = start(ActivityAgenda.class, new Intent()
                .putExtra("select_year", 2026).putExtra("select_month", 5).putExtra("select_date", 10));
        RecyclerView list = agenda.findViewById(R.id.agendaList);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(list.getAdapter());
        assertTrue(list.getAdapter().getItemCount() >= 365);
    }
}
