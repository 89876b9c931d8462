/*
 * Plain mutable holder for one reminder row; insertTask writes the generated key back into id, so
 * the same object carries its stored key after saving.
 */
package com.example.mycallstate.reminder;

/**
 * A quick reminder saved from the after-call screen: title, note, day label ("Today",
 * "Tomorrow" or a date) and time as "h:m".
 */
public final class Task {
    public int id;
    public String title;
    public String description;
    public String date;
    public String time;

    public Task(int id, String title, String description, String date, String time) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.time = time;
    }
}
