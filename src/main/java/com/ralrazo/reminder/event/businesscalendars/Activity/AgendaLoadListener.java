/*
 * Keeps the agenda list's header in step with scrolling and grows the list at both ends. At the
 * top it prepends every day of the year before ActivityAgenda.originalYear; near the bottom it
 * advances scrollYear and calls populateYear. All state lives on the ActivityAgenda it was built
 * with (layout manager, items, adapter, cached position and year counters), and this listener
 * reads and changes those fields directly.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ScrollDirectionListener;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AgendaLoadListener extends ScrollDirectionListener {
    public final ActivityAgenda agenda;

    public AgendaLoadListener(ActivityAgenda agenda) {
        this.agenda = agenda;
    }

    @Override
    public final void onScrollUp() {
        ActivityAgenda agenda = this.agenda;

        // -1 (RecyclerView.NO_POSITION) means no row is visible, and the guard below skips that
        // case.
        int firstVisibleItem = agenda.layoutManager.findFirstVisibleItemPosition();

        // Update header date text based on first visible item
        if (agenda.spareCounter != firstVisibleItem && firstVisibleItem > -1) {
            // spareCounter remembers the position last shown in the header, so the text is rebuilt
            // only when the top row changes.
            agenda.spareCounter = firstVisibleItem;
            AllEvent item = (AllEvent) agenda.agendaItems.get(firstVisibleItem);
            LocalDate date = item.getTitleDate();
            TextView txtTodayDate = (TextView) agenda.binding.titleView;
            // The header reads as abbreviated weekday, comma, day number, abbreviated month and
            // year, with names in the app's language setting.
            String dayName = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage())).format(date.getDayOfWeek());
            String month = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(date.getMonth());
            txtTodayDate.setText(dayName + ", " + date.getDayOfMonth() + " " + month + " " + date.getYear());
        }

        // Prepend every day of the previous year when scrolled to the top
        if (agenda.layoutManager.findFirstVisibleItemPosition() < 1) {
            // This is a pre-decrement: with originalYear at Y, the days of Y-1 are added and
            // originalYear stays at Y-1, so each trigger reaches one year further back.
            int year = --agenda.originalYear;
            // The loop walks from month 12 day 31 backwards and inserts each day at index 0, which
            // leaves the days in calendar order with the first day of the year on top.
            for (int i = 12; i >= 1; i--) {
                for (int j = 31; j >= 1; j--) {
                    try {
                        // Impossible days, such as day 31 of month 4, make LocalDate.of throw, and
                        // the empty catch skips them.
                        LocalDate date2 = LocalDate.of(year, i, j);
                        List<Event> list = agenda.eventsByDate.get(date2);
                        if (list != null && !list.isEmpty()) {
                            AllEvent item = new AllEvent();
                            item.setEventList(list);
                            item.setTitleDate(date2);
                            agenda.agendaItems.add(0, item);
                            agenda.agendaAdapter.notifyItemInserted(0);
                        } else {
                            // Days with no events still get a row, holding one blank Event.
                            AllEvent item2 = new AllEvent();
                            List<Event> emptyList = new ArrayList<>();
                            emptyList.add(new Event());
                            item2.setEventList(emptyList);
                            item2.setTitleDate(date2);
                            agenda.agendaItems.add(0, item2);
                            agenda.agendaAdapter.notifyItemInserted(0);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public final void onScrollDown() {
        ActivityAgenda agenda = this.agenda;

        int firstVisibleItem = agenda.layoutManager.findFirstVisibleItemPosition();

        // Update header date
        if (agenda.spareCounter != firstVisibleItem && firstVisibleItem > -1) {
            agenda.spareCounter = firstVisibleItem;
            AllEvent item = (AllEvent) agenda.agendaItems.get(firstVisibleItem);
            LocalDate date = item.getTitleDate();
            TextView txtTodayDate = (TextView) agenda.binding.titleView;
            String dayName = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage())).format(date.getDayOfWeek());
            String month = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(date.getMonth());
            txtTodayDate.setText(dayName + ", " + date.getDayOfMonth() + " " + month + " " + date.getYear());
        }

        // Load more if scrolled near bottom
        int lastVisible = agenda.layoutManager.findLastVisibleItemPosition();
        // With 365 items, a last visible position of 360 or more triggers loading.
        if (lastVisible >= agenda.agendaItems.size() - 5) {
            agenda.scrollYear++;
            agenda.populateYear(agenda.scrollYear);
        }
    }
}
