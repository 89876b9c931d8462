/*
 * Displays a list of SubTask rows in a RecyclerView, where each row is a ThrowableInfo binding
 * whose stackTrace view is used as an EditText holding the sub-task name and whose className and
 * cause views are used as ImageViews. onCreateViewHolder inflates the binding and stores it on a
 * SubTaskViewHolder. onBindViewHolder then fills that holder from subTasks, which callers set
 * directly, along with readOnly and adapterBinding. On each bind the row's text watcher is
 * swapped, and editor-action and click handlers are attached that are given this adapter and the
 * holder.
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

import com.fenlelia.leku.ClickHandler;
import com.ralrazo.reminder.event.businesscalendars.Activity.ClickDispatcher3;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;

import app.calendar.listeners.ListActionListener;
import app.view.ThrowableInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterSubTask extends RecyclerView.Adapter {
    
    /**
     * Backing list for getItemCount and onBindViewHolder. Nothing in this class notifies the
     * adapter when the list changes, so a caller that edits it must notify the adapter itself.
     */
    public List<SubTask> subTasks = new ArrayList<>();
    /**
     * When true, every row's text field and cause icon are disabled and no row gets the close
     * icon.
     */
    public boolean readOnly = false;
    public ListActionListener adapterBinding;
    
  
    public static final class SubTaskViewHolder extends RecyclerView.ViewHolder {
        public ThrowableInfo binding;
        /**
         * Watcher currently attached to this holder's text field. It is kept so the next bind can
         * remove it before attaching a new one; otherwise a recycled row would keep a watcher tied
         * to its earlier binding.
         */
        private TextWatcher textWatcher;
        
        public SubTaskViewHolder(View view) {
            super(view);
           
        }
    }
    
    /**
     * The context is not stored, and the list starts empty.
     */
    public AdapterSubTask(Context context) {
    
    }
    
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ThrowableInfo throwableInfoBinding = ThrowableInfo.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        SubTaskViewHolder subTaskViewHolder = new SubTaskViewHolder(throwableInfoBinding.getRoot());
        subTaskViewHolder.binding=throwableInfoBinding;
        return subTaskViewHolder;
    }
    
    
    @Override
    public final int getItemCount() {
        return subTasks.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        
        SubTaskViewHolder holder = (SubTaskViewHolder) viewHolder;
        
        // only the last, editable row shows the close icon and takes focus
        if (i == subTasks.size() - 1 && !this.readOnly) {
            ((ImageView) holder.binding.className).setImageResource(R.drawable.ic_close);
            ((ImageView) holder.binding.className).setContentDescription(holder.itemView.getContext().getString(R.string.title_delete));
            ((EditText) holder.binding.stackTrace).requestFocus();
        } else {
            ((ImageView) holder.binding.className).setImageResource(0);
            ((ImageView) holder.binding.className).setContentDescription(null);
        }
        ((EditText) holder.binding.stackTrace).setSelection(((EditText) holder.binding.stackTrace).getText().length());
        
        // Enabled state is set on every bind rather than once, because a recycled holder may still
        // carry the state from an earlier bind.
        if (this.readOnly) {
            ((EditText) holder.binding.stackTrace).setEnabled(false);
            ((ImageView) holder.binding.cause).setEnabled(false);
            ((ImageView) holder.binding.cause).setClickable(false);
        } else {
            ((EditText) holder.binding.stackTrace).setEnabled(true);
            ((ImageView) holder.binding.cause).setEnabled(true);
            ((ImageView) holder.binding.cause).setClickable(true);
        }
        ((ImageView) holder.binding.cause).setImageResource(R.drawable.ic_task_unselect);
        // The old watcher must come off before setText, otherwise setting the bound name would
        // fire it as if the user had typed.
        if (holder.textWatcher != null) {
            ((EditText) holder.binding.stackTrace).removeTextChangedListener(holder.textWatcher);
        }
        ((EditText) holder.binding.stackTrace).setText(subTasks.get(holder.getAdapterPosition()).getName());
        // The new watcher is attached only after the text is set, so it reacts to user edits and
        // not to the bind itself.
        holder.textWatcher = new SubTaskTextWatcher(this,holder);
        ((EditText) holder.binding.stackTrace).addTextChangedListener(holder.textWatcher);
        ((EditText) holder.binding.stackTrace).setOnEditorActionListener(new SubTaskEditorActionListener(this));
    
        ((ImageView) holder.binding.className).setOnClickListener(new ClickHandler(8,this,holder));
        ((ImageView) holder.binding.cause).setOnClickListener(new ClickDispatcher3(15,this,holder));
        
    }
    
   
}
