/*
 * Writes each edit of a sub-task field into the adapter's subTasks list as that item's name. The
 * item is found by the holder's adapter position at the moment of the edit, so a recycled holder
 * updates whatever item it is currently showing.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.text.Editable;
import android.text.TextWatcher;

public final class SubTaskTextWatcher implements TextWatcher {
    public final AdapterSubTask adapter;
    public final AdapterSubTask.SubTaskViewHolder viewHolder;

    public SubTaskTextWatcher(AdapterSubTask adapterSubTask, AdapterSubTask.SubTaskViewHolder viewHolder) {
        this.adapter = adapterSubTask;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        adapter.subTasks.get(this.viewHolder.getAdapterPosition()).setName(editable.toString());
        // Re-assigns the checked flag its own current value; only the name actually changes.
        adapter.subTasks.get(this.viewHolder.getAdapterPosition()).setChecked(adapter.subTasks.get(this.viewHolder.getAdapterPosition()).isChecked());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
