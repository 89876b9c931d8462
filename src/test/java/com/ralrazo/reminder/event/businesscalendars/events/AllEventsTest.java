/*
 * Seeds events into the ORMLite database, reloads the shared GetEventList from it, then opens the
 * all-events screen and drives its filter sheet and row actions. Each test gets a new helper from
 * freshHelper and writes rows with add. It calls load before building ActivityAllEvents, so the
 * screen starts from a list that already holds the seeded rows. Grouping runs off the main thread,
 * so every check that depends on it goes through await. await polls while running posted
 * main-thread work.
 */
package com.ralrazo.reminder.event.businesscalendars.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllEvents;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.BooleanSupplier;

/** All events lists what the shared event list holds; the filter sheet narrows it by type. */
@RunWith(RobolectricTestRunner.class)
public class AllEventsTest {

    /** OpenHelperManager keeps its helper in a static field; each test has a fresh database. */
    @Before
    public void freshHelper() {
        OpenHelperManager.setHelper(new DatabaseHelper(RuntimeEnvironment.getApplication()));
    }


    /**
     * Shorthand for a timed event; allDay is false.
     */
    static Event add(String name, int type, int inDays) {
        return add(name, type, inDays, false);
    }

    /**
     * Writes one event dated inDays from today and returns the same object that was written.
     */
    static Event add(String name, int type, int inDays, boolean allDay) {
        Context context = RuntimeEnvironment.getApplication();
        LocalDate day = LocalDate.now().plusDays(inDays);
        // The time is fixed at 10:00 in the device zone, so inDays 1 means tomorrow at 10:00,
        // which the list shows as "10:00 AM".
        long millis = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The same millis value fills all four time arguments.
        Event event = new Event(name, day.toString(), 0L, "", "", "", millis, millis, millis, millis, "", allDay, type, "");
        event.setLocalDate(day);
        event.setEventType(new java.util.ArrayList<>());
        try {
            // Writes through a DatabaseHelper built on the application context rather than through
            // OpenHelperManager's static helper.
            new DatabaseHelper(context).getEventDao().create(event);
        } catch (java.sql.SQLException e) {
            // Rethrowing the checked SQLException as an AssertionError fails the test without
            // every caller having to declare it.
            throw new AssertionError(e);
        }
        return event;
    }

    /** Reloads the shared event list from the database, as at app start. */
    static void load(int count) throws InterruptedException {
        GetEventList.reset(RuntimeEnvironment.getApplication());
        // Waits for at least count events, not exactly count; if they never arrive, await returns
        // anyway and the next assertion fails instead.
        await(() -> GetEventList.getInstance(RuntimeEnvironment.getApplication()).recentList.size() >= count);
    }

    /** The lists are grouped on a worker thread that posts back to the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds. A timeout ends quietly rather than
        // throwing.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Runs the main-thread tasks the worker has posted, which Robolectric would otherwise
            // hold back.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void listsEventsAndFiltersByType() throws Exception {
        add("Conference", 10, 1);
        add("File taxes", 11, 2, true);
        load(2);
        ActivityAllEvents activity = Robolectric.buildActivity(ActivityAllEvents.class).setup().get();
        // The adapter is assigned only after the grouped list is delivered, so a non-null adapter
        // means rowItems is filled.
        await(() -> activity.adapter != null);
        assertEquals(2, activity.rowItems.size());
        // An all-day row keeps its label, a timed row shows its start.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Without a measure and a layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row order isn't assumed. taxes is 0 or 1, and the other row is always 1 - taxes.
        int taxes = "File taxes".equals(((Event) activity.rowItems.get(0)).getEventname()) ? 0 : 1;
        assertEquals(activity.getString(R.string.title_all_day), ((TextView) list.findViewHolderForAdapterPosition(taxes).itemView.findViewById(R.id.eventTime)).getText().toString());
        assertEquals("10:00 AM", ((TextView) list.findViewHolderForAdapterPosition(1 - taxes).itemView.findViewById(R.id.eventTime)).getText().toString());

        // The filter icon opens a dialog. Tapping its eventLayout entry leaves only the type-10
        // Conference and drops the type-11 taxes row.
        activity.findViewById(R.id.ivFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.eventLayout).performClick();
        await(() -> activity.rowItems.size() == 1);
        assertEquals("Conference", ((Event) activity.rowItems.get(0)).getEventname());

        // Acts on the first filtered row with a null third argument; the test only checks that the
        // details screen is started next.
        activity.onEventDateAction(0, (Event) activity.rowItems.get(0), null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityEventDetails.class.getName(), next.getComponent().getClassName());
    }

    /** An event given the add screen's Birthday category shows under the birthday filter. */
    @Test
    public void birthdayCategoryShowsUnderBirthdayFilter() throws Exception {
        // The editor starts on tomorrow's date through the selectDate extra.
        ActivityAddNewEvent editor = Robolectric.buildActivity(ActivityAddNewEvent.class,
                new Intent().putExtra("selectDate", LocalDate.now().plusDays(1).toString())).setup().get();
        editor.binding.etEventName.setText("Mum");
        RecyclerView chips = editor.binding.rvCategory;
        int birthday = editor.categories.indexOf("Birthday");
        // Scrolling first keeps the Birthday chip within the laid-out range, so a holder exists
        // for it.
        chips.scrollToPosition(birthday);
        chips.measure(0, 0);
        chips.layout(0, 0, 1000, 200);
        chips.findViewHolderForAdapterPosition(birthday)
                .itemView.findViewById(R.id.tvCategoryName).performClick();
        // Saving goes through the app's own path. Conference is added afterwards, so load(2) waits
        // for both rows.
        editor.binding.tvSave.performClick();
        add("Conference", 10, 2);
        load(2);
        ActivityAllEvents activity = Robolectric.buildActivity(ActivityAllEvents.class).setup().get();
        await(() -> activity.adapter != null);
        activity.findViewById(R.id.ivFilter).performClick();
        // The birthdayLayout entry keeps Mum and drops Conference.
        ShadowDialog.getLatestDialog().findViewById(R.id.birthdayLayout).performClick();
        await(() -> activity.rowItems.size() == 1);
        assertEquals("Mum", ((Event) activity.rowItems.get(0)).getEventname());
    }
}
