/*
 * Receives one event from the items array: its identifiers, text fields, status strings, nested
 * creator, organizer, start and end objects, and timestamps. Gson fills it by the @SerializedName
 * keys, so each key string must match the response exactly, and absent keys leave their fields
 * null. Nothing is parsed or derived, so created and updated stay raw strings, and start and end
 * keep whatever shape their own classes give them.
 */
package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Item {

    @SerializedName("created")
    private String created;
    /**
     * Creator and Organizer are separate classes with identical fields, so a change to one is not
     * picked up by the other.
     */
    @SerializedName("creator")
    private Creator creator;
    @SerializedName("description")
    private String description;
    @SerializedName("end")
    private End end;
    @SerializedName("etag")
    private String etag;
    @SerializedName("htmlLink")
    private String htmlLink;
    /**
     * The getter and setter for this field are getICalUID and setICalUID, with a capital I, while
     * the JSON key keeps the lowercase i.
     */
    @SerializedName("iCalUID")
    private String iCalUID;
    /**
     * This is a String taken from the response and is unrelated in type to the generated int id of
     * Meeting.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("kind")
    private String kind;
    @SerializedName("organizer")
    private Organizer organizer;
    /**
     * This is a boxed Integer that is null when the key is absent, so unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("sequence")
    private Integer sequence;
    @SerializedName("start")
    private Start start;
    /**
     * Status, transparency and visibility are held as free strings, and no set of allowed values
     * is enforced here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("summary")
    private String summary;
    @SerializedName("transparency")
    private String transparency;
    @SerializedName("updated")
    private String updated;
    @SerializedName("visibility")
    private String visibility;

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public Creator getCreator() {
        return creator;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public End getEnd() {
        return end;
    }

    public void setEnd(End end) {
        this.end = end;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getHtmlLink() {
        return htmlLink;
    }

    public void setHtmlLink(String htmlLink) {
        this.htmlLink = htmlLink;
    }

    public String getICalUID() {
        return iCalUID;
    }

    public void setICalUID(String iCalUID) {
        this.iCalUID = iCalUID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Organizer getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Organizer organizer) {
        this.organizer = organizer;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Start getStart() {
        return start;
    }

    public void setStart(Start start) {
        this.start = start;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTransparency() {
        return transparency;
    }

    public void setTransparency(String transparency) {
        this.transparency = transparency;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

}
