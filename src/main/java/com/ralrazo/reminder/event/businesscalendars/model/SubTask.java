/*
 * Checklist line holding a name and a checked flag, serializable with a fixed version id.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.io.Serializable;

/** One checklist line of a task, stored inside the Event row as a serialized blob. */
@Keep
public class SubTask implements Serializable {
    /**
     * A fixed serialVersionUID keeps blobs stored earlier readable as long as the class changes
     * compatibly.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private boolean checked;

    public SubTask() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
