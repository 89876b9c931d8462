/*
 * Runs after the user confirms deleting a task from EventListAdapter3's list. The adapter, task
 * and row holder are stored as Object and cast in onConfirm, so they must be an EventListAdapter3,
 * an Event and that adapter's EventViewHolder. The steps follow the order delete, list update,
 * toast, broadcast, refresh.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

import java.sql.SQLException;
import java.time.LocalDate;

import app.dialog.DeleteEventDialog;
import app.reminders.EventListAdapter3;

/**
 * Confirm callback of the task delete dialog opened from EventListAdapter3 (kind 4): the same
 * steps as v_2 kind 2 does for EventListAdapter.
 */
public final class TaskDeleteConfirmListener implements DeleteEventDialog.DeleteConfirmListener {
    public final int kind;
    public final Object adapter;
    public final Object task;
    public final Object holder;

    public TaskDeleteConfirmListener(int kind, Object adapter, Object task, Object holder) {
        this.kind = kind;
        this.adapter = adapter;
        this.task = task;
        this.holder = holder;
    }

    /**
     * Deletes the task, updates the in-memory list, then notifies. A SQLException from the delete
     * only prints its trace, and nothing after it runs.
     */
    @Override
    public final void onConfirm() {
        EventListAdapter3 adapter = (EventListAdapter3) this.adapter;
        Event event = (Event) task;
        EventListAdapter3.EventViewHolder holder = (EventListAdapter3.EventViewHolder) this.holder;
        // The adapter's activity is the context for the database helper, the toast and the
        // broadcast.
        Context context = adapter.activity;
        try {
            OpenHelperManager.getHelper(context, DatabaseHelper.class).getEventDao().delete(event);
            // The stored LocalDate is used when present; otherwise the date string is parsed. A
            // string not in yyyy-MM-dd form throws DateTimeParseException, which the SQLException
            // catch does not stop.
            LocalDate selectedDate = event.getLocalDate() != null ? event.getLocalDate() : LocalDate.parse(event.getDate());
            GetEventList.getInstance(context).removeEvent(event, selectedDate);
            Toast.makeText(context, context.getString(R.string.task_delete_successfully), Toast.LENGTH_SHORT).show();
            // setPackage keeps the broadcast inside this app.
            Intent intent = new Intent("editTaskBroadCast");
            intent.setPackage(context.getPackageName());
            // getAdapterPosition gives RecyclerView.NO_POSITION, which is -1, once the row is no
            // longer bound, so receivers can get -1.
            intent.putExtra("clickPosition", holder.getAdapterPosition());
            intent.putExtra("event_details", event);
            intent.putExtra("isEdit", false);
            context.sendBroadcast(intent);
            // The widget and open views refresh only after every earlier step has finished.
            NewAppWidget.sendUpdateBroadcast(context);
            RxBus.getInstance().post(new UpdateView());
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
    }
}
