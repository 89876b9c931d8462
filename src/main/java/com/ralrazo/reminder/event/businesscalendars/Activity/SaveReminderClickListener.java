/*
 * Handles the two actions of the add-reminder screen, chosen by a fixed code. Code 0 hides the
 * keyboard and flips the reminder switch. Any other code validates the form and builds an Event
 * from the fields and from the activity's stored date, time, repeat and alert values. It then
 * updates an existing event when the activity's from is 1; otherwise it creates a new one and also
 * inserts it into the device calendar when allowed. After saving, the reminder is scheduled, the
 * shared event list and the widget are refreshed, listeners are notified and the screen finishes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.google.android.gms.maps.model.LatLng;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

public final class SaveReminderClickListener implements View.OnClickListener {
    /**
     * 0 selects the switch toggle; every other value selects saving.
     */
    public final int action;
    public final ActivityAddNewReminder activity;

    public SaveReminderClickListener(ActivityAddNewReminder activityAddNewReminder, int action) {
        this.action = action;
        this.activity = activityAddNewReminder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivityAddNewReminder activityAddNewReminder = this.activity;
        switch (action) {
            case 0: {
                ActivityAddNewReminder.EventCallback eventCallback = ActivityAddNewReminder.eventCallback;
                activityAddNewReminder.hideKeyboard();
                ((InputMethodManager) activityAddNewReminder.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activityAddNewReminder.binding.mainLayout.getWindowToken(), 0);
                // Inverts the current switch state, so one tap on this view acts like a tap on the
                // switch itself.
                if (activityAddNewReminder.binding.reminderSwitch.isChecked()) {
                    activityAddNewReminder.binding.reminderSwitch.setChecked(false);
                    return;
                } else {
                    activityAddNewReminder.binding.reminderSwitch.setChecked(true);
                    return;
                }
            }
            default: {
                // Name, note and location are trimmed, so text made only of spaces counts as
                // empty.
                String name = activityAddNewReminder.binding.edtReminderName.getText().toString().trim();
                String note = activityAddNewReminder.binding.edtNote.getText().toString().trim();
                String location = activityAddNewReminder.binding.edtLocation.getText().toString().trim();
                boolean isChecked = activityAddNewReminder.binding.reminderSwitch.isChecked();
                // Checks run in order: name, date, time, then a time in the future. The first
                // failure shows its toast and stops without saving.
                if (name.length() <= 0) {
                    Toast.makeText(activityAddNewReminder, activityAddNewReminder.getString(R.string.toast_enter_reminder_name), Toast.LENGTH_SHORT).show();
                    return;
                }
                long startDate = activityAddNewReminder.startDate;
                // A value of 0 means no date has been picked yet; the same rule applies to
                // startTime below.
                if (startDate == 0) {
                    Toast.makeText(activityAddNewReminder, activityAddNewReminder.getText(R.string.toast_select_date), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activityAddNewReminder.startTime == 0) {
                    Toast.makeText(activityAddNewReminder, activityAddNewReminder.getText(R.string.toast_select_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The reminder is rejected only when both values are at or before now. With now at
                // 1000 ms, a startDate of 900 and a startTime of 1200 pass, while 900 and 950 are
                // refused.
                if (startDate <= Calendar.getInstance().getTimeInMillis() && activityAddNewReminder.startTime <= Calendar.getInstance().getTimeInMillis()) {
                    Toast.makeText(activityAddNewReminder, activityAddNewReminder.getString(R.string.toast_select_valid_time), Toast.LENGTH_SHORT).show();
                    return;
                }
                // This stays 0 unless a calendar entry is inserted on the create path, and in that
                // case reaches the Event as the string "0".
                long calendarEventId = 0;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(activityAddNewReminder.startDate);
                // Calendar months start at 0 and LocalDate months at 1, so a Calendar month of 2
                // becomes LocalDate month 3.
                LocalDate localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                // A repeat value that matches the localized Never title, ignoring case, is stored
                // as an empty string, so no repeat is saved.
                if (!TextUtils.isEmpty(activityAddNewReminder.repeat) && activityAddNewReminder.repeat.equalsIgnoreCase(activityAddNewReminder.getString(R.string.title_never))) {
                    activityAddNewReminder.repeat = "";
                }
                try {
                    // With from equal to 1, the existing activity.event is updated; any other
                    // value creates a new event.
                    if (activityAddNewReminder.from == 1) {
                        EventDao eventDao = new DatabaseHelper(activityAddNewReminder).getEventDao();
                        Event event = new Event(name, String.valueOf(localDate), 0L, activityAddNewReminder.repeat, activityAddNewReminder.alert, "", activityAddNewReminder.startTime, activityAddNewReminder.alertTime, activityAddNewReminder.startDate, activityAddNewReminder.endDate, "", isChecked, 12, note);
                        event.setLocalDate(localDate);
                        // The type and myEvent flag are copied from the original event, while the
                        // create path sets them fresh.
                        event.setEventType(activityAddNewReminder.event.getEventType());
                        event.setLocation(location);
                        event.setMyEvent(activityAddNewReminder.event.isMyEvent());
                        LatLng latLng = activityAddNewReminder.latLong;
                        if (latLng != null) {
                            event.setLatitude(latLng.latitude);
                            event.setLongitude(activityAddNewReminder.latLong.longitude);
                        }
                        event.setLocationTag(activityAddNewReminder.locationTag);
                        // update receives a freshly built object, so copying the original's ids is
                        // what ties it to the existing record and calendar entry.
                        event.setEventId(activityAddNewReminder.event.getEventId());
                        event.setEventId1(activityAddNewReminder.event.getEventId1());
                        event.setCalendarId(activityAddNewReminder.event.getCalendarId());
                        eventDao.update(event);
                        // The device calendar entry is updated only when the original event has a
                        // non-empty eventId1.
                        if (!TextUtils.isEmpty(activityAddNewReminder.event.getEventId1())) {
                            activityAddNewReminder.updateEvent(activityAddNewReminder.event.getEventId1());
                        }
                        // Scheduling runs after the database write, so the scheduled reminder uses
                        // the values just saved.
                        activityAddNewReminder.optionsDialog.scheduleReminder(activityAddNewReminder, event);
                        // The shared in-memory list swaps the old event for the new one, keeping
                        // it in step with the database change.
                        GetEventList.getInstance(activityAddNewReminder).replaceEvent(activityAddNewReminder.event, event);
                        // The keyboard is hidden only when it is accepting text and a view has
                        // focus, since the focused view supplies the window token.
                        if (((InputMethodManager) activityAddNewReminder.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText() && activityAddNewReminder.getCurrentFocus() != null) {
                            ((InputMethodManager) activityAddNewReminder.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activityAddNewReminder.getCurrentFocus().getWindowToken(), 0);
                        }
                        // Broadcasts a widget update so the widget picks up the changed event.
                        NewAppWidget.sendUpdateBroadcast(activityAddNewReminder);
                        Toast.makeText(activityAddNewReminder, activityAddNewReminder.getString(R.string.reminder_edit_successfully), Toast.LENGTH_SHORT).show();
                        new Intent().putExtra("event_details", event);
                        // eventCallback is a static field, so it is null when no caller registered
                        // one; when set, it receives the saved event before the screen closes.
                        ActivityAddNewReminder.EventCallback callback = ActivityAddNewReminder.eventCallback;
                        if (callback != null) {
                            callback.onSelect(event);
                        }
                        // RxBus subscribers for UpdateView get the chance to refresh;
                        // UpdateViewConsumer3, for example, reloads the all-tasks headers when it
                        // receives one.
                        RxBus.getInstance().post(new UpdateView());
                        activityAddNewReminder.finish();
                        return;
                    }
                    // A result of 0 is PackageManager.PERMISSION_GRANTED; without write access no
                    // calendar entry is made and the id stays 0.
                    if (ContextCompat.checkSelfPermission(activityAddNewReminder, "android.permission.WRITE_CALENDAR") == 0) {
                        calendarEventId = activityAddNewReminder.insertEvent();
                    }
                    long eventId1 = calendarEventId;
                    EventDao eventDao = new DatabaseHelper(activityAddNewReminder).getEventDao();
                    Event event = new Event(name, String.valueOf(localDate), 0L, activityAddNewReminder.repeat, activityAddNewReminder.alert, "", activityAddNewReminder.startTime, activityAddNewReminder.alertTime, activityAddNewReminder.startDate, activityAddNewReminder.endDate, "", isChecked, 12, note);
                    event.setLocalDate(localDate);
                    ArrayList<String> eventTypes = new ArrayList<>();
                    // New reminders always get the single type Reminder and are marked as the
                    // user's own event.
                    eventTypes.add("Reminder");
                    event.setEventType(eventTypes);
                    event.setLocation(location);
                    LatLng latLng = activityAddNewReminder.latLong;
                    if (latLng != null) {
                        event.setLatitude(latLng.latitude);
                        event.setLongitude(activityAddNewReminder.latLong.longitude);
                    }
                    event.setMyEvent(true);
                    event.setLocationTag(activityAddNewReminder.locationTag);
                    // The calendar id is stored as text, for example "57" after a successful
                    // insert or "0" without permission.
                    event.setEventId1(String.valueOf(eventId1));
                    // create inserts a new row, where the edit path calls update.
                    eventDao.create(event);
                    activityAddNewReminder.optionsDialog.scheduleReminder(activityAddNewReminder, event);
                    // The event is appended to the shared in-memory list, the create-path
                    // counterpart of replaceEvent.
                    GetEventList.getInstance(activityAddNewReminder).addEvent(event);
                    if (((InputMethodManager) activityAddNewReminder.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText() && activityAddNewReminder.getCurrentFocus() != null) {
                        ((InputMethodManager) activityAddNewReminder.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activityAddNewReminder.getCurrentFocus().getWindowToken(), 0);
                    }
                    NewAppWidget.sendUpdateBroadcast(activityAddNewReminder);
                    Toast.makeText(activityAddNewReminder, activityAddNewReminder.getString(R.string.reminder_add_successfully), Toast.LENGTH_SHORT).show();
                    ActivityAddNewReminder.EventCallback callback = ActivityAddNewReminder.eventCallback;
                    if (callback != null) {
                        callback.onSelect(event);
                    }
                    RxBus.getInstance().post(new UpdateView());
                    activityAddNewReminder.finish();
                    return;
                } catch (SQLException e) {
                    // A database error ends the click silently: no toast is shown and the screen
                    // stays open.
                    return;
                }
            }
        }
    }
}
