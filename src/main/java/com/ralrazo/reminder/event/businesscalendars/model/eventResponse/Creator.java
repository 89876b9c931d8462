/*
 * Receives the creator object nested in each event item when Gson parses an events-list response,
 * matched by the three @SerializedName keys.
 */
package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Creator {

    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    /**
     * This is a boxed Boolean, so it is null when the key is absent, and unboxing it in a
     * condition would then throw.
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
