/*
 * Fills the all-events list on the activity. With no events it shows only the empty-state layout.
 * Otherwise it attaches an adapter and scrolls to a remembered position or to the first upcoming
 * event. It also keeps a header text in step with the date of the first visible row. It reads and
 * writes the activity's rowItems, adapter, previousPosition and binding views, so it has to run on
 * the UI thread after rowItems is filled.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reminders.EventListAdapter4;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class AllEventsListRunnable implements Runnable {
    public final ActivityAllEvents eventsActivity;

    public AllEventsListRunnable(ActivityAllEvents eventsActivity) {
        this.eventsActivity = eventsActivity;
    }

    @Override
    public final void run() {
        ActivityAllEvents eventsActivity = this.eventsActivity;
        // Null and empty lists are treated alike: the progress indicator and the list are hidden
        // and the empty-state layout is shown.
        if (eventsActivity.rowItems == null || eventsActivity.rowItems.isEmpty()) {
            ((ProgressBar) eventsActivity.binding.statusView).setVisibility(View.GONE);
            ((RecyclerView) eventsActivity.binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) eventsActivity.binding.textOrLayout).setVisibility(View.VISIBLE);
            return;
        }
        eventsActivity.adapter = new EventListAdapter4(eventsActivity, eventsActivity.rowItems);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(eventsActivity);
        // The activity itself is set as the adapter's listener, so row events come back to it.
        eventsActivity.adapter.listener = eventsActivity;
        ((RecyclerView) eventsActivity.binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) eventsActivity.binding.recyclerView).setAdapter(eventsActivity.adapter);

        if (eventsActivity.rowItems != null && !eventsActivity.rowItems.isEmpty()) {
            // A previousPosition of -1 means nothing was stored yet; any other value restores that
            // scroll position without searching by date.
            if (eventsActivity.previousPosition != -1) {
                ((RecyclerView) eventsActivity.binding.recyclerView).scrollToPosition(eventsActivity.previousPosition);
            } else {
                LocalDate localDate = LocalDate.now();
                localDate.plusDays(1L);
                // Linear scan for the first row dated today or later: a row wins if its date
                // string equals today's ISO date or parses to a later day. For rows dated
                // yesterday, today and tomorrow, index 1 is chosen.
                for (int i = 0; i < eventsActivity.rowItems.size(); i++) {
                    // A row whose cast or date parse fails is skipped, and the scan moves on to
                    // the next index.
                    try {
                        Event event = (Event) eventsActivity.rowItems.get(i);
                        String date = event.getDate();
                        // Rows with an empty date string fall back to the event's LocalDate, whose
                        // toString gives the yyyy-MM-dd form that LocalDate.parse and the equality
                        // test expect.
                        if (TextUtils.isEmpty(date)) {
                            date = event.getLocalDate().toString();
                        }
                        if (localDate.toString().equalsIgnoreCase(date) || localDate.isBefore(LocalDate.parse(date))) {
                            // Storing the found index means a later run restores this position
                            // instead of scanning again.
                            eventsActivity.previousPosition = i;
                            ((RecyclerView) eventsActivity.binding.recyclerView).scrollToPosition(i);
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        ((RecyclerView) eventsActivity.binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                super.onScrolled(recyclerView, i, i2);
                // The header is recomputed on every scroll from the first visible row. NO_POSITION
                // comes back when no row is laid out, and then the header is left alone.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    try {
                        String dateStr = ((Event) eventsActivity.rowItems.get(firstVisibleItemPosition)).getDate();
                        Locale locale = new Locale(MyApplication.instance.getLanguage());
                        // The stored date is read as yyyy-MM-dd and rewritten as day, short month
                        // and year in the app's chosen language. A date that cannot be parsed
                        // leaves the header text unchanged.
                        Date parse = new SimpleDateFormat("yyyy-MM-dd", locale).parse(dateStr);
                        ((TextView) eventsActivity.binding.typeOrInput).setText(new SimpleDateFormat("dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(parse));
                    } catch (ParseException ignored) {
                    }
                }
            }
        });
        ((RecyclerView) eventsActivity.binding.recyclerView).setVisibility(View.VISIBLE);
        ((ProgressBar) eventsActivity.binding.statusView).setVisibility(View.GONE);
        ((LinearLayout) eventsActivity.binding.textOrLayout).setVisibility(View.GONE);
    }
}
