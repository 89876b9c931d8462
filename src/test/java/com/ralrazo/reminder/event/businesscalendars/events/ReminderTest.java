/*
 * Drives reminders through their screens: the list starts the add screen, whose saved reminder
 * must land in the database and in AlarmManager. pickTomorrow writes the add screen's time fields
 * directly in place of the pickers. The list test seeds two type-12 rows and then sorts, searches,
 * opens and deletes through the adapter. The row helper lays out the RecyclerView so view holders
 * exist. Every check against stored data goes through getReminderList on a fresh DatabaseHelper.
 */
package com.ralrazo.reminder.event.businesscalendars.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewReminder;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAllReminder;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** Add a reminder from the reminder list, then sort, search, open and delete. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /** OpenHelperManager keeps its helper in a static field; each test has a fresh database. */
    @Before
    public void freshHelper() {
        OpenHelperManager.setHelper(new DatabaseHelper(RuntimeEnvironment.getApplication()));
    }


    /**
     * Initialised per test, since JUnit builds a new instance of the class for each test method.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Rather than constructing the add screen directly, it is built from the intent the list's add
     * button started, so whatever extras the list adds reach it too.
     */
    private ActivityAddNewReminder addFromList() {
        ActivityAllReminder list = Robolectric.buildActivity(ActivityAllReminder.class).setup().get();
        list.binding.ivAdd.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ActivityAddNewReminder.class, next).setup().get();
    }

    /** What the date and time pickers set: tomorrow at the given hour. */
    private long pickTomorrow(ActivityAddNewReminder screen, int hour) {
        // Tomorrow at hour:00; seconds and milliseconds keep their current values, so the time is
        // not a whole minute. Example: at 14:22:37.512 today, hour 9 gives 09:00:37.512 tomorrow.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, 1);
        when.set(Calendar.HOUR_OF_DAY, hour);
        when.set(Calendar.MINUTE, 0);
        // One chained assignment gives start date, end date, start time and alert time the same
        // instant.
        screen.startDate = screen.endDate = screen.startTime = screen.alertTime = when.getTimeInMillis();
        return when.getTimeInMillis();
    }

    private List<Event> reminders() throws Exception {
        return new DatabaseHelper(context).getEventDao().getReminderList();
    }

    @Test
    public void addReminderFromListWritesRowAndAlarm() throws Exception {
        ActivityAddNewReminder screen = addFromList();
        screen.binding.edtReminderName.setText("Call bank");
        long when = pickTomorrow(screen, 9);
        screen.binding.tvSave.performClick();

        List<Event> rows = reminders();
        assertEquals(1, rows.size());
        assertEquals("Call bank", rows.get(0).getEventname());
        // The save path is expected to mark reminders with type 12 and the Reminder category.
        assertEquals(12, rows.get(0).getType());
        assertEquals("Reminder", rows.get(0).getEventType().get(0));
        assertTrue(screen.isFinishing());
        ShadowAlarmManager.ScheduledAlarm alarm =
                AddEventTest.alarmFor(shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE)), rows.get(0));
        // Integer division by 60000 compares whole minutes, so seconds or milliseconds that differ
        // between the picked time and the alarm do not matter. Example: 09:00:37.512 and
        // 09:00:00.000 both give the same minute.
        assertEquals(when / 60000, alarm.getTriggerAtMs() / 60000);
    }

    /** An empty name, or a time already past, is refused with a message and nothing is written. */
    @Test
    public void emptyNameOrPastTimeIsRefused() throws Exception {
        ActivityAddNewReminder screen = addFromList();
        pickTomorrow(screen, 9);
        // The name is still empty here, so the name message is the one expected even though the
        // time is valid.
        screen.binding.tvSave.performClick();
        assertEquals(screen.getString(R.string.toast_enter_reminder_name), ShadowToast.getTextOfLatestToast());

        screen.binding.edtReminderName.setText("Too late");
        // Only the start date and start time move a minute into the past; end date and alert time
        // stay tomorrow, yet the save is still expected to be refused with the time message.
        screen.startDate = screen.startTime = System.currentTimeMillis() - 60000;
        screen.binding.tvSave.performClick();
        assertEquals(screen.getString(R.string.toast_select_valid_time), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, reminders().size());
    }

    /**
     * Seeds a type-12 row inDays from today at the current clock time.
     */
    private Event reminder(String name, int inDays) throws Exception {
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, inDays);
        Event event = new Event(name, java.time.LocalDate.now().plusDays(inDays).toString(), 0L, "", "", "", when.getTimeInMillis(), when.getTimeInMillis(),
                when.getTimeInMillis(), when.getTimeInMillis(), "", false, 12, "");
        event.setLocalDate(java.time.LocalDate.now().plusDays(inDays));
        event.setEventId1("5");
        new DatabaseHelper(context).getEventDao().create(event);
        return event;
    }

    /**
     * Lays the list out at 1000 by 2000 before asking for a view holder; without layout
     * findViewHolderForAdapterPosition returns null.
     */
    private RecyclerView.ViewHolder row(ActivityAllReminder list, int position) {
        RecyclerView rv = list.binding.rvReminder;
        rv.measure(1000, 2000);
        rv.layout(0, 0, 1000, 2000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listSortsSearchesOpensAndDeletes() throws Exception {
        reminder("Water plants", 1);
        reminder("Buy milk", 2);
        ActivityAllReminder list = Robolectric.buildActivity(ActivityAllReminder.class).setup().get();
        assertEquals(2, list.adapter.getItemCount());

        // Title sort puts Buy milk before Water plants alphabetically; date sort puts Water
        // plants, due one day earlier, back first.
        list.binding.tvSortTitle.performClick();
        assertEquals("Buy milk", list.adapter.events.get(0).getEventname());
        list.binding.tvSortDate.performClick();
        assertEquals("Water plants", list.adapter.events.get(0).getEventname());

        // Lowercase water matches Water plants, so the search is expected to ignore case.
        list.binding.etSearch.setText("water");
        assertEquals(1, list.adapter.events.size());
        // Clearing the search brings both rows back, in date order, so position 0 below is Water
        // plants.
        list.binding.etSearch.setText("");

        row(list, 0).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityEventDetails.class.getName(), details.getComponent().getClassName());

        row(list, 0).itemView.findViewById(R.id.ivDelete).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric does not click popup items, so the listener is called directly with the
        // menuDelete item; the dialog after it confirms.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menuDelete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        ShadowLooper.idleMainLooper();

        // One of the two rows is gone from both the database and the adapter.
        assertEquals(1, reminders().size());
        assertEquals(1, list.adapter.getItemCount());
    }
}
