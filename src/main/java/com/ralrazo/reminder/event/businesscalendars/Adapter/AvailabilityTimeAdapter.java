/*
 * Shows candidate times, held as millisecond values, as selectable labels and highlights those
 * also present in selectedTimes. onCreateViewHolder looks up the timeSelect view and wraps it in a
 * HeaderBinding, and each holder attaches a ViewClickDispatcher to its container once.
 * onBindViewHolder formats each time and chooses the selected or unselected background by
 * membership in selectedTimes. A caller that changes that list must therefore rebind the affected
 * rows before the change shows.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.activity.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.AvailabilityListener;
import app.view.HeaderBinding;

import com.ralrazo.reminder.event.businesscalendars.Activity.ViewClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AvailabilityTimeAdapter extends RecyclerView.Adapter {
    
    /**
     * Times in milliseconds; their order here is the display order.
     */
    public List<Long> times = new ArrayList<>();
    /**
     * contains compares Long values with equals, so a selected time matches by value rather than
     * by identity.
     */
    public List<Long> selectedTimes = new ArrayList<>();
    public String dateFormat;
    public final Context context;
    public AvailabilityListener listener;
    
    public AvailabilityTimeAdapter(Context context) {
        this.context = context;
    }
    
    public final class TimeViewHolder extends RecyclerView.ViewHolder {
        
        public final HeaderBinding binding;
        /**
         * Gives anything that holds the holder, such as the dispatcher built below, a reference to
         * this adapter.
         */
        public final AvailabilityTimeAdapter adapter = AvailabilityTimeAdapter.this;
        
        public TimeViewHolder(HeaderBinding binding) {
            super(binding.container);
            this.binding = binding;
            binding.container.setOnClickListener(new ViewClickDispatcher(this,18));
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = p0_2.b(viewGroup, R.layout.list_item_availability_time, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) view;
        // Holds the id of the only required child, used in the exception message.
        int i2 = R.id.timeSelect;
        TextView timeSelect = (TextView) ViewFinder.findChildViewById(R.id.timeSelect, view);
        if (timeSelect != null) {
            HeaderBinding binding=new HeaderBinding(linearLayout, timeSelect,2);
            return new TimeViewHolder(binding);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }
    
    @Override
    public final int getItemCount() {
        return times.size();
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        
       TimeViewHolder timeViewHolder=(TimeViewHolder)holder;
       Long time = times.get(i);
       Context context = this.context;
        
        // A new formatter is built on every bind with the pattern returned by s0_2.E(context).
        // SimpleDateFormat accepts the Long as milliseconds.
        Format format = new SimpleDateFormat(s0_2.E(context));
        boolean selected = selectedTimes.contains(time);
        if (selected) {
            timeViewHolder.binding.label.setBackgroundResource(R.drawable.meeting_bg_time_sel);
            timeViewHolder.binding.label.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(context)));
        } else {
            // The tint must be cleared here, or a recycled label would keep the rainbow tint from
            // an earlier selected bind.
            timeViewHolder.binding.label.setBackgroundResource(R.drawable.meeting_bg_time_unsel);
            timeViewHolder.binding.label.setBackgroundTintList(null);
        }
        // Upper-cased with Locale.ROOT, so the result does not depend on the device locale's
        // casing rules.
        timeViewHolder.binding.label.setText(format.format(time).toUpperCase(Locale.ROOT));
        
    }
    
   
}
