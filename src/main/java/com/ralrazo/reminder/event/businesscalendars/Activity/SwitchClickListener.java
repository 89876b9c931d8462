/*
 * Dispatches many unrelated click handlers through one listener class. The action code picks a
 * branch, and that branch casts target and payload to the types it expects. Branches filter event
 * lists, toggle list visibility, check a minutes field, open detail screens and pickers, and
 * rebuild an event summary from date, repeat and alert. They also toggle microphone mute and
 * forward a snackbar action. Nothing is kept between clicks, since every effect lands on the
 * target objects. Each caller must pair an action code with matching target and payload types, or
 * the casts throw ClassCastException when the view is clicked.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

import app.dialog.BaseEventDialog;
import app.dialog.EventOptionsListener;
import app.dialog.BaseEventDialogTimeListener;
import app.dialog.CategoryDialog;
import app.dialog.EditEventDialog;
import app.dialog.EventDialog;
import app.dialog.EventDialogCallbackAdapter;
import app.dialog.ReminderSelectDialog;
import app.dialog.SafeDismissDialog;
import app.reminders.EventListAdapter2;
import app.reminders.EventListAdapter3;
import app.reminders.EventUpdateListener;
import app.reminders.ReminderAdapter;
import app.view.CallControlsHolder;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Codes 0 through 15 each have a branch. Any other value takes the snackbar branch.
     */
    public final int action;
    /**
     * Object the branch acts on. Its type depends on action.
     */
    public final Object target;
    /**
     * Second input, whose type also depends on action: a dialog, view, event, holder, activity or
     * listener.
     */
    public final Object payload;

    public SwitchClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Replaces the owner's selection with a new one-item list holding only the clicked
                // name, so the selection is single-choice. Assigning before adding is harmless
                // because the owner holds the same list.
                ActivityAddNewEvent.CategoryAdapter adapter = (ActivityAddNewEvent.CategoryAdapter) target;
                String categoryName = (String) payload;
                ArrayList<String> selectedCategories = new ArrayList<>();
                adapter.owner.eventTypes = selectedCategories;
                selectedCategories.add(categoryName);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                ActivityAllEvents activityAllEvents = (ActivityAllEvents) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                // The chosen filter (2) is stored and its tab highlighted, then the visible list
                // is rebuilt from the full events list.
                activityAllEvents.lastFilterType = 2;
                activityAllEvents.selectTab(2);
                activityAllEvents.displayedEvents = new ArrayList<>();
                // A null or empty events list leaves displayedEvents empty.
                if (activityAllEvents.events != null && !activityAllEvents.events.isEmpty()) {
                    for (int i = 0; i < activityAllEvents.events.size(); i++) {
                        Event event = activityAllEvents.events.get(i);
                        // Only events of type 11 are kept. An exception on one entry, such as a
                        // null event, skips that entry and the loop goes on.
                        try {
                            if (event.getType() == 11) {
                                activityAllEvents.displayedEvents.add(event);
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
                // The refresh runs on the UI thread via a runnable built from the activity and
                // code 7. The bottom sheet closes after that.
                activityAllEvents.runOnUiThread(new androidx.activity.r_2(activityAllEvents, 7));
                dialog.dismiss();
                break;
            }
            case 2: {
                RecyclerView rvOlderTasks = (RecyclerView) target;
                ImageView icon = (ImageView) payload;
                // Flips the older-tasks list. Hiding shows ic_arrow_up and showing shows
                // ic_arrow_down.
                if (rvOlderTasks.getVisibility() == View.VISIBLE) {
                    rvOlderTasks.setVisibility(View.GONE);
                    icon.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    icon.setImageResource(R.drawable.ic_arrow_down);
                    rvOlderTasks.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 3: {
                ActivityMeetingAdd self = (ActivityMeetingAdd) target;
                Dialog availabilityDialog = (Dialog) payload;
                // Reads the minutes typed in the dialog's edt_time field. For example, "45" sets
                // the label to 45 plus the minutes title, hides the keyboard and closes the
                // dialog. "75" shows enter_0_60_min and keeps the dialog open. "abc" or a number
                // too large for an int makes parseInt throw, and the catch shows the same message.
                // Blank input shows enter_minutes.
                EditText edtMinutes = availabilityDialog.findViewById(R.id.edt_time);
                if (!edtMinutes.getText().toString().trim().isEmpty()) {
                    try {
                        int enteredMinutes = Integer.parseInt(edtMinutes.getText().toString().trim());
                        if (enteredMinutes <= 60) {
                            self.binding.txtMinutes.setText(enteredMinutes + " " + self.getString(R.string.title_minutes));
                            self.hideKeyboard(edtMinutes);
                            availabilityDialog.dismiss();
                        } else {
                            Snackbar.make(self.binding.rootView, self.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar.make(self.binding.rootView, self.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(self.binding.rootView, self.getString(R.string.enter_minutes), Snackbar.LENGTH_SHORT).show();
                }

                break;
            }
            case 4: {
                ActivityMeetingEdit self = (ActivityMeetingEdit) target;
                Dialog availabilityDialog = (Dialog) payload;
                // Same minutes check as action 3, applied to the meeting edit screen's binding.
                // "60" is accepted and "61" shows the range message.
                EditText edtMinutes = availabilityDialog.findViewById(R.id.edt_time);
                if (!edtMinutes.getText().toString().trim().isEmpty()) {
                    try {
                        int minutes = Integer.parseInt(edtMinutes.getText().toString().trim());
                        if (minutes <= 60) {
                            self.binding.txtMinutes.setText(minutes + " " + self.getString(R.string.title_minutes));
                            self.hideKeyboard(edtMinutes);
                            availabilityDialog.dismiss();
                        } else {
                            Snackbar.make(self.binding.rootView, self.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Snackbar.make(self.binding.rootView, self.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(self.binding.rootView, self.getString(R.string.enter_minutes), Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 5: {
                // Same type-11 filter as action 1, for search results. The events list is read
                // without a null check, and exceptions for single entries are printed, not
                // silently ignored.
                ActivitySearch self = (ActivitySearch) target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) payload;
                self.lastPosition = 2;
                self.setSelectedTab(2);
                self.searchResults = new ArrayList<>();
                for (int i = 0; i < self.events.size(); i++) {
                    Event event = self.events.get(i);
                    try {
                        if (event.getType() == 11) {
                            self.searchResults.add(event);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The results view is refreshed on the UI thread before the bottom sheet is
                // dismissed.
                self.runOnUiThread(new SearchUpdateRunnable(self));
                bottomSheetDialog.dismiss();
                break;
            }
            case 6: {
                ReminderAdapter reminderAdapter = (ReminderAdapter) target;
                Event reminder = (Event) payload;
                // The adapter's listener must be an ActivityAllReminder.ReminderClickListener. Its
                // owner supplies the context and launcher, so the details screen's result comes
                // back to that activity.
                ActivityAllReminder.ReminderClickListener callback = (ActivityAllReminder.ReminderClickListener) reminderAdapter.listener;
                ActivityAllReminder reminder1 = callback.owner;

                Intent reminderIntent1 = new Intent(reminder1, ActivityEventDetails.class);
                // The details screen receives type 1, the reminder itself and its local date.
                reminderIntent1.putExtra("event_type", 1);
                reminderIntent1.putExtra("event_details", reminder);
                reminderIntent1.putExtra("event_time", reminder.getLocalDate());
                reminder1.activityLauncher.launch(reminderIntent1);
                break;
            }
            case 7: {
                EventListAdapter2 adapter = (EventListAdapter2) target;
                Event event = (Event) payload;
                // Only type-25 events open meeting details, and other types ignore the click. The
                // event id must be a decimal integer, or parseInt throws.
                if (event.getType() == 25)
                    adapter.activity.startActivity(new Intent(adapter.activity, ActivityMeetingDetails.class)
                            .putExtra("noty_id", Integer.parseInt(event.getEventId1())));
                break;
            }
            case 8: {
                EventListAdapter3 adapter3 = (EventListAdapter3) target;
                EventListAdapter3.EventViewHolder holder1 = (EventListAdapter3.EventViewHolder) payload;
                // A position of -1 means the holder no longer maps to an adapter row. The items
                // list can hold non-Event entries, and those are skipped. Both paths end the case.
                if (holder1.getAdapterPosition() > -1 && (adapter3.items.get(holder1.getAdapterPosition()) instanceof Event)) {
                    Event event1 = (Event) adapter3.items.get(holder1.getAdapterPosition());
                    EventUpdateListener eventUpdateListener = new EventUpdateListener(holder1, adapter3);
                    new EditEventDialog(adapter3.activity, event1, eventUpdateListener);
                    break;
                }

                break;
            }
            case 9: {
                CategoryDialog self = (CategoryDialog) target;
                View selectedContainer = (View) payload;
                // Removes the clicked row's container from the dialog's item list. The view itself
                // is the key.
                self.binding.itemContainer.removeView(selectedContainer);
                break;
            }
            case 10: {
                EditEventDialog self = (EditEventDialog) target;
                Activity activity = (Activity) payload;
                // Debounced before opening the reminder picker, which starts from the dialog's
                // current alert and reports back through EventOptionsListener.
                ClickDebouncer.debounceClick(view);
                ReminderSelectDialog dialog =
                        new ReminderSelectDialog(activity, self.alert, new EventOptionsListener(self));
                break;
            }
            case 11: {
                BaseEventDialog self = (BaseEventDialog) target;
                Activity activity = (Activity) payload;
                ClickDebouncer.debounceClick(view);
                // Debounced, then the time picker opens at the dialog's current startTime. The
                // chosen time goes to a listener that holds both the dialog and the activity.
                DialogUtils.showTimePicker(activity, self.startTime, new BaseEventDialogTimeListener(self, activity));
                break;
            }
            case 12: {
                BaseEventDialog dialog2 = (BaseEventDialog) target;
                BaseEventDialog.DateTimePickerHolder dateTimePickerHolder = (BaseEventDialog.DateTimePickerHolder) payload;
                // Closes the picker dialog, then copies its dates, time, alert and repeat onto the
                // owner. startTime fills both the owner's startTime and eventTime. After that the
                // owner's detail rows are cleared and rebuilt.
                dialog2.dismiss();
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate = dialog2.startDate;
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.endDate = dialog2.endDate;
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startTime = dialog2.startTime;
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.eventTime = dialog2.startTime;
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.alert = dialog2.alert;
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeat = dialog2.repeat;
                // Constant is built from the owner's context just before its static repeatOptions
                // is read for the index lookup. Keep this order if the lookup moves. If repeat is
                // not in the options, indexOf gives -1.
                new Constant(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.context);
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex = Arrays.asList(Constant.repeatOptions).indexOf(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeat);
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.binding.itemContainer.removeAllViews();
                // dateText starts as null and becomes "" once repeat is non-empty. Indices 1
                // through 5 pick a repeat label, and 0 or -1 leave it empty. The weekly and
                // two-week labels add startDate's weekday name in the app language, for example
                // the weekly label followed by " Monday".
                String dateText = null;
                if (!TextUtils.isEmpty(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeat)) {
                    dateText = "";
                    if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex > 0) {
                        if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex == 1) {
                            dateText = ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.getString(R.string.repeate_daily);
                        } else if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex == 2) {
                            dateText = ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.getString(R.string.repeate_weekly) + " " +
                                    new SimpleDateFormat("EEEE", new Locale(MyApplication.instance.getLanguage())).format(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate);
                        } else if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex == 3) {
                            dateText = ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.getString(R.string.repeate_two_weeks) + " " +
                                    new SimpleDateFormat("EEEE", new Locale(MyApplication.instance.getLanguage())).format(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate);
                        } else if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex == 4) {
                            dateText = ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.getString(R.string.repeate_monthly);
                        } else if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.repeatIndex == 5) {
                            dateText = ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.getString(R.string.repeate_yearly);
                        }
                    }
                }
                // If there is no repeat label and startDate is positive, the date is shown
                // instead. A date in the current year uses "EEE dd MMM". Any other year adds ",
                // yyyy". The year check formats startDate as "yyyy" in the default locale and
                // compares the result with the current year from DateTime.
                if (TextUtils.isEmpty(dateText) && ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate > 0) {
                    if (new java.text.SimpleDateFormat("yyyy").format(new Date(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate)).equals(String.valueOf(new DateTime().getYear()))) {
                        dateText = new SimpleDateFormat("EEE dd MMM", new Locale(MyApplication.instance.getLanguage())).format(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate);
                    } else {
                        dateText = new SimpleDateFormat("EEE dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startDate);
                    }
                }

                // A positive startTime adds the time. The time pattern comes from the owner's
                // context, and the text is uppercased with Locale.ROOT. The time stands alone if
                // dateText is empty, and is joined after ", " otherwise. If repeat is empty and
                // neither startDate nor startTime is positive, dateText is still null when passed
                // to addDetail.
                if (((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startTime > 0) {
                    if (TextUtils.isEmpty(dateText)) {
                        dateText = new SimpleDateFormat(androidx.activity.s0_2.E(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.context), new Locale(MyApplication.instance.getLanguage())).format(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startTime).toUpperCase(Locale.ROOT);
                    } else {
                        dateText = new StringBuilder(dateText).append(", ").append(new SimpleDateFormat(androidx.activity.s0_2.E(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.context), new Locale(MyApplication.instance.getLanguage())).format(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.startTime).toUpperCase(Locale.ROOT)).toString();
                    }
                }
                ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.addDetail((dateText));
                // The alert becomes a second detail row only when it is non-empty.
                if (!TextUtils.isEmpty(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.alert)) {
                    ((EventDialogCallbackAdapter) dateTimePickerHolder).owner.addDetail(((EventDialogCallbackAdapter) dateTimePickerHolder).owner.alert);
                }
                break;
            }
            case 13: {
                EventDialog self = (EventDialog) target;
                EventDialog.TimeRangeCallback callback = (EventDialog.TimeRangeCallback) payload;
                // The dialog is dismissed before the callback receives its start date, title,
                // description and start time.
                self.dismiss();
                callback.onEventSaved(self.startDate, self.title, self.description, self.startTime);
                break;
            }
            case 14: {
                SafeDismissDialog dialog = (SafeDismissDialog) target;
                Activity hostActivity = (Activity) payload;
                // Dismisses only while the host activity is neither finishing nor destroyed.
                // Dismissing a dialog whose window belongs to a torn-down activity can throw
                // because the view is no longer attached to the window manager.
                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    dialog.dismiss();
                }
                break;
            }
            case 15: {
                SetupFragmentReceiver self = (SetupFragmentReceiver) target;
                CallControlsHolder holder = (CallControlsHolder) payload;
                try {
                    AudioManager audioManager = (AudioManager) self.context.getSystemService(Context.AUDIO_SERVICE);
                    // isMuted holds the new state, the opposite of the current one. When it is
                    // true the icon shows mic-off. Any exception, such as a missing audio service,
                    // is printed and the icon is left as it was.
                    boolean isMuted = !audioManager.isMicrophoneMute();
                    audioManager.setMicrophoneMute(isMuted);
                    if (isMuted)
                        holder.imgMic.setImageResource(R.drawable.ic_window_mic_off);
                    else
                        holder.imgMic.setImageResource(R.drawable.call_ic_window_mic_on);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // For any other action code, the wrapped listener runs first with the same view,
                // and then the snackbar is dismissed.
                Snackbar self = (Snackbar) target;
                View.OnClickListener listener = (View.OnClickListener) payload;
                listener.onClick(view);
                self.dismiss();
                break;
            }
        }
    }
}
