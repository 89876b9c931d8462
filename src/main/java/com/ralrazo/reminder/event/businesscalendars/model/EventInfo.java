/*
 * Mutable node of a singly linked list of event data for a month cell, with public fields and no
 * logic.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

/** Events of one month cell, chained through nextnode. */
public class EventInfo {
    public String title;
    public String[] eventtitles;
    public long starttime;
    public long endtime;
    public int eventcolor;
    public boolean isDefaultColor;
    /**
     * Next node of the chain, or null at the end.
     */
    public EventInfo nextnode;

    public EventInfo() {
    }

    public EventInfo(String[] eventtitles) {
        this.eventtitles = eventtitles;
    }
}
