/*
 * Immutable drawer entry built once through the constructor, with a numeric id, an icon resource
 * and a display name.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

/** A navigation drawer entry; id 0 with no icon is a divider. */
public class ModelMenu {
    /**
     * Fields are final and there are no setters, so an entry never changes after it is built.
     */
    private final int id;
    private final int icon;
    private final String name;

    public ModelMenu(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
