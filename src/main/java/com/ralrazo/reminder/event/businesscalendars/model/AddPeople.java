/*
 * Guest record with a name and an e-mail address, serializable with a fixed version id and
 * compared only by address.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

/**
 * A meeting or event guest. Stored inside the Event and Meeting rows as a serialized blob and
 * passed between screens as JSON, so the field names must stay as they are. Two entries are the
 * same guest when their e-mail addresses match.
 */
@Keep
public class AddPeople implements Serializable {
    /**
     * A fixed serialVersionUID keeps blobs written earlier readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String emailId;

    public AddPeople() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public boolean equals(Object o) {
        // The name is ignored, so two entries with the same address but different names are equal,
        // and two entries with null addresses are equal too.
        return o instanceof AddPeople && Objects.equals(emailId, ((AddPeople) o).emailId);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, so hash-based sets hold at most one entry per
        // address.
        return Objects.hashCode(emailId);
    }
}
