/*
 * Plain holder for one cell of a month grid: the cell's day, month and year numbers, flags for
 * today, selected, enabled and having events, its event titles, the head of its EventInfo chain
 * and a matching Joda LocalDate. There is no logic here, so nothing keeps the int fields and
 * localDate in step; whatever fills the cell must set both. Every field keeps its Java default (0,
 * false or null) until its setter is called.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews.widget;

import com.ralrazo.reminder.event.businesscalendars.model.EventInfo;

import org.joda.time.LocalDate;

/** One day cell of a month grid (month page and widget). */
public class DayModel {
    private int day;
    private int month;
    private int year;
    private boolean today;
    private boolean selected;
    private boolean isenable;
    private boolean eventlist;
    /**
     * The setter stores the caller's array itself, so later changes to that array show through
     * this cell.
     */
    private String[] events;
    /**
     * First node of a chain linked through EventInfo.nextnode; the rest of the chain is reached
     * only by walking from here.
     */
    private EventInfo eventInfo;
    private LocalDate localDate;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isIsenable() {
        return isenable;
    }

    public void setIsenable(boolean isenable) {
        this.isenable = isenable;
    }

    public boolean getEventlist() {
        return eventlist;
    }

    public void setEventlist(boolean eventlist) {
        this.eventlist = eventlist;
    }

    public String[] getEvents() {
        return events;
    }

    public void setEvents(String[] events) {
        this.events = events;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }
}
