/*
 * Copies a sub-task field's edited text back into the adapter's subTasks list after each change.
 * The item is looked up by the view holder's adapter position at the moment of the edit, not by a
 * stored index, so a recycled holder writes to whichever item it is currently bound to.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.text.Editable;
import android.text.TextWatcher;

public final class CompleteSubTaskTextWatcher implements TextWatcher {
    public final AdapterCompleteSubTask adapter;
    public final AdapterCompleteSubTask.CompleteSubTaskViewHolder viewHolder;

    public CompleteSubTaskTextWatcher(AdapterCompleteSubTask adapterCompleteSubTask, AdapterCompleteSubTask.CompleteSubTaskViewHolder subTaskViewHolder) {
        this.adapter = adapterCompleteSubTask;
        this.viewHolder = subTaskViewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        adapter.subTasks.get(this.viewHolder.getAdapterPosition()).setName(editable.toString());
        // Sets the checked flag to the value it already has, so only the name changes.
        adapter.subTasks.get(this.viewHolder.getAdapterPosition()).setChecked(adapter.subTasks.get(this.viewHolder.getAdapterPosition()).isChecked());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
