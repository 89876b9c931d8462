/*
 * Refreshes the home screen when an UpdateView event arrives. It clears the static needsRefresh
 * flag, changes the progress bar's visibility, starts a task on a new single-thread executor, and
 * rebuilds the month view from empty data.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.ProgressBar;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.haibin.calendarview.CalendarView;

import app.view.MainScreenBinding2;
import agenda.MonthViewFragment;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public final class UpdateViewConsumer2 implements Consumer {
    public final ActivityHome home;

    public UpdateViewConsumer2(ActivityHome home) {
        this.home = home;
    }

    @Override
    public final void accept(Object o) throws Throwable {
        UpdateView updateView = (UpdateView) o;
        ActivityHome.needsRefresh = false;
        ActivityHome activityHome = home;
        MainScreenBinding2 binding = activityHome.binding;
        // binding may be null, in which case the progress bar step is skipped.
        if (binding != null) {
            ((ProgressBar) binding.dividerView).setVisibility(8);
        }

        // A new executor is created for each event received.
        Executors.newSingleThreadExecutor().execute(new androidx.appcompat.widget.v0_2(this, 9));
        MonthViewFragment monthFragment = activityHome.monthFragment;
        if (monthFragment != null) {
            // Event maps and lists are replaced and old scheme marks cleared before
            // initCalendarView, with initialDelay set to 10, so the calendar is rebuilt without
            // stale events.
            monthFragment.eventsByDate = new HashMap();
            monthFragment.allEvents = new ArrayList();
            monthFragment.initialDelay = 10;
            ((CalendarView) monthFragment.binding.calendarView).clearSchemeDate();
            monthFragment.initCalendarView();
        }

    }
}
