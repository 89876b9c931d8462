/*
 * One click listener class reused by several lists and dialogs: kind picks the action, and the
 * three Object slots carry its arguments, cast on click to the types that action expects. Kinds 0
 * and 3 change a tag selection set and the row's check icon, 1 routes an agenda tap, 2 asks to
 * delete a task, and any other kind returns a reminder choice. The slots must hold the right types
 * for their kind, or the casts throw ClassCastException when the view is clicked.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterAgenda;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import app.dialog.CategoryDialog;
import app.dialog.DeleteEventDialog;
import app.dialog.ReminderListDialog;
import app.calendar.listeners.EventDateListener;
import app.reminders.EventListAdapter3;
import app.reminders.ReminderChoiceAdapter;

import java.time.LocalDate;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * Arguments are only stored here; nothing is checked until onClick casts them.
     */
    public MultiActionClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ActivityTaskEdit.TagAdapter tagAdapter = (ActivityTaskEdit.TagAdapter) first;
                String tag = (String) second;
                ActivityTaskEdit.TagAdapter.TagViewHolder tagHolder = (ActivityTaskEdit.TagAdapter.TagViewHolder) third;
                ActivityTaskEdit taskEdit = tagAdapter.taskEdit;
                // Toggles the tag's membership in the task's eventTypes and sets the row icon's
                // visibility to match, so a second tap undoes the first.
                if (taskEdit.eventTypes.contains(tag)) {
                    taskEdit.eventTypes.remove(tag);
                    ((ImageView) tagHolder.binding.icon).setVisibility(8);
                } else {
                    taskEdit.eventTypes.add(tag);
                    ((ImageView) tagHolder.binding.icon).setVisibility(0);
                }
                break;
            case 1:
                AdapterAgenda agenda = (AdapterAgenda) first;
                Event event = (Event) second;
                AdapterAgenda.AgendaViewHolder agendaHolder = (AdapterAgenda.AgendaViewHolder) third;
                // Events of type 25 skip the header listener and open ActivityMeetingDetails;
                // getEventId1 must hold a decimal integer, because it is parsed into the noty_id
                // extra.
                if (event.getType() == 25) {
                    Context context = agenda.context;
                    context.startActivity((new Intent(context, ActivityMeetingDetails.class)).putExtra("noty_id", Integer.parseInt(event.getEventId1())));
                } else if (agenda.headerBinding != null) {
                    // Any exception from the lookup or the listener is swallowed, so a tap on a
                    // row whose position is no longer valid does nothing.
                    try {
                        if (agenda.events.get(agendaHolder.getAdapterPosition()) != null) {
                            EventDateListener listener = agenda.headerBinding;
                            Event selectedEvent = (Event) agenda.events.get(agendaHolder.getAdapterPosition());
                            LocalDate currentDate = agenda.currentDate;
                            listener.onEventDateChanged(agendaHolder.getAdapterPosition(), selectedEvent, currentDate);
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            case 2:
                EventListAdapter3 listAdapter = (EventListAdapter3) first;
                Event task = (Event) second;
                EventListAdapter3.EventViewHolder eventHolder = (EventListAdapter3.EventViewHolder) third;
                Activity host = listAdapter.activity;
                String title = host.getString(R.string.delete_task);
                String message = host.getString(R.string.delete_confirmation_task);
                // The confirm listener receives selector 4 with the adapter, task and holder, and
                // the dialog takes its title and message from the host activity's strings.
                com.applovin.exoplayer2.a.TaskDeleteConfirmListener confirmCallback = new com.applovin.exoplayer2.a.TaskDeleteConfirmListener(4, listAdapter, task, eventHolder);
                new DeleteEventDialog(host, title, message, confirmCallback);
                break;
            case 3:
                CategoryDialog.CategoryDialogAdapter categoryAdapter = (CategoryDialog.CategoryDialogAdapter) first;
                String category = (String) second;
                CategoryDialog.CategoryDialogAdapter.TagItemHolder categoryHolder = (CategoryDialog.CategoryDialogAdapter.TagItemHolder) third;
                CategoryDialog categoryDialog = categoryAdapter.categoryDialog;
                // Only removal happens here: a selected category is dropped and its icon updated,
                // while an unselected one is left as it is.
                if (categoryDialog.selectedTags.contains(category)) {
                    categoryDialog.selectedTags.remove(category);
                    ((ImageView) categoryHolder.binding.icon).setVisibility(8);
                }
                break;
            default:
                ReminderListDialog reminderDialog = (ReminderListDialog) first;
                ReminderListDialog.ReminderListCallback callback = (ReminderListDialog.ReminderListCallback) second;
                ReminderChoiceAdapter choiceAdapter = (ReminderChoiceAdapter) third;
                int noValue = ReminderListDialog.NO_VALUE;
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                reminderDialog.dismiss();
                // With the box checked, the first of the adapter's selected entries is reported;
                // otherwise the dialog's first reminder is reported. Whichever list is used must
                // not be empty, since get(0) is called on it.
                if (reminderDialog.binding.checkBox.isChecked()) {
                    callback.onReminderListSelected(choiceAdapter.selected.get(0));
                } else {
                    callback.onReminderListSelected(reminderDialog.reminders.get(0));
                }
        }
    }
}
