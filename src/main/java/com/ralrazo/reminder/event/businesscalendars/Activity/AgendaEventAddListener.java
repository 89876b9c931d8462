/*
 * Takes a newly created event from the add-event screen and merges it into the agenda list of the
 * activity. It turns the event start time into a local date in the device's default zone. It then
 * scans the agenda rows for the first one whose title date equals that date, puts the event into
 * that row's event list and asks the adapter to redraw only that row. If no row has that date,
 * nothing changes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.text.TextUtils;

import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class AgendaEventAddListener implements ActivityAddNewEvent.OnEventSelectedListener {

    public final ActivityAgenda activity;

    public AgendaEventAddListener(ActivityAgenda activity) {
        this.activity = activity;
    }

    @Override
    public final void onEventSelected(Event event) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(event.getEventStartDate());
        // The day depends on the device zone, so an event near midnight can land on a different
        // agenda row on devices set to different zones.
        LocalDate localDate = LocalDateTime.ofInstant(instance.toInstant(), ZoneId.systemDefault()).toLocalDate();
        ActivityAgenda activity = this.activity;
        int index = 0;
        while (true) {
            if (index < activity.agendaItems.size()) {
                // The scan stops at the first row with a matching date, so any later row with the
                // same date is never touched.
                if (((AllEvent) activity.agendaItems.get(index)).getTitleDate().equals(localDate)) {
                    List<Event> eventList = ((AllEvent) activity.agendaItems.get(index)).getEventList();
                    if (eventList == null) {
                        eventList = new ArrayList<>();
                    }
                    // An unnamed first entry is a placeholder and gets replaced
                    if (eventList.size() <= 0 || !TextUtils.isEmpty(eventList.get(0).getEventname())) {
                        // The event is appended when the list is empty or its first entry has a
                        // name; otherwise it overwrites index 0.
                        eventList.add(event);
                    } else {
                        eventList.set(0, event);
                    }
                    ((AllEvent) activity.agendaItems.get(index)).setEventList(eventList);
                    // notifyItemChanged rebinds only this position, so the other rows are not
                    // redrawn.
                    activity.agendaAdapter.notifyItemChanged(index);
                    return;
                } else {
                    index++;
                }
            } else {
                return;
            }
        }
    }
}
