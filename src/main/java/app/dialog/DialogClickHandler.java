/*
 * Handles the Done click of three kinds of dialog, choosing the behavior by mode and casting its
 * three untyped arguments to what that mode expects. In mode 0 it rebuilds the edited Event from
 * the EditEventDialog's fields, writes it to the database, schedules its reminder, hands old and
 * new event to the shared event list, and then shows a toast, sends a broadcast, asks the home
 * widget to update and calls the EventEditedListener. In every other mode it dismisses a
 * ReminderSelectDialog or an ActionDialog and passes one chosen string back to a callback.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import app.reminders.ReminderChoiceAdapter;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

public final class DialogClickHandler implements View.OnClickListener {
    // 0: edit event dialog, 1: reminder select dialog, otherwise: repeat dialog
    public final int mode;
    public final Dialog dialog;
    /**
     * Mode 0: the Event being edited; other modes: the callback that receives the chosen string.
     */
    public final Object firstArg;
    /**
     * Mode 0: the Activity used as Context; other modes: the ReminderChoiceAdapter whose selection
     * is used when the toggle is on.
     */
    public final Object secondArg;
    /**
     * Mode 0: the EventEditedListener; other modes: the ArrayList whose first element is used when
     * the toggle is off.
     */
    public final Object thirdArg;

    public DialogClickHandler(Dialog dialog2, Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.dialog = dialog2;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public void onClick(View view) {
        int i = this.mode;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        Dialog dialog2 = this.dialog;
        switch (i) {
            case 0:
                EditEventDialog editEventDialog = (EditEventDialog) dialog2;
                Event event = (Event) obj3;
                Context context = (Activity) obj2;
                EditEventDialog.EventEditedListener eventEditedListener = (EditEventDialog.EventEditedListener) obj;
                // The start date is split into fields; Calendar months start at 0 and LocalDate
                // months at 1, so Calendar month 0 (January) becomes LocalDate month 1.
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(editEventDialog.startDate);
                LocalDate localDate = LocalDate.of(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
                try {
                    // The DAO comes from ORMLite's OpenHelperManager; an SQLException from here on
                    // skips every remaining step up to the listener call.
                    EventDao eventDao = OpenHelperManager.getHelper(editEventDialog.activity, DatabaseHelper.class).getEventDao();
                    // The new Event takes its name from the original and its repeat, alert, start
                    // time and start and end dates from the dialog, with the start time passed in
                    // both time slots.
                    Event event2 = new Event(event.getEventname(), String.valueOf(localDate), 0L, editEventDialog.repeat, editEventDialog.alert, "", editEventDialog.startTime, editEventDialog.startTime, editEventDialog.startDate, editEventDialog.endDate, "", false, 11, "");
                    event2.setLocalDate(localDate);
                    event2.setEventId(event.getEventId());
                    event2.setEventId1(event.getEventId1());
                    // Tags, notes and subtasks are kept: only date, time, alert and repeat change.
                    event2.setEventType(event.getEventType());
                    event2.setNotes(event.getNotes());
                    event2.setSubTaskList(event.getSubTaskList());
                    // Saving an edit always clears the completed flag.
                    event2.setComplete(false);
                    eventDao.update(event2);
                    // The reminder is scheduled for the new object, and only after the database
                    // update has returned without an exception.
                    editEventDialog.helper.scheduleReminder(context, event2);
                    GetEventList.getInstance(context).replaceEvent(event, event2);
                    Toast.makeText(context, context.getString(R.string.task_edit_successfully), Toast.LENGTH_SHORT).show();
                    // Receivers of the editTaskBroadCast action get the edited event under
                    // event_details with isEdit set to true.
                    Intent intent = new Intent("editTaskBroadCast");
                    intent.putExtra("isEdit", true);
                    intent.putExtra("event_details", event2);
                    context.sendBroadcast(intent);
                    NewAppWidget.sendUpdateBroadcast(context);
                    eventEditedListener.onEventEdited(event2);
                } catch (SQLException unused) {
                }
                // Runs after an SQLException too, so the dialog closes and an UpdateView is posted
                // on the RxBus whether or not the save succeeded.
                editEventDialog.dismiss();
                RxBus.getInstance().post(new UpdateView());
                return;
            case 1:
                ReminderSelectDialog reminderSelectDialog = (ReminderSelectDialog) dialog2;
                ReminderSelectDialog.ReminderSelectCallback reminderSelectCallback = (ReminderSelectDialog.ReminderSelectCallback) obj3;
                ReminderChoiceAdapter reminderChoiceAdapter = (ReminderChoiceAdapter) obj2;
                ArrayList arrayList = (ArrayList) obj;
                int i2 = ReminderSelectDialog.NO_VALUE;
                // Dismisses before reporting the choice, so the callback runs with this dialog
                // already closed.
                reminderSelectDialog.dismiss();
                // With the toggle on, the adapter's first selected entry is reported; with it off,
                // the first element of the list, and arrayList.get(0) throws
                // IndexOutOfBoundsException if that list is empty.
                if (((Switch) reminderSelectDialog.binding.toggle).isChecked()) {
                    reminderSelectCallback.onReminderSelected(reminderChoiceAdapter.selected.get(0));
                    return;
                } else {
                    reminderSelectCallback.onReminderSelected((String) arrayList.get(0));
                    return;
                }
            default:
                ActionDialog actionDialog = (ActionDialog) dialog2;
                ActionDialog.ActionListener actionListener = (ActionDialog.ActionListener) obj3;
                ReminderChoiceAdapter reminderChoiceAdapter2 = (ReminderChoiceAdapter) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                int i3 = ActionDialog.NO_VALUE;
                // Same flow as mode 1, except that the ActionDialog's repeatSwitch picks the
                // source and the string goes to onRepeatChanged.
                actionDialog.dismiss();
                if (actionDialog.binding.repeatSwitch.isChecked()) {
                    actionListener.onRepeatChanged(reminderChoiceAdapter2.selected.get(0));
                } else {
                    actionListener.onRepeatChanged((String) arrayList2.get(0));
                }
                return;
        }
    }
}
