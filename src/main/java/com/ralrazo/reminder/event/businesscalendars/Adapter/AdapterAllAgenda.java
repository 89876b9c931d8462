/*
 * Shows agenda rows, one per AllEvent, where a row can open with a month banner and contains its
 * own nested list of that entry's events. The owner fills the public events list and may set
 * listener before rows are bound. onCreateViewHolder checks that the item layout has the four
 * child views it needs and wraps them in an AgendaItemBinding, which onBindViewHolder then reads.
 * On each bind a fresh AdapterAgenda gets the row's event list, title date and listener, and is
 * attached to the row's inner RecyclerView.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import viewutils.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.p0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.EventDateListener;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import bindings.AgendaItemBinding;

public class AdapterAllAgenda extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Handed to each nested AdapterAgenda as its headerBinding during binding, so it must be set
     * before rows are bound to reach them.
     */
    public EventDateListener listener;

    /**
     * Indexed by month value minus one, so the entries must stay in calendar order from January to
     * December; month 3 reads index 2.
     */
    public final int[] monthImages = new int[]{
            R.drawable.img_drawer_january,
            R.drawable.img_drawer_february,
            R.drawable.img_drawer_march,
            R.drawable.img_drawer_april,
            R.drawable.img_drawer_may,
            R.drawable.img_drawer_june,
            R.drawable.img_drawer_july,
            R.drawable.img_drawer_august,
            R.drawable.img_drawer_september,
            R.drawable.img_drawer_october,
            R.drawable.img_drawer_november,
            R.drawable.img_drawer_december
    };
    /**
     * Must be non-null whenever rows are bound, because onBindViewHolder calls get on it directly;
     * getItemCount reports zero for null.
     */
    public List<AllEvent> events;

    public AdapterAllAgenda(Context context) {
        this.context = context;
        events = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = p0_2.b(parent, R.layout.list_item_agenda, parent, false);
        // Tracks the child view being looked up, for the error message
        int missingId = R.id.monthBanner;
        // Each lookup runs only after the previous one succeeded, so missingId holds the first ID
        // that came back null. For example, if monthName is absent, the exception names monthName.
        ConstraintLayout monthBanner = (ConstraintLayout) ViewFinder.findChildViewById(R.id.monthBanner, view);
        if (monthBanner != null) {
            missingId = R.id.monthBannerImage;
            ImageView monthBannerImage = (ImageView) ViewFinder.findChildViewById(R.id.monthBannerImage, view);
            if (monthBannerImage != null) {
                missingId = R.id.monthName;
                TextView monthName = (TextView) ViewFinder.findChildViewById(R.id.monthName, view);
                if (monthName != null) {
                    missingId = R.id.rvEvent;
                    RecyclerView rvEvent = (RecyclerView) ViewFinder.findChildViewById(R.id.rvEvent, view);
                    if (rvEvent != null) {
                        // The cast requires the layout's top element to be a LinearLayout.
                        LinearLayout root = (LinearLayout) view;
                        AgendaItemBinding binding = new AgendaItemBinding(root, monthBanner, monthBannerImage, monthName, rvEvent, 2);
                        MonthViewHolder holder = new MonthViewHolder(root);
                        holder.binding = binding;
                        return holder;
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getItemCount() {
        return events != null ? events.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
        // A new inner adapter is built on every bind, so no event data carries over from the row
        // this holder showed before.
        AdapterAgenda adapterAgenda = new AdapterAgenda(context);
        if (listener != null) adapterAgenda.headerBinding = listener;
        if (events.get(position) != null) {
            try {
                LocalDate date = events.get(position).getTitleDate();
                // Only an entry dated on day 1 shows the banner. On any other day it is set to
                // GONE, so a reused holder does not keep the banner from an earlier row.
                if (date.getDayOfMonth() == 1) {
                    ((ConstraintLayout) monthViewHolder.binding.monthBanner).setVisibility(View.VISIBLE);
                    ((ImageView) monthViewHolder.binding.monthBannerImage).setImageResource(monthImages[date.getMonthValue() - 1]);

                    // The month name uses the app's chosen language rather than the device locale,
                    // and is followed by a space and the year.
                    String month = date.getMonth().getDisplayName(TextStyle.FULL,
                            new Locale(MyApplication.instance.getLanguage()));
                    ((TextView) monthViewHolder.binding.monthName).setText(month + " " + date.getYear());
                } else {
                    ((ConstraintLayout) monthViewHolder.binding.monthBanner).setVisibility(View.GONE);
                }
                // A null event list hides the inner list. Otherwise the list is shown, and its
                // view cache is sized to the event count so that each nested row stays cached.
                if (events.get(position).getEventList() != null) {
                    ((RecyclerView) monthViewHolder.binding.rvEvent).setVisibility(View.VISIBLE);
                    ((RecyclerView) monthViewHolder.binding.rvEvent).setLayoutManager(new LinearLayoutManager(context));
                    ((RecyclerView) monthViewHolder.binding.rvEvent).setAdapter(adapterAgenda);
                    ((RecyclerView) monthViewHolder.binding.rvEvent).setItemViewCacheSize(events.get(position).getEventList().size());
                    List<Event> eventList = events.get(position).getEventList();
                    LocalDate titleDate = events.get(position).getTitleDate();
                    adapterAgenda.events = eventList == null ? new ArrayList<>() : eventList;
                    adapterAgenda.currentDate = titleDate;
                    // The adapter was attached before its data was assigned, so this refresh makes
                    // the inner list draw the new events.
                    adapterAgenda.notifyDataSetChanged();
                } else {
                    ((RecyclerView) monthViewHolder.binding.rvEvent).setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Any failure while binding is printed, including the NullPointerException from a
                // null title date, and the row keeps whatever it had been set to so far.
                e.printStackTrace();
            }
        }
    }

    public final class MonthViewHolder extends RecyclerView.ViewHolder {
        public AgendaItemBinding binding;

        public MonthViewHolder(View itemView) {
            super(itemView);
        }
    }
}
