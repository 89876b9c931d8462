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
public final class e0_2 implements DeleteEventDialog.DeleteConfirmListener {
    public final int c;
    public final Object d;
    public final Object e;
    public final Object f;

    public e0_2(int kind, Object d, Object e, Object f) {
        this.c = kind;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * Deletes the task, updates the in-memory list, then notifies. A SQLException from the delete
     * only prints its trace, and nothing after it runs.
     */
    @Override
    public final void onConfirm() {
        EventListAdapter3 adapter = (EventListAdapter3) d;
        Event event = (Event) e;
        EventListAdapter3.EventViewHolder holder = (EventListAdapter3.EventViewHolder) f;
        Context context = adapter.activity;
        try {
            OpenHelperManager.getHelper(context, DatabaseHelper.class).getEventDao().delete(event);
            LocalDate selectedDate = event.getLocalDate() != null ? event.getLocalDate() : LocalDate.parse(event.getDate());
            GetEventList.getInstance(context).removeEvent(event, selectedDate);
            Toast.makeText(context, context.getString(R.string.task_delete_successfully), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent("editTaskBroadCast");
            intent.setPackage(context.getPackageName());
            intent.putExtra("clickPosition", holder.getAdapterPosition());
            intent.putExtra("event_details", event);
            intent.putExtra("isEdit", false);
            context.sendBroadcast(intent);
            NewAppWidget.sendUpdateBroadcast(context);
            RxBus.getInstance().post(new UpdateView());
        } catch (SQLException exception) {
            exception.printStackTrace();
        }
    }
}
