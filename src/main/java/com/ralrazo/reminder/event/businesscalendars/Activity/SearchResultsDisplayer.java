/*
 * Shows the list prepared by SearchResultsBuilder. With no items, it hides the progress bar and
 * the list and shows the empty layout. Otherwise it installs a new adapter with the activity as
 * the item listener. It scrolls to pendingPosition, or, when that is -1, to the first row dated
 * today or later. It then shows the list and hides the progress bar and the empty layout.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reminders.EventListAdapter4;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;
import java.util.ArrayList;

public final class SearchResultsDisplayer implements Runnable {

    public final ActivitySearch activity;

    public SearchResultsDisplayer(ActivitySearch activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivitySearch activity = this.activity;
        ArrayList<Event> items = activity.listItems;
        // 8 is View.GONE and 0 is View.VISIBLE.
        if (items == null || items.isEmpty()) {
            ((ProgressBar) activity.binding.progressBar).setVisibility(8);
            ((RecyclerView) activity.binding.recyclerView).setVisibility(8);
            ((LinearLayout) activity.binding.emptyLayout).setVisibility(0);
            return;
        }
        // A new adapter is created on every run, replacing any earlier one, over the same list
        // object the builder filled.
        activity.adapter = new EventListAdapter4(activity, activity.listItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        activity.adapter.listener = activity;
        ((RecyclerView) activity.binding.recyclerView).setLayoutManager(linearLayoutManager);
        ((RecyclerView) activity.binding.recyclerView).setAdapter(activity.adapter);
        ArrayList<Event> currentItems = activity.listItems;
        if (currentItems != null && !currentItems.isEmpty()) {
            if (activity.pendingPosition != -1) {
                ((RecyclerView) activity.binding.recyclerView).scrollToPosition(activity.pendingPosition);
            } else {
                // Scroll to the first event from today on
                LocalDate now = LocalDate.now();
                now.plusDays(1L);
                int index = 0;
                while (true) {
                    if (index >= activity.listItems.size()) {
                        break;
                    }
                    try {
                        Event event = (Event) activity.listItems.get(index);
                        String date = event.getDate();
                        // A row with an empty date string falls back to its local date.
                        if (TextUtils.isEmpty(date)) {
                            date = event.getLocalDate().toString();
                        }
                        // A row is passed over only when its date is before today. For example,
                        // with rows dated two days ago and two days ahead, the scan stops at the
                        // later row. Unlike in the builder, a day in a later month also qualifies.
                        if (!now.toString().equalsIgnoreCase(date) && !now.isBefore(LocalDate.parse(date))) {
                            index++;
                        } else {
                            activity.pendingPosition = index;
                            ((RecyclerView) activity.binding.recyclerView).scrollToPosition(index);
                            break;
                        }
                    } catch (Exception e) {
                        // A row whose date cannot be parsed is skipped and the scan continues.
                        e.printStackTrace();
                        index++;
                    }
                }
            }
        }
        ((RecyclerView) activity.binding.recyclerView).setVisibility(0);
        ((ProgressBar) activity.binding.progressBar).setVisibility(8);
        ((LinearLayout) activity.binding.emptyLayout).setVisibility(8);
    }
}
