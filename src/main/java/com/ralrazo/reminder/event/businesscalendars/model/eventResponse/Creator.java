package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import f7.b_2;

/**
 * self is a boxed Boolean and stays null when absent. Compare with Boolean.TRUE.equals(getSelf())
 * rather than unboxing it.
 */
@Keep
public class Creator {

    @b_2("displayName")
    private String displayName;
    @b_2("email")
    private String email;
    @b_2("self")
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
