/*
 * Holder for the name and colour of one section header of the task list, with no logic.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

/** Section header row of the task list. */
public class Header {
    private String name;
    /**
     * Stored as a plain int, as passed to setColor.
     */
    private int color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
