/*
 * Gson target for the start of an item, kept as the raw date string.
 */
package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** The start of a calendar item: its whole-day date (yyyy-MM-dd). */
@Keep
public class Start {
    /**
     * Bound to the JSON key "date"; the text is not parsed here, so callers parse it themselves.
     */
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
