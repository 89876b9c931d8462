/*
 * Handles the clicks of the add-or-edit event screen, picked by the action number given at
 * construction: 0 checks the form and saves the event, 1 opens the end date and time picker, and
 * any other value starts location picking. Saving reads the typed fields plus the dates, times,
 * alert, repeat rule and location the activity holds, and a failed check shows one toast and saves
 * nothing. A valid event is written through the event DAO. Then its reminder is scheduled, the
 * shared event list is updated, widgets are refreshed, the static callback and an RxBus UpdateView
 * are told, and the activity is finished. With activity source 1 the ids of the event being edited
 * are kept; otherwise a new row is created.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.google.android.gms.maps.model.LatLng;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

import compat.ContextColors;
import app.dialog.EventDialog;

/**
 * One instance is made per view, and it works directly on the activity's fields.
 */
public final class AddEventClickListener implements View.OnClickListener {
    private final ActivityAddNewEvent activity;
    /**
     * 0 saves, 1 opens the end picker, and every other value opens location picking.
     */
    private final int action;

    public AddEventClickListener(ActivityAddNewEvent activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = action;
        final ActivityAddNewEvent activity = this.activity;
        switch (i) {
            case 0: {
                // Fields are trimmed, so a name made only of spaces counts as empty and is
                // rejected.
                String eventName = activity.binding.etEventName.getText().toString().trim();
                String note = activity.binding.etDescription.getText().toString().trim();
                String location = activity.binding.tvLocation.getText().toString().trim();
                // The all-day flag is only stored on the event; none of the checks below look at
                // it.
                boolean allDay = ((SwitchCompat) activity.binding.switchAllDay).isChecked();
                // Checks run in this order: non-empty name, raw start millis not after raw end
                // millis, end day not before today, then the two time checks. The first one that
                // fails shows its toast.
                if (eventName.length() <= 0) {
                    Toast.makeText(activity, activity.getString(R.string.toast_enter_event_name), Toast.LENGTH_SHORT).show();
                } else if (activity.eventStartDate > activity.eventEndDate) {
                    Toast.makeText(activity, activity.getString(R.string.enter_valid_end_date), Toast.LENGTH_SHORT).show();
                } else {
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTimeInMillis(activity.eventEndDate);
                    // Whole days are compared (year, month and day), so an end in a later month
                    // passes.
                    LocalDate endDay = LocalDate.of(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH));
                    // The end time's own day is whenever it was picked; the end's moment is the
                    // end date at that time of day.
                    long end = DialogUtils.atTimeOf(activity.eventEndDate, activity.endTime);
                    // Today is taken in the default zone. An end earlier today passes this day
                    // check, and the end-in-the-future check below catches it in both branches.
                    if (endDay.isBefore(LocalDate.now())) {
                        Toast.makeText(activity, activity.getString(R.string.enter_valid_end_date), Toast.LENGTH_SHORT).show();
                    } else {
                        // The start date as day, short month name and year text, handed with the
                        // end date to the same-day comparison.
                        String startDateText = DateFormat.format("dd MMM, yyyy", new Date(activity.eventStartDate)).toString();
                        // Start and end fall on the same day
                        if (androidx.activity.p0_2.o("dd MMM, yyyy", new Date(activity.eventEndDate), startDateText)) {
                            // On a single-day event the end must lie in the future; this is
                            // checked before start and end order.
                            if (end <= Calendar.getInstance().getTimeInMillis()) {
                                Toast.makeText(activity, activity.getString(R.string.toast_select_valid_time), Toast.LENGTH_SHORT).show();
                                // Each return ends the click with nothing saved, just as the
                                // toasts in the outer branches do.
                                return;
                            }
                            // Example: on one day, a 15:00 start and a 14:30 end put the start
                            // moment half an hour after the end moment, so the end-time toast
                            // shows; equal moments pass.
                            if (DialogUtils.atTimeOf(activity.eventStartDate, activity.startTime) > end) {
                                Toast.makeText(activity, activity.getString(R.string.enter_valid_end_time), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            // Across days, the start moment (start date at the start time) must not
                            // come after the end moment; then the end must lie in the future.
                            if (DialogUtils.atTimeOf(activity.eventStartDate, activity.startTime) > end) {
                                Toast.makeText(activity, activity.getString(R.string.enter_valid_end_time), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (end <= Calendar.getInstance().getTimeInMillis()) {
                                Toast.makeText(activity, activity.getString(R.string.toast_select_valid_time), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // MONTH is zero-based while LocalDate.of takes 1 to 12, hence the +1.
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.setTimeInMillis(activity.eventStartDate);
                        // The start day becomes the event's date, both as its ISO year-month-day
                        // text and as a LocalDate.
                        LocalDate date = LocalDate.of(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DAY_OF_MONTH));
                        // A rule equal to the localized never title, ignoring case, is stored as
                        // empty. The activity's own field is cleared here, so the cleared value
                        // stays on the activity.
                        if (!TextUtils.isEmpty(activity.repeatRule) && activity.repeatRule.equalsIgnoreCase(activity.getString(R.string.title_never))) {
                            activity.repeatRule = "";
                        }
                        // source 1 edits an existing event and updates its row; any other value
                        // creates a new event.
                        int mode = activity.source;
                        try {
                            if (mode == 1) {
                                // A new DatabaseHelper is made on each save only to get the DAO.
                                EventDao eventDao = new DatabaseHelper(activity).getEventDao();
                                // The edited row is rebuilt from the form rather than changed in
                                // place. The ids and calendar id of activity.event are copied onto
                                // it below, before update is called.
                                Event event = new Event(eventName, String.valueOf(date), 0L, activity.repeatRule, activity.alert, "",
                                        activity.startTime, activity.endTime, activity.eventStartDate, activity.eventEndDate, "", allDay, 10, note);
                                event.setLocalDate(date);
                                event.setEventType(activity.eventTypes);
                                event.setLocation(location);
                                // Keeps the edited event's own flag, whereas the create branch
                                // always marks a new event as the user's.
                                event.setMyEvent(activity.event.isMyEvent());
                                LatLng latLng = activity.location;
                                // Coordinates are set only when a place was picked; otherwise they
                                // stay as the constructor left them.
                                if (latLng != null) {
                                    event.setLatitude(latLng.latitude);
                                    event.setLongitude(activity.location.longitude);
                                }
                                event.setLocationTag(activity.locationTag);
                                event.setEventId(activity.event.getEventId());
                                event.setEventId1(activity.event.getEventId1());
                                event.setCalendarId(activity.event.getCalendarId());
                                eventDao.update(event);
                                // Runs only when the edited event has a non-empty second id. A new
                                // event saved without the calendar insert stores the text 0 there,
                                // which is non-empty, so it also reaches updateEvent.
                                if (!TextUtils.isEmpty(activity.event.getEventId1())) {
                                    activity.updateEvent(activity.event.getEventId1());
                                }
                                // The reminder is scheduled from the new event object after the
                                // database write.
                                activity.dialogHelper.scheduleReminder(activity, event);
                                // The shared GetEventList instance is told to replace the old
                                // event object with the new one.
                                GetEventList.getInstance(activity).replaceEvent(activity.event, event);
                                // The keyboard is hidden only when it is taking input and some
                                // view has focus, because the focused view supplies the window
                                // token.
                                if (((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()
                                        && activity.getCurrentFocus() != null) {
                                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                                }
                                NewAppWidget.refreshWidgets(activity);
                                Toast.makeText(activity, activity.getString(R.string.event_edit_successfully), Toast.LENGTH_SHORT).show();
                                // The static callback may be null when nothing has set it, hence
                                // the check.
                                ActivityAddNewEvent.OnEventSelectedListener eventCallback = ActivityAddNewEvent.eventCallback;
                                if (eventCallback != null) {
                                    eventCallback.onEventSelected(event);
                                }
                                // Subscribers to UpdateView are told to refresh;
                                // UpdateViewConsumer, for one, reloads the all-events list when it
                                // receives this value.
                                RxBus.getInstance().post(new UpdateView());
                                com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsHelper.logEvent("plus_event_saved");
                                com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsHelper.onEventSaved(activity);
                                // The activity is finished last, after every store and
                                // notification has been updated.
                                activity.finish();
                            } else {
                                // The device calendar insert runs only when the WRITE_CALENDAR
                                // check returns 0; otherwise the calendar id is 0.
                                long calendarEventId = ContextColors.checkSelfPermission(activity, "android.permission.WRITE_CALENDAR") == 0
                                        ? activity.saveEvent() : 0L;
                                EventDao eventDao = new DatabaseHelper(activity).getEventDao();
                                Event event = new Event(eventName, String.valueOf(date), 0L, activity.repeatRule, activity.alert, "",
                                        activity.startTime, activity.endTime, activity.eventStartDate, activity.eventEndDate, "", allDay, 10, note);
                                event.setLocalDate(date);
                                event.setEventType(activity.eventTypes);
                                event.setLocation(location);
                                LatLng latLng = activity.location;
                                if (latLng != null) {
                                    event.setLatitude(latLng.latitude);
                                    event.setLongitude(activity.location.longitude);
                                }
                                // Every event created here is marked as the user's own.
                                event.setMyEvent(true);
                                event.setLocationTag(activity.locationTag);
                                // The calendar id is stored as text, so a skipped insert leaves
                                // the text 0.
                                event.setEventId1(String.valueOf(calendarEventId));
                                // create adds a new row; unlike the edit branch, no existing ids
                                // are copied.
                                eventDao.create(event);
                                activity.dialogHelper.scheduleReminder(activity, event);
                                // The new event is appended to the shared GetEventList instance.
                                GetEventList.getInstance(activity).addEvent(event);
                                if (((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()
                                        && activity.getCurrentFocus() != null) {
                                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                                }
                                NewAppWidget.refreshWidgets(activity);
                                Toast.makeText(activity, activity.getString(R.string.event_add_successfully), Toast.LENGTH_SHORT).show();
                                ActivityAddNewEvent.OnEventSelectedListener eventCallback = ActivityAddNewEvent.eventCallback;
                                if (eventCallback != null) {
                                    eventCallback.onEventSelected(event);
                                }
                                RxBus.getInstance().post(new UpdateView());
                                com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsHelper.logEvent("plus_event_saved");
                                com.ralrazo.reminder.event.businesscalendars.utils.AnalyticsHelper.onEventSaved(activity);
                                activity.finish();
                            }
                        } catch (SQLException e) {
                        }
                    }
                }
                return;
            }
            // Opens the end date and time dialog with the current end values; the choice goes to
            // EndDateRangeListener.
            case 1: {
                ActivityAddNewEvent.OnEventSelectedListener eventCallback = ActivityAddNewEvent.eventCallback;
                activity.hideKeyboard();
                com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer.debounceClick(view);
                new EventDialog(activity, activity.eventEndDate, activity.endTime, new EndDateRangeListener(activity));
                return;
            }
            default: {
                ActivityAddNewEvent.OnEventSelectedListener eventCallback = ActivityAddNewEvent.eventCallback;
                activity.hideKeyboard();
                // The request is made only when both location checks return non-zero; if either
                // one returns 0, the location screen opens instead.
                if (ContextColors.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0
                        && ContextColors.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    if (ContextColors.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0
                            && ContextColors.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        // Asks for both permissions with request code 200. The answer comes to the
                        // activity's permission-result callback with that code, and this click
                        // does not open the picker.
                        activity.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"}, 200);
                    }
                } else {
                    Intent intent = new Intent(activity, ActivityLocation.class);
                    // The picked place comes back through the callback of the activity's result
                    // launcher.
                    activity.activityForResult.launch(intent);
                }
                return;
            }
        }
    }
}
