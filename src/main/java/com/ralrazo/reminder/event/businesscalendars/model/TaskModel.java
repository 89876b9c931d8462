/*
 * Groups a date and a title with a list of Event objects. The list starts empty, so
 * getEventArrayList returns a non-null list unless setEventArrayList was given null.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class TaskModel {
    String date;
    ArrayList<Event> eventArrayList = new ArrayList<>();
    String title;

    public String getDate() {
        return this.date;
    }

    public ArrayList<Event> getEventArrayList() {
        return this.eventArrayList;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEventArrayList(ArrayList<Event> eventArrayList) {
        this.eventArrayList = eventArrayList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
