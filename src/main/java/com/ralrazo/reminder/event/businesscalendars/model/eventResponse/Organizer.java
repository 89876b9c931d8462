/*
 * Receives the organizer object of an event item through Gson, using the same three keys and types
 * as Creator but as an independent class.
 */
package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Organizer {

    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    /**
     * Null when the key is absent, so test it before using it as a boolean.
     */
    @SerializedName("self")
    private Boolean self;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Boolean getSelf() {
        return self;
    }

    public void setSelf(Boolean self) {
        this.self = self;
    }

}
