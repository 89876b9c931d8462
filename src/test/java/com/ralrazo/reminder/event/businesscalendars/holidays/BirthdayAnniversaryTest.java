/*
 * Stores a birthday and an anniversary directly through the ORMLite event DAO, then rebuilds the
 * shared GetEventList and waits until its recent list shows them. It then opens the all-events
 * screen, applies the birthday filter from its dialog, and opens the details screen for each
 * stored event to read its toolbar title. store handles the setup and detailsTitle the navigation.
 * HolidayTestSupport supplies app, waitFor and a fresh database for each test.
 */
package com.ralrazo.reminder.event.businesscalendars.holidays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;

/**
 * Stored birthday (type 14) and anniversary (type 15) rows are listed, the birthday filter keeps
 * the birthday, and details name each kind. Nothing in the app creates such rows, so the test stores them.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthdayAnniversaryTest extends HolidayTestSupport {

    Event store(String name, int type, String kind, int inDays) throws Exception {
        // The event sits at 9:00 local time, inDays days from today. For example, 3 gives three
        // days ahead, and the same millisecond value fills all four time arguments.
        LocalDate day = LocalDate.now().plusDays(inDays);
        long millis = day.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Event event = new Event(name, day.toString(), 0L, "", "", "", millis, millis, millis, millis, "", true, type, "");
        // The kind label list is set separately from the numeric type. The birthday uses the app's
        // own title string and the anniversary uses a literal.
        event.setEventType(new java.util.ArrayList<>(Collections.singletonList(kind)));
        OpenHelperManager.getHelper(app, DatabaseHelper.class).getEventDao().create(event);
        return event;
    }

    String detailsTitle(ActivityAllEvents all, Event event) {
        // onEventDateAction is called with position 0 and a null view for every event. It is
        // expected to start the details activity for the given event, and that intent is then
        // followed and built.
        all.onEventDateAction(0, event, null);
        Intent next = shadowOf(all).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityEventDetails.class, next).setup().get().binding.toolbarTitle.getText().toString();
    }

    @Test
    public void birthdaysAndAnniversariesAreListedFilteredAndNamed() throws Exception {
        Event birthday = store("Anna's birthday", 14, app.getString(R.string.title_birthday), 3);
        Event anniversary = store("Wedding anniversary", 15, "Anniversary", 5);
        // reset rebuilds the shared list from the database. The wait also requires loading to be
        // false, so the screen opened next does not see a half-built list.
        GetEventList.reset(app);
        waitFor(() -> HolidayFetchTest.names(GetEventList.instance.recentList).contains("Wedding anniversary")
                && !GetEventList.instance.loading);

        ActivityAllEvents all = Robolectric.buildActivity(ActivityAllEvents.class).setup().get();
        // Two names show that both stored events appear before any filter is applied.
        waitFor(() -> all.adapter != null && HolidayFetchTest.names(all.rowItems).size() == 2);
        all.findViewById(R.id.ivFilter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.birthdayLayout).performClick();
        // After the birthday filter, only the birthday is left in the rows.
        waitFor(() -> HolidayFetchTest.names(all.rowItems).equals(Collections.singletonList("Anna's birthday")));

        assertEquals(app.getString(R.string.birthday_details), detailsTitle(all, birthday));
        assertEquals(app.getString(R.string.anniversary_details), detailsTitle(all, anniversary));
    }
}
