/*
 * Shows a vertical list of day groups, one per AllEvent, each pairing a title date with that day's
 * events. Every item holds an inner RecyclerView, and each bind gives it a new
 * AdapterMonthDayEvents loaded with the group's events, title date and, when set, the shared
 * EventDateListener. Items whose event list is null, or whose setup throws, hide the inner list.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.p0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import app.view.FileLockHandle;
import app.calendar.listeners.EventDateListener;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class AdapterMonthDayAllEvents extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be set to null, in which case getItemCount reports 0.
     */
    public List<AllEvent> allEvents = new ArrayList<>();
    /**
     * Passed on to each inner adapter only when non-null.
     */
    public EventDateListener listener;
    public AdapterMonthDayAllEvents(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return allEvents != null ? allEvents.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdapterMonthDayAllEventsViewHolder holder = (AdapterMonthDayAllEventsViewHolder) viewHolder;
        // A new inner adapter on every bind, so a recycled holder does not keep the previous
        // group's events.
        AdapterMonthDayEvents adapterMonthDayEvents = new AdapterMonthDayEvents(context);
        if (listener != null) adapterMonthDayEvents.listener = listener;
        // A null entry leaves the holder untouched, so a recycled holder keeps what it showed
        // before.
        if (allEvents.get(position) != null) {
            try {
                // Only a null list hides the inner RecyclerView; an empty list still shows it with
                // no rows.
                if (allEvents.get(position).getEventList() != null) {
                    ((RecyclerView) holder.binding.rvEvent).setVisibility(View.VISIBLE);
                    ((RecyclerView) holder.binding.rvEvent).setLayoutManager(new LinearLayoutManager(context));
                    ((RecyclerView) holder.binding.rvEvent).setAdapter(adapterMonthDayEvents);
                    ((RecyclerView) holder.binding.rvEvent).setItemViewCacheSize(allEvents.get(position).getEventList().size());
                    List<Event> eventList = allEvents.get(position).getEventList();
                    LocalDate titleDate = allEvents.get(position).getTitleDate();
                    // The null fallback keeps the inner getItemCount from reading a null list.
                    adapterMonthDayEvents.events = eventList == null ? new ArrayList<>() : eventList;
                    adapterMonthDayEvents.selectedDate = titleDate;
                    // Needed because events and selectedDate are assigned after the adapter was
                    // attached to the RecyclerView.
                    adapterMonthDayEvents.notifyDataSetChanged();
                } else {
                    ((RecyclerView) holder.binding.rvEvent).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                ((RecyclerView) holder.binding.rvEvent).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = p0_2.b(parent, R.layout.item_all_event, parent, false);
        RecyclerView rvEvent = (RecyclerView) ViewFinder.findChildViewById(R.id.rvEvent, view);
        // Fails fast with the resource name when item_all_event lacks rvEvent.
        if (rvEvent == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rvEvent));
            throw new NullPointerException(message);
        }
        // The layout's root must be a FrameLayout, or this cast throws.
        FrameLayout rootLayout = (FrameLayout) view;
        FileLockHandle binding = new FileLockHandle(rootLayout, rvEvent);
        AdapterMonthDayAllEventsViewHolder viewHolder = new AdapterMonthDayAllEventsViewHolder(rootLayout);
        viewHolder.binding = binding;
        return viewHolder;
    }

    /**
     * binding is set by onCreateViewHolder after construction.
     */
    public static final class AdapterMonthDayAllEventsViewHolder extends RecyclerView.ViewHolder {
        public FileLockHandle binding;

        public AdapterMonthDayAllEventsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
