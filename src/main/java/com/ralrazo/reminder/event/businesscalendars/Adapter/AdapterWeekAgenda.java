/*
 * Lists Event objects as agenda rows, each with a tinted icon, an optional start time and the
 * event name. setEvents replaces the list and redraws every row. onCreateViewHolder looks up the
 * row's four child views and throws if any is missing. onBindViewHolder hides null or unnamed
 * events and assigns icon tints in turn from the rainbow_text colour array. The position in that
 * array is a static counter shared by all instances and advanced on each visible bind, so an
 * event's colour depends on bind order rather than on its list position, and it can change when
 * rows are rebound.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.activity.s0_2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import bindings.AgendaItemBinding;

public class AdapterWeekAgenda extends RecyclerView.Adapter {
    
    public final Context context;
    public List<Event> events = new ArrayList<>();
    /**
     * Next index into rainbowColors. Because it is static, all instances share it;
     * onBindViewHolder wraps it to 0 once it reaches the array length.
     */
    public static int colorIndex;
    public final int [] rainbowColors;
    
    public AdapterWeekAgenda(Context context) {
        this.context = context;
        // Colours are read once from the rainbow_text resource array; an entry that is not defined
        // becomes 0.
        TypedArray array = context.getResources().obtainTypedArray(R.array.rainbow_text);
        rainbowColors = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            rainbowColors[i] = array.getColor(i, 0);
        }
    }
    
    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public AgendaItemBinding binding;
        public EventViewHolder(View view) {
            super(view);
        }
    }
    
    public final void setEvents(List<Event> list) {
        // A null list is stored as an empty one, so this path never leaves events null.
        this.events = list == null ?  new ArrayList<>() : list;
        
        notifyDataSetChanged();
    }
    
    @Override
    public final int getItemCount() {
        return this.events == null ? 0 : this.events.size();
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = p0_2.b(viewGroup, R.layout.list_item_week_agenda, viewGroup, false);
        // missingId is advanced just before each lookup, so when a lookup fails the exception
        // names the first view that was not found. For example, if eventTime is absent, the
        // message names R.id.eventTime.
        int missingId = R.id.eventName;
        TextView eventName = (TextView) ViewFinder.findChildViewById(R.id.eventName, view);
        if (eventName != null) {
            missingId = R.id.eventTime;
            TextView eventTime = (TextView) ViewFinder.findChildViewById(R.id.eventTime, view);
            if (eventTime != null) {
                missingId = R.id.icon;
                ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.icon, view);
                if (icon != null) {
                    missingId = R.id.rootLayout;
                    LinearLayout rootLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.rootLayout, view);
                    if (rootLayout != null) {
                        LinearLayout root = (LinearLayout) view;
                        // the last argument selects the binding's layout variant
                        AgendaItemBinding binding = new AgendaItemBinding(root, eventName, eventTime, icon, rootLayout, 3);
                        EventViewHolder eventViewHolder = new EventViewHolder(root);
                        eventViewHolder.binding=binding;
                        return eventViewHolder;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EventViewHolder holder = (EventViewHolder) viewHolder;
        Event event = this.events.get(i);
        // Null or unnamed events keep their slot but are collapsed with GONE, so adapter positions
        // still match the list.
        if (event == null || event.getEventname() == null) {
            ((LinearLayout) holder.binding.rootLayout).setVisibility(View.GONE);
        } else {
            ((LinearLayout) holder.binding.rootLayout).setVisibility(View.VISIBLE);
            // The counter wraps before use. With five colours, successive visible binds use
            // indexes 0, 1, 2, 3, 4 and then 0 again.
            if (colorIndex >= rainbowColors.length) {
                colorIndex = 0;
            }
            ImageView imageView = (ImageView) holder.binding.icon;
            ViewCompat.setBackgroundTintList(imageView, ColorStateList.valueOf(rainbowColors[colorIndex]));
            colorIndex++;
            String eventname = event.getEventname();
            // A time is shown only when both the start date and the start time are nonzero. It is
            // formatted with the pattern from s0_2.E(context) and upper-cased with Locale.ROOT;
            // otherwise the text is cleared so a recycled row drops its old time.
            if (event.getEventStartDate() != 0 && event.getEventStartTime() != 0)
                ((TextView) holder.binding.eventTime).setText(DateFormat.format(s0_2.E(context),new Date(event.getEventStartTime())).toString().toUpperCase(Locale.ROOT));
            else
                ((TextView) holder.binding.eventTime).setText("");
            
                ((TextView) holder.binding.eventName).setText(eventname);
            
        }
    }
}
