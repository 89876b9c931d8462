package com.ralrazo.reminder.event.businesscalendars.model.eventResponse;

import androidx.annotation.Keep;

import f7.b_2;

/**
 * The nested creator, organizer, start and end stay null when absent. Check for null before
 * calling getters on, for example, getStart().
 */
@Keep
public class Item {

    /**
     * created and updated are raw strings. Nothing here parses or compares them as times.
     */
    @b_2("created")
    private String created;
    @b_2("creator")
    private Creator creator;
    @b_2("description")
    private String description;
    @b_2("end")
    private End end;
    @b_2("etag")
    private String etag;
    @b_2("htmlLink")
    private String htmlLink;
    /**
     * The getter and setter spell this ICalUID with a capital I, unlike the field name iCalUID.
     */
    @b_2("iCalUID")
    private String iCalUID;
    /**
     * This id is a String, unlike the int id of Meeting, so the two are not interchangeable.
     */
    @b_2("id")
    private String id;
    @b_2("kind")
    private String kind;
    @b_2("organizer")
    private Organizer organizer;
    /**
     * Boxed Integer that is null when absent. Unboxing it without a check throws
     * NullPointerException.
     */
    @b_2("sequence")
    private Integer sequence;
    @b_2("start")
    private Start start;
    @b_2("status")
    private String status;
    @b_2("summary")
    private String summary;
    @b_2("transparency")
    private String transparency;
    @b_2("updated")
    private String updated;
    @b_2("visibility")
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
