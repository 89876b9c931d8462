package com.ralrazo.reminder.event.businesscalendars.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.services.NotificationBroadcast;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** J23: create an event through the add screen's Save button. */
@RunWith(RobolectricTestRunner.class)
public class AddEventTest {

    private ActivityAddNewEvent open(Intent intent) {
        ActivityAddNewEvent activity = Robolectric.buildActivity(ActivityAddNewEvent.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private Intent intent(String date, int from, Event event) {
        Context context = RuntimeEnvironment.getApplication();
        return new Intent(context, ActivityAddNewEvent.class).putExtra("selectDate", date)
                .putExtra("selectTime", "").putExtra("from", from).putExtra("event_details", event);
    }

    @Test
    public void saveWritesRowCalendarAlarmAndBus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> posted = new ArrayList<>();
        RxBus.getInstance().toObservable(UpdateView.class).subscribe(posted::add);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_CALENDAR");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        ActivityAddNewEvent activity = open(intent(date, 0, null));

        activity.binding.etEventName.setText("Board meeting");
        activity.binding.etDescription.setText("Quarterly");
        activity.binding.tvSave.performClick();
        ShadowLooper.idleMainLooper();

        List<Event> rows = new DatabaseHelper(context).getEventDao().getAllEventList();
        assertEquals(1, rows.size());
        Event saved = rows.get(0);
        assertEquals("Board meeting", saved.getEventname());
        assertEquals(10, saved.getType());
        assertTrue(saved.isMyEvent());
        assertTrue(activity.isFinishing());
        assertEquals(1, posted.size());
        // The device calendar row (Robolectric keeps inserts to an unregistered provider).
        assertEquals(CalendarContract.Events.CONTENT_URI,
                shadowOf(context.getContentResolver()).getInsertStatements().get(0).getUri());
        // The alert "At time of event" sets the alarm at the start time itself.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(activity.startTime / 60000, alarm.getTriggerAtMs() / 60000);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(NotificationBroadcast.class.getName(), fired.getComponent().getClassName());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        ActivityAddNewEvent activity = open(intent("", 0, null));
        activity.binding.etEventName.setText("   ");
        activity.binding.tvSave.performClick();

        assertEquals(activity.getString(R.string.toast_enter_event_name), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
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
        Event old = new Event("Lunch", "", 0L, "", "", "", start.getTimeInMillis(), start.getTimeInMillis() + 3600000,
                start.getTimeInMillis(), start.getTimeInMillis(), "", false, 10, "");
        old.setEventId1("7");
        old.setEventType(new ArrayList<>(java.util.Arrays.asList("Work")));
        old.setMyEvent(true);
        new DatabaseHelper(context).getEventDao().create(old);
        ActivityAddNewEvent activity = open(intent("", 1, old));
        assertEquals("Lunch", activity.binding.etEventName.getText().toString());

        activity.binding.etEventName.setText("Team lunch");
        activity.binding.llReminder.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView options = dialog.findViewById(R.id.rvReminder);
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
        assertEquals("7", rows.get(0).getEventId1());
        assertEquals(activity.getString(R.string.fifteen_minutes_before), rows.get(0).getAlert());
        assertEquals(CalendarContract.Events.CONTENT_URI + "/7",
                shadowOf(context.getContentResolver()).getUpdateStatements().get(0).getUri().toString());
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(start.getTimeInMillis() / 60000 - 15, alarm.getTriggerAtMs() / 60000);
    }
}
