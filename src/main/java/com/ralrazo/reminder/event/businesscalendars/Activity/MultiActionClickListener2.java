/*
 * Dispatches one of twelve click handlers, codes 0 to 10 plus a default, across unrelated screens
 * and dialogs. target and extra are untyped and cast in each branch, so each code must be built
 * with its matching pair or the cast throws. The branches open picker dialogs, filter an event
 * list down to type 10 and refresh it, reset the location tab, close a meeting form after its
 * confirm dialog, pass a goal-time choice to its callback, or open a date picker. The filter
 * branches post the refresh runnable before dismissing their bottom sheet.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import app.dialog.ActionDialog;
import app.dialog.BaseEventDialog;
import app.dialog.BaseEventDialogTitleListener;
import app.dialog.DeleteEventDialog;
import app.dialog.EditEventDialog;
import app.dialog.EventRepeatListener;
import app.dialog.GoalTimeDialog;
import app.dialog.ReminderListDialog;
import app.dialog.ReminderSelectDialog;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final Object target;
    public final Object extra;
    /**
     * Codes 0 to 10 pick a named branch; any other value opens the date picker.
     */
    public final int action;

    public MultiActionClickListener2(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityAddNewGoal addNewGoal = (ActivityAddNewGoal) this.target;
                ArrayList arrayList = (ArrayList) extra;
                ActivityAddNewGoal.GoalSaveListener goalSaveListener = ActivityAddNewGoal.listener;
                ClickDebouncer.debounceClick(view);
                // The goal-time dialog receives the activity's current reminder and the option
                // list from extra, and GoalReminderListener gets the user's pick.
                new GoalTimeDialog(addNewGoal, 1, addNewGoal.reminder, arrayList, new GoalReminderListener(addNewGoal));
                return;
            case 1:
                ActivityAddNewReminder addNewReminder = (ActivityAddNewReminder) this.target;
                ArrayList arrayList2 = (ArrayList) extra;
                ActivityAddNewReminder.EventCallback eventCallback = ActivityAddNewReminder.eventCallback;
                // The keyboard is hidden before the repeat list dialog is built; the current
                // repeat value and RepeatPickListener go to the dialog.
                addNewReminder.hideKeyboard();
                ClickDebouncer.debounceClick(view);
                new ReminderListDialog(addNewReminder, addNewReminder.getString(R.string.repeat_event), arrayList2, addNewReminder.repeat, new RepeatPickListener(addNewReminder));
                return;
            case 2:
                ActivityAllEvents allEvents = (ActivityAllEvents) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) extra;
                // Filter 3 is recorded and its tab selected. displayedEvents then gets a new list
                // instead of being cleared, so anything holding the old list keeps the old
                // contents.
                allEvents.lastFilterType = 3;
                allEvents.selectTab(3);
                allEvents.displayedEvents = new ArrayList<>();
                List<Event> events = allEvents.events;
                // A null or empty events list leaves displayedEvents empty, and the refresh below
                // still runs.
                if (events != null && !events.isEmpty()) {
                    for (int i = 0; i < allEvents.events.size(); i++) {
                        Object event = allEvents.events.get(i);
                        // An item that isn't an Event, or whose getType throws, is skipped; for
                        // example, types [10, 2, 10] give two displayed events.
                        try {
                            if (((Event) event).getType() == 10) {
                                allEvents.displayedEvents.add((Event) event);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                // The refresh is posted before the sheet is dismissed; runOnUiThread runs it at
                // once when this click is already on the UI thread.
                allEvents.runOnUiThread(new AllEventsRunnable(allEvents, 1));
                bottomSheetDialog.dismiss();
                return;
            case 3:
                ActivityLocation location = (ActivityLocation) this.target;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) extra;
                int locationDefault = ActivityLocation.defaultLocationType;
                // The tab strip scrolls back to its left edge. If type 1 is already selected, only
                // the work tab's tint is reset to gray_2; otherwise type 1 is stored and applied
                // through selectLocationType.
                horizontalScrollView.fullScroll(View.FOCUS_LEFT);
                if (location.locationType == 1) {
                    TextView textView = location.tabWork;
                    ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor((Context) location, R.color.gray_2));
                    ViewCompat.setBackgroundTintList((View) textView, valueOf);
                    return;
                }
                location.locationType = 1;
                location.selectLocationType(1);
                return;
            case 4:
                Activity activity = (ActivityMeetingAdd) this.target;
                Dialog dialog = (Dialog) extra;
                ArrayList arrayList3 = ActivityMeetingAdd.availabilityTimes;
                // The confirm dialog is dismissed before the activity finishes, so it doesn't
                // outlive the activity's window.
                dialog.dismiss();
                activity.finish();
                return;
            case 5:
                Activity activity2 = (ActivityMeetingEdit) this.target;
                Dialog dialog2 = (Dialog) extra;
                List<Meeting.AvailibilityTime> list = ActivityMeetingEdit.availabilityTimes;
                dialog2.dismiss();
                activity2.finish();
                return;
            case 6:
                ActivitySearch search = (ActivitySearch) this.target;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) extra;
                // Same type-10 filter as action 2, but for search results. Here events must not be
                // null, and a getType failure is printed and skipped.
                search.lastPosition = 3;
                search.setSelectedTab(3);
                search.searchResults = new ArrayList<>();
                for (int i = 0; i < search.events.size(); i++) {
                    Event event2 = search.events.get(i);
                    try {
                        if (event2.getType() == 10) {
                            search.searchResults.add(event2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                search.runOnUiThread(new SearchRefreshRunnable2(search));
                bottomSheetDialog2.dismiss();
                return;
            case 7:
                EditEventDialog editEventDialog = (EditEventDialog) this.target;
                Activity activity3 = (Activity) extra;
                int editDefault = EditEventDialog.DEFAULT_VALUE;
                ClickDebouncer.debounceClick(view);
                // Opens the repeat chooser with the edit dialog's current repeat value;
                // EventRepeatListener receives the choice.
                new ActionDialog(activity3, editEventDialog.repeat, new EventRepeatListener(editEventDialog));
                return;
            case 8:
                BaseEventDialog eventDialog = (BaseEventDialog) this.target;
                Activity activity4 = (Activity) extra;
                int baseDefault = BaseEventDialog.DEFAULT_VALUE;
                ClickDebouncer.debounceClick(view);
                // Opens the reminder chooser with the dialog's current alert value;
                // BaseEventDialogTitleListener receives the choice.
                new ReminderSelectDialog(activity4, eventDialog.alert, new BaseEventDialogTitleListener(eventDialog));
                return;
            case 9:
                DeleteEventDialog deleteEventDialog = (DeleteEventDialog) this.target;
                Activity activity5 = (Activity) extra;
                int deleteDefault = DeleteEventDialog.DEFAULT_VALUE;
                // The delete dialog is dismissed only while the host activity is alive; otherwise
                // the click does nothing.
                if (!activity5.isFinishing() && !activity5.isDestroyed()) {
                    deleteEventDialog.dismiss();
                    return;
                }
                return;
            case 10:
                GoalTimeDialog goalTimeDialog = (GoalTimeDialog) this.target;
                GoalTimeDialog.GoalTimeCallback goalTimeCallback = (GoalTimeDialog.GoalTimeCallback) extra;
                // The adapter's selection is passed to the callback before the dialog is
                // dismissed.
                goalTimeCallback.onGoalTimeChosen(goalTimeDialog.adapter.selectedLanguage);
                goalTimeDialog.dismiss();
                return;
            default:
                SetupFragmentReceiver setupFragmentReceiver = (SetupFragmentReceiver) this.target;
                Context context = (Context) extra;
                int receiverDefault = SetupFragmentReceiver.DEFAULT_VALUE;
                // Seeds the picker with today's date. Calendar.MONTH counts from 0, as
                // DatePickerDialog expects, so January is 0. The receiver is also the date-set
                // listener, so the chosen date goes back to it.
                Calendar calendar = Calendar.getInstance();
                setupFragmentReceiver.selectedDay = calendar.get(Calendar.DATE);
                setupFragmentReceiver.selectedMonth = calendar.get(Calendar.MONTH);
                setupFragmentReceiver.selectedYear = calendar.get(Calendar.YEAR);
                new DatePickerDialog(context, setupFragmentReceiver, setupFragmentReceiver.selectedYear, setupFragmentReceiver.selectedMonth, setupFragmentReceiver.selectedDay).show();
                return;
        }
    }
}
