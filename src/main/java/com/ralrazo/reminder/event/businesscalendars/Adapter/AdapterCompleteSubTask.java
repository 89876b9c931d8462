/*
 * Shows subtasks as rows, each with a text field holding the subtask name and an image used as a
 * tap target. readOnly turns off editing and clicks for every row, and the owner supplies subTasks
 * and may set listener. On each bind the holder's previous text watcher is removed before the name
 * is written. A new CompleteSubTaskTextWatcher tied to this adapter and the holder is then added,
 * so writing the text does not fire a watcher left over from an earlier bind.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.IndexListener;
import app.view.ThrowableInfo;

import com.fenlelia.leku.ClickHandler;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;

import java.util.ArrayList;
import java.util.List;

public class AdapterCompleteSubTask extends RecyclerView.Adapter {

    public List<SubTask> subTasks =  new ArrayList<>();


    /**
     * Read on every bind, so changing it affects rows already on screen only after they are bound
     * again.
     */
    public boolean readOnly = false;


    public IndexListener listener;

    public AdapterCompleteSubTask(Context context) {}

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThrowableInfo binding = ThrowableInfo.inflate(LayoutInflater.from(parent.getContext()), parent);
        CompleteSubTaskViewHolder holder = new CompleteSubTaskViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final int getItemCount() {
        return subTasks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompleteSubTaskViewHolder holder1 = (CompleteSubTaskViewHolder) holder;

        // Only the last row gets the close icon while editing is allowed; with three subtasks that
        // is position 2. Resource 0 clears the image on the other rows.
        if (position == subTasks.size()-1 && !readOnly) {
            ((ImageView) holder1.binding.className).setImageResource(R.drawable.ic_close);
        } else {
            ((ImageView) holder1.binding.className).setImageResource(0);
        }
        // The watcher is detached first so that setText below does not report the bound name as a
        // user edit.
        if (holder1.textWatcher != null) {
            ((EditText) holder1.binding.stackTrace).removeTextChangedListener(holder1.textWatcher);
        }
        ((EditText) holder1.binding.stackTrace).setText(subTasks.get(holder1.getAdapterPosition()).getName());

        // Both the text field and the tap target are switched on or off together, so the two rows
        // states stay in step with readOnly.
        if (readOnly) {
            ((EditText) holder1.binding.stackTrace).setEnabled(false);
            ((ImageView) holder1.binding.cause).setEnabled(false);
            ((ImageView) holder1.binding.cause).setClickable(false);
        } else {
            ((EditText) holder1.binding.stackTrace).setEnabled(true);
            ((ImageView) holder1.binding.cause).setEnabled(true);
            ((ImageView) holder1.binding.cause).setClickable(true);
        }

        ((ImageView) holder1.binding.cause).setImageResource(R.drawable.ic_task_select);
        // A new watcher is created on each bind and stored on the holder so the next bind can
        // detach it.
        holder1.textWatcher = new CompleteSubTaskTextWatcher(this,  holder1);
        ((EditText) holder1.binding.stackTrace).addTextChangedListener(holder1.textWatcher);
        ((ImageView) holder1.binding.className).setVisibility(View.GONE);

        ((ImageView) holder1.binding.cause).setOnClickListener(new ClickHandler(6, this,
                holder1));


    }

    public static final class CompleteSubTaskViewHolder extends RecyclerView.ViewHolder {
        public ThrowableInfo binding;
        /**
         * Holds the watcher from the last bind so it can be removed before this holder is rebound.
         */
        private TextWatcher textWatcher;

        public CompleteSubTaskViewHolder(View itemView) {
            super(itemView);
        }

    }
}
