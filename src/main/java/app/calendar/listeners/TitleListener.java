/*
 * Single callback: the implementer receives a heading string and places it in its own toolbar.
 */
package app.calendar.listeners;

/**
 * The host screen whose toolbar title the calendar pages set.
 */
public interface TitleListener {

    void setToolbarTitle(String title);
}
