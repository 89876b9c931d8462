/*
 * Top-level Gson target for an events-list JSON response. It holds paging and sync tokens,
 * calendar-level metadata and the list of Item objects, each of which nests Creator, Organizer,
 * Start and End. All values are kept as received: timestamps stay as strings and nothing is parsed
 * or validated.
 */
package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class EventListResponse {

    @SerializedName("accessRole")
    private String accessRole;
    /**
     * The element type is Object, so Gson fills this with its own generic map and list types
     * rather than a typed class. Both lists stay null when their key is absent.
     */
    @SerializedName("defaultReminders")
    private List<Object> defaultReminders = null;
    @SerializedName("etag")
    private String etag;
    @SerializedName("items")
    private List<Item> items = null;
    @SerializedName("kind")
    private String kind;
    /**
     * These tokens are only stored, and nothing in this class uses them to request a further page
     * or a sync.
     */
    @SerializedName("nextPageToken")
    private String nextPageToken;
    @SerializedName("nextSyncToken")
    private String nextSyncToken;
    @SerializedName("summary")
    private String summary;
    @SerializedName("timeZone")
    private String timeZone;
    /**
     * Kept as the raw string from the response, with no conversion to a date.
     */
    @SerializedName("updated")
    private String updated;

    public String getAccessRole() {
        return accessRole;
    }

    public void setAccessRole(String accessRole) {
        this.accessRole = accessRole;
    }

    public List<Object> getDefaultReminders() {
        return defaultReminders;
    }

    public void setDefaultReminders(List<Object> defaultReminders) {
        this.defaultReminders = defaultReminders;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public String getNextSyncToken() {
        return nextSyncToken;
    }

    public void setNextSyncToken(String nextSyncToken) {
        this.nextSyncToken = nextSyncToken;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

}
