/*
 * Robolectric tests of saving from ActivityAddNewEvent. Each test opens the screen with an Intent
 * from intent(), fills fields or public members, taps tvSave and checks the results. Those results
 * are the stored Event rows, the device calendar row written through DeviceCalendarProvider,
 * scheduled alarms, toasts, bus posts and the widget broadcast. freshHelper installs a new ORM
 * helper and registers the calendar provider before each test. calendarColumn and calendarRow read
 * and insert calendar rows directly, while alarmFor and alarmTo pick one alarm out of the shadow
 * AlarmManager. editKeepsTheDaysOtherEntries holds the shared steps of the two calendar-permission
 * tests, which differ only in whether the second entry is an event or a meeting.
 */
package com.ralrazo.reminder.event.businesscalendars.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationBroadcast;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import devicecalendar.DeviceCalendarProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

/** Create an event through the add screen's Save button. */
@RunWith(RobolectricTestRunner.class)
public class AddEventTest {

    /** OpenHelperManager keeps its helper in a static field; each test has a fresh database. */
    @Before
    public void freshHelper() {
        OpenHelperManager.setHelper(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        // The provider is registered under the calendar authority, so the activity's calendar
        // writes and this class's queries reach the same rows.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, CalendarContract.AUTHORITY);
    }

    /** One column of a device calendar event row, or null when the row is gone. */
    static String calendarColumn(long id, String column) {
        // The cursor is closed by try-with-resources. A missing column throws from
        // getColumnIndexOrThrow rather than returning null.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id), null, null, null, null)) {
            return c.moveToFirst() ? c.getString(c.getColumnIndexOrThrow(column)) : null;
        }
    }

