/*
 * Holder for one month page: the display name, year, month number, day count, first weekday column
 * and the ordered DayModel cells. Like DayModel it has no logic, so the builder must keep noofday,
 * firstday and the cell list consistent with each other.
 */
package com.ralrazo.reminder.event.businesscalendars.customViews.widget;

import java.util.ArrayList;

/** One month page: its name, size, first weekday column and day cells. */
public class MonthModel {
    private String monthnamestr;
    private int year;
    private int month;
    private int noofday;
    private int firstday;
    /**
     * Starts as an empty list, so the getter never returns null unless null is passed to the
     * setter.
     */
    private ArrayList<DayModel> dayModelArrayList = new ArrayList<>();

    public String getMonthnamestr() {
        return monthnamestr;
    }

    public void setMonthnamestr(String monthnamestr) {
        this.monthnamestr = monthnamestr;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getNoofday() {
        return noofday;
    }

    public void setNoofday(int noofday) {
        this.noofday = noofday;
    }

    public int getFirstday() {
        return firstday;
    }

    public void setFirstday(int firstday) {
        this.firstday = firstday;
    }

    public ArrayList<DayModel> getDayModelArrayList() {
        return dayModelArrayList;
    }

    /**
     * Replaces the list reference rather than copying it, so the caller and this model share one
     * list afterwards.
     */
    public void setDayModelArrayList(ArrayList<DayModel> dayModelArrayList) {
        this.dayModelArrayList = dayModelArrayList;
    }
}
