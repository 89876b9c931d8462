/*
 * Shows a task's sub tasks as read-only rows, each with a checked or unchecked icon and the sub
 * task name in a disabled text field. The list starts empty and is filled by assigning to, or
 * adding to, the public subTasks field, which getItemCount follows.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ThrowableInfo;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;

import java.util.ArrayList;
import java.util.List;

public class AdapterListSubTask extends RecyclerView.Adapter {
    public List<SubTask> subTasks;

    public AdapterListSubTask(Context context) {
        subTasks = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root becomes the holder's itemView, and the binding is kept on the holder
        // for onBindViewHolder.
        ThrowableInfo binding = ThrowableInfo.inflate(LayoutInflater.from(parent.getContext()), parent);
        SubTaskViewHolder viewHolder = new SubTaskViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubTaskViewHolder subTaskViewHolder = (SubTaskViewHolder) holder;
        ((ImageView) subTaskViewHolder.binding.cause).setVisibility(View.GONE);
        // The row is read through getAdapterPosition rather than the position argument. Both
        // branches set an icon, so a recycled row never keeps the previous row's checked state.
        // The view held in cause is hidden on every bind.
        if (subTasks.get(subTaskViewHolder.getAdapterPosition()).isChecked()) {
            ((ImageView) subTaskViewHolder.binding.className).setImageResource(R.drawable.ic_task_select);
        } else {
            ((ImageView) subTaskViewHolder.binding.className).setImageResource(R.drawable.ic_task_unselect);
        }
        ((EditText) subTaskViewHolder.binding.stackTrace).setText(subTasks.get(subTaskViewHolder.getAdapterPosition()).getName());
        // The sub task title is shown read-only
        ((EditText) subTaskViewHolder.binding.stackTrace).setFocusable(false);
        ((EditText) subTaskViewHolder.binding.stackTrace).setEnabled(false);
        ((EditText) subTaskViewHolder.binding.stackTrace).setCursorVisible(false);
        ((EditText) subTaskViewHolder.binding.stackTrace).setKeyListener(null);
    }

    @Override
    public int getItemCount() {
        // Counts whatever list subTasks currently holds, so replacing the field changes the row
        // count.
        return subTasks.size();
    }

    public static final class SubTaskViewHolder extends RecyclerView.ViewHolder {
        public ThrowableInfo binding;

        public SubTaskViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