    /**
     * Inserts a bare event with only a title under calendar id 1 and returns the new row id parsed
     * from the returned URI.
     */
    static long calendarRow(String title) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.CALENDAR_ID, 1);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(CalendarContract.Events.CONTENT_URI, values));
    }


    private ActivityAddNewEvent open(Intent intent) {
        // The main looper is drained after setup so work posted during creation finishes before
        // the test touches the views.
        ActivityAddNewEvent activity = Robolectric.buildActivity(ActivityAddNewEvent.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Intent intent(String date, int from, Event event) {
        Context context = RuntimeEnvironment.getApplication();
        // The tests pass from 0 with no event for a new entry, and 1 with a stored event for an
        // edit. The date is yyyy-MM-dd text or empty, and selectTime is always empty here.
        return new Intent(context, ActivityAddNewEvent.class).putExtra("selectDate", date)
                .putExtra("selectTime", "").putExtra("from", from).putExtra("event_details", event);
    }

    /** The event's own alarm (other screens may set daily ones). */
    public static ShadowAlarmManager.ScheduledAlarm alarmFor(ShadowAlarmManager alarms, Event event) {
        // Matches the noty_id extra against the event id as a string. Alarms without a
        // PendingIntent are skipped, and get() throws when no alarm matches, which fails the
        // calling test.
        return alarms.getScheduledAlarms().stream().filter(a -> a.operation != null && String.valueOf(event.getEventId())
                .equals(shadowOf(a.operation).getSavedIntent().getStringExtra("noty_id"))).findFirst().get();
    }

    /** The alarm whose broadcast goes to receiver, or null: the first event load also sets the daily holiday notice. */
    public static ShadowAlarmManager.ScheduledAlarm alarmTo(ShadowAlarmManager alarms, Class<?> receiver) {
        ComponentName target = new ComponentName(RuntimeEnvironment.getApplication(), receiver);
        // Only the saved intent's component is compared, so broadcasts without an explicit
        // component never match.
        return alarms.getScheduledAlarms().stream().filter(a -> a.operation != null
                && target.equals(shadowOf(a.operation).getSavedIntent().getComponent())).findFirst().orElse(null);
    }

    @Test
    public void saveWritesRowCalendarAlarmAndBus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> posted = new ArrayList<>();
        // Subscribed before the screen opens so the post made on Save is collected; the test
        // expects exactly one.
        RxBus.getInstance().toObservable(UpdateView.class).subscribe(posted::add);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Tomorrow keeps the event in the future, so its alarm is still scheduled.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        ActivityAddNewEvent activity = open(intent(date, 0, null));

        activity.binding.etEventName.setText("Board meeting");
        activity.binding.etDescription.setText("Quarterly");
        activity.binding.tvSave.performClick();
        // Draining the looper lets the work posted by Save finish before the row, calendar and
        // alarm checks.
        ShadowLooper.idleMainLooper();

        List<Event> rows = new DatabaseHelper(context).getEventDao().getAllEventList();
        assertEquals(1, rows.size());
        Event saved = rows.get(0);
        assertEquals("Board meeting", saved.getEventname());
        assertEquals(10, saved.getType());
        assertTrue(saved.isMyEvent());
        // A new event is saved as type 10 and marked as the user's own.
        assertEquals("", saved.getRepeateEvent()); // "Never" is stored as no repeat
        assertTrue(activity.isFinishing());
        assertEquals(1, posted.size());
        // The device calendar row, linked to the Event row through eventId1.
        assertEquals("Board meeting", calendarColumn(Long.parseLong(saved.getEventId1()), CalendarContract.Events.TITLE));
        // Its start is the event's day at the start time, not the moment the day was picked.
        assertEquals(String.valueOf(activity.startTime), calendarColumn(Long.parseLong(saved.getEventId1()), CalendarContract.Events.DTSTART));
        // The alert "At time of event" sets the alarm at the start time itself.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(alarms, saved);
        // Compared in whole minutes, so seconds lost to rounding the start time don't fail the
        // test.
        assertEquals(activity.startTime / 60000, alarm.getTriggerAtMs() / 60000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationBroadcast.class.getName(), fired.getComponent().getClassName());
    }

    /** An end on the 1st of next month, at an hour whose time today has passed, is in the future. */
    @Test
    public void laterEndWithEarlierDayAndTimeIsSaved() throws Exception {
        ActivityAddNewEvent activity = open(intent("", 0, null));
        activity.binding.etEventName.setText("Review");
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        nextMonth.set(Calendar.DAY_OF_MONTH, 1);
        // Both dates are the 1st of next month, at the current time of day.
        activity.eventStartDate = activity.eventEndDate = nextMonth.getTimeInMillis();
        // As the time picker leaves them: on today's date, from midnight to a minute ago (at
        // least a minute after midnight, so that the end stays after the start).
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        activity.startTime = midnight.getTimeInMillis();
        // For example, at 10:30 the start is 00:00 and the end 10:29, both on today's date, while
        // the chosen dates lie next month.
        activity.endTime = Math.max(System.currentTimeMillis() - 60000, activity.startTime + 60000);
        activity.binding.tvSave.performClick();
        // A success toast shows the save went through rather than being refused as an end in the
        // past.
        assertEquals(activity.getString(R.string.event_add_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** Across days the start and end moments are compared, whatever day each time was picked on; an earlier end day is refused. */
    @Test
    public void overnightEventIsSavedAndAnEndBeforeTheStartRefused() throws Exception {
        ActivityAddNewEvent activity = open(intent("", 0, null));
        activity.binding.etEventName.setText("Night shift");
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 22);
        // The start time is 22:00 today and the end time 01:00 today, so on one day the end would
        // come before the start.
        activity.startTime = time.getTimeInMillis();
        time.set(Calendar.HOUR_OF_DAY, 1);
        activity.endTime = time.getTimeInMillis();
        time.add(Calendar.DAY_OF_MONTH, 2);
        activity.eventStartDate = time.getTimeInMillis();
        // If today is the 10th, the start date is the 12th and the end date the 11th, so the end
        // precedes the start.
        activity.eventEndDate = time.getTimeInMillis() - 86400000L;
        activity.binding.tvSave.performClick();
        assertEquals(activity.getString(R.string.enter_valid_end_date), ShadowToast.getTextOfLatestToast());
        // Now the end date is the 13th, so the event runs from 22:00 on the 12th to 01:00 on the
        // 13th and is saved.
        activity.eventEndDate = time.getTimeInMillis() + 86400000L;
        activity.binding.tvSave.performClick();
        assertEquals(activity.getString(R.string.event_add_successfully), ShadowToast.getTextOfLatestToast());
    }

    /** Done in the start date dialog keeps the alert and the repeat rule each in its place. */
    @Test
    public void startDateDialogKeepsAlertAndRepeat() throws Exception {
        ActivityAddNewEvent activity = open(intent("", 0, null));
        // The defaults are recorded before the dialog opens, and both must match after Done.
        String alert = activity.alert, repeat = activity.repeatRule;
        activity.binding.tvStartDate.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.actionDone).performClick();
        assertEquals(alert, activity.alert);
        assertEquals(repeat, activity.repeatRule);
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        ActivityAddNewEvent activity = open(intent("", 0, null));
        // A name of only spaces counts as empty.
        activity.binding.etEventName.setText("   ");
        activity.binding.tvSave.performClick();

        assertEquals(activity.getString(R.string.toast_enter_event_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The refusal writes no row and keeps the screen open.
        assertEquals(0, new DatabaseHelper(activity).getEventDao().getAllEventList().size());
    }

    /** Edit mode keeps the row id and calendar link, and the alarm comes the chosen alert earlier. */
    @Test
    public void editUpdatesRowAndSetsAlarmAlertMinutesBefore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 2);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        // The stored event starts two days ahead at 09:00 and lasts one hour, with type 10.
        Event old = new Event("Lunch", "", 0L, "", "", "", start.getTimeInMillis(), start.getTimeInMillis() + 3600000,
                start.getTimeInMillis(), start.getTimeInMillis(), "", false, 10, "");
        // A calendar row is inserted first so eventId1 points at an existing row that the edit can
        // rename.
        old.setEventId1(String.valueOf(calendarRow("Lunch")));
        old.setEventType(new ArrayList<>(java.util.Arrays.asList("Work")));
        old.setMyEvent(true);
        new DatabaseHelper(context).getEventDao().create(old);
        ActivityAddNewEvent activity = open(intent("", 1, old));
        assertEquals("Lunch", activity.binding.etEventName.getText().toString());

        activity.binding.etEventName.setText("Team lunch");
        activity.binding.llReminder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rvReminder);
        // The list is measured and laid out by hand, since view holders exist only after layout.
        options.measure(1000, 1000);
        options.layout(0, 0, 1000, 1000);
        options.findViewHolderForAdapterPosition(3).itemView.performClick(); // 15 minutes before
        dialog.findViewById(R.id.actionDone).performClick();
        assertEquals(activity.getString(R.string.fifteen_minutes_before), activity.binding.tvReminder.getText().toString());
        activity.binding.tvSave.performClick();

        List<Event> rows = new DatabaseHelper(context).getEventDao().getAllEventList();
        assertEquals(1, rows.size());
        assertEquals("Team lunch", rows.get(0).getEventname());
        assertEquals(old.getEventId(), rows.get(0).getEventId());
        assertEquals(old.getEventId1(), rows.get(0).getEventId1());
        assertEquals(activity.getString(R.string.fifteen_minutes_before), rows.get(0).getAlert());
        assertEquals("Team lunch", calendarColumn(Long.parseLong(old.getEventId1()), CalendarContract.Events.TITLE));
        ShadowAlarmManager.ScheduledAlarm alarm =
                alarmFor(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)), rows.get(0));
        // For example, a 09:00 start gives an alarm at 08:45, compared in minutes.
        assertEquals(start.getTimeInMillis() / 60000 - 15, alarm.getTriggerAtMs() / 60000);
    }

    /** Without the calendar permission every event stores eventId1 "0"; an edit replaces only its own entry in the day. */
    @Test
    public void editWithoutCalendarPermissionReplacesOnlyItsOwnEntry() throws Exception {
        // Here Retro is a second event saved from the same screen, and both events store eventId1
        // 0.
        editKeepsTheDaysOtherEntries("Retro", "0");
    }

    /** With it, the event's eventId1 is its calendar row "1", the same as a meeting's own id on that day. */
    @Test
    public void editWithCalendarPermissionKeepsTheMeetingOfThatDay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR");
        // Passing null makes Retro a meeting on the same day instead of a second event.
        editKeepsTheDaysOtherEntries(null, "1");
    }

    /** Adds "Budget review" (and other, when given, else a meeting "Retro") tomorrow, then edits the event. */
    private void editKeepsTheDaysOtherEntries(String other, String eventId1) throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        if (other == null) {
            com.ralrazo.reminder.event.businesscalendars.model.Meeting retro = new com.ralrazo.reminder.event.businesscalendars.model.Meeting();
            retro.setMeetingName("Retro");
            retro.setAvailibilityTimeList(Arrays.asList(new com.ralrazo.reminder.event.businesscalendars.model.Meeting.AvailibilityTime(
                    "day", tomorrow.getTimeInMillis(), tomorrow.getTimeInMillis() + 1800_000L, "")));
            new DatabaseHelper(RuntimeEnvironment.getApplication()).getMeetingDao().create(retro);
        }
        // The shared cache is reset and reloaded, and the test waits until loading is false before
        // adding anything.
        GetEventList.reset(RuntimeEnvironment.getApplication());
        AllEventsTest.await(() -> !GetEventList.instance.loading);
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        // Each name is saved through its own new add screen.
        for (String name : other == null ? new String[]{"Budget review"} : new String[]{"Budget review", other}) {
            ActivityAddNewEvent add = open(intent(date, 0, null));
            add.binding.etEventName.setText(name);
            add.binding.tvSave.performClick();
        }
        // Takes the first stored row of type 10.
        Event budget = new DatabaseHelper(RuntimeEnvironment.getApplication()).getEventDao().getAllEventList().stream()
                .filter(e -> e.getType() == 10).findFirst().get();
        assertEquals(eventId1, budget.getEventId1());
        ActivityAddNewEvent edit = open(intent("", 1, budget));
        edit.binding.etEventName.setText("Budget review v2");
        edit.binding.tvSave.performClick();
        LocalDate day = LocalDate.of(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // The day must hold the renamed event and Retro once each. Sorting makes their order
        // irrelevant, while a duplicate or a lost entry changes the list.
        assertEquals(Arrays.asList("Budget review v2", "Retro"), GetEventList.instance.eventsByDate.get(day).stream()
                .map(Event::getEventname).sorted().collect(Collectors.toList()));
    }

    /** The repeat choice becomes the device calendar row's RRULE and the Event's repeat label. */
    @Test
    public void weeklyRepeatWritesRrule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ActivityAddNewEvent activity = open(intent(new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()), 0, null));
        activity.binding.etEventName.setText("Standup");

        activity.binding.llRepeat.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rvRepeat);
        options.measure(1000, 1000);
        // Laid out by hand so position 2's view holder exists before the click.
        options.layout(0, 0, 1000, 1000);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // every week
        dialog.findViewById(R.id.actionDone).performClick();
        activity.binding.tvSave.performClick();

        Event saved = new DatabaseHelper(context).getEventDao().getAllEventList().get(0);
        assertEquals(activity.getString(R.string.every_week), saved.getRepeateEvent());
        // The weekly choice is stored as the every_week label on the Event and as FREQ=WEEKLY on
        // the calendar row.
        assertEquals("FREQ=WEEKLY", calendarColumn(Long.parseLong(saved.getEventId1()), CalendarContract.Events.RRULE));
        // Saving also sends an app widget update broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "android.appwidget.action.APPWIDGET_UPDATE".equals(i.getAction())));
    }
}
