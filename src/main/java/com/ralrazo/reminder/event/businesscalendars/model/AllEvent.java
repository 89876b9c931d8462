/*
 * Pairs one LocalDate heading with the Event records listed under it; the list starts empty rather
 * than null.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@Keep
public class AllEvent {
    LocalDate titleDate;
    /**
     * setEventList stores the caller's list itself, so later changes to that list show up here.
     */
    List<Event> eventList=new ArrayList<>();

    public List<Event> getEventList() {
        return eventList;
    }

    public LocalDate getTitleDate() {
        return titleDate;
    }

    public void setEventList(List<Event> eventList) {
        this.eventList = eventList;
    }

    public void setTitleDate(LocalDate titleDate) {
        this.titleDate = titleDate;
    }
}
