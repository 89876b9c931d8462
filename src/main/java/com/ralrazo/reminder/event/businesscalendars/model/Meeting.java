/*
 * Defines the meeting record that ORMLite stores in the "Meeting" table through MeetingDaoImpl,
 * plus the nested availability slot type it carries. Each annotated field maps to one column, but
 * the two lists are not separate tables: SerializableType writes each one as a single
 * Java-serialized value in the row, so their element classes travel inside it. Both classes are
 * plain mutable beans. Getters return the held references, including the lists, so changing a
 * returned list changes the entity that will be saved next. @Keep on both classes stops the
 * shrinker from stripping or renaming members that ORMLite reaches by reflection.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.database.MeetingDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.types.SerializableType;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@Keep
@DatabaseTable(daoClass = MeetingDaoImpl.class, tableName = "Meeting")
public class Meeting implements Serializable {

    /**
     * Defaults to false, so rows built with either constructor are not marked as calendar entries
     * until setCalendar(true) is called.
     */
    @DatabaseField
    boolean isCalendar = false;
    /**
     * The database fills this in on insert, so a new object keeps the default 0 until the DAO has
     * created its row.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField
    public String meetingName;
    @DatabaseField
    String duration;
    @DatabaseField
    String notification;
    @DatabaseField
    String notes;

    @DatabaseField
    String calendarEventId;
    @DatabaseField
    String googleMeetUrl;
    @DatabaseField
    String googleMeetNumber;
    @DatabaseField
    String googleMeetMoreNumber;

    /**
     * The whole list is stored as one serialized column value, so it is read and written all at
     * once and its elements cannot be queried in SQL.
     */
    @DatabaseField(persisterClass = SerializableType.class)
    List<AvailibilityTime> availibilityTimeList;

    /**
     * Uses the same serialized storage as the availability list, so AddPeople must be Serializable
     * or writing a non-empty list fails.
     */
    @DatabaseField(persisterClass = SerializableType.class)
    List<AddPeople> addPeopleList;


    @DatabaseField
    String location;

    /**
     * Latitude and longitude default to 0.0, which cannot be told apart from a real point at 0,0
     * once saved.
     */
    @DatabaseField
    double latitude;
    @DatabaseField
    String locationTag;
    @DatabaseField
    double longitude;

    @DatabaseField
    String loginMailId;

    /**
     * ORMLite builds rows through this no-argument constructor and then sets each column field by
     * reflection.
     */
    public Meeting() {
    }

    /**
     * Sets only these five fields: id stays 0, isCalendar stays false, addPeopleList and the other
     * String fields stay null, and both coordinates stay 0.0.
     */
    public Meeting(String meetingName, String duration, String notification, String notes, List<AvailibilityTime> availibilityTimeList) {
        this.meetingName = meetingName;
        this.duration = duration;
        this.notification = notification;
        this.notes = notes;
        this.availibilityTimeList = availibilityTimeList;
    }

    /**
     * Returns the stored list itself, not a copy, and the result is null for a meeting that was
     * built without people.
     */
    public List<AddPeople> getAddPeopleList() {
        return addPeopleList;
    }

    public List<AvailibilityTime> getAvailibilityTimeList() {
        return availibilityTimeList;
    }

    public String getCalendarEventId() {
        return calendarEventId;
    }

    public String getDuration() {
        return duration;
    }

    public String getGoogleMeetMoreNumber() {
        return googleMeetMoreNumber;
    }

    public String getGoogleMeetNumber() {
        return googleMeetNumber;
    }

    public String getGoogleMeetUrl() {
        return googleMeetUrl;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTag() {
        return locationTag;
    }

    public String getLoginMailId() {
        return loginMailId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getNotes() {
        return notes;
    }

    public String getNotification() {
        return notification;
    }

    public boolean isCalendar() {
        return isCalendar;
    }

    public void setAddPeopleList(List<AddPeople> addPeopleList) {
        this.addPeopleList = addPeopleList;
    }

    public void setAvailibilityTimeList(List<AvailibilityTime> availibilityTimeList) {
        this.availibilityTimeList = availibilityTimeList;
    }

    public void setCalendar(boolean calendar) {
        isCalendar = calendar;
    }

    public void setCalendarEventId(String calendarEventId) {
        this.calendarEventId = calendarEventId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGoogleMeetMoreNumber(String googleMeetMoreNumber) {
        this.googleMeetMoreNumber = googleMeetMoreNumber;
    }

    public void setGoogleMeetNumber(String googleMeetNumber) {
        this.googleMeetNumber = googleMeetNumber;
    }

    public void setGoogleMeetUrl(String googleMeetUrl) {
        this.googleMeetUrl = googleMeetUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationTag(String locationTag) {
        this.locationTag = locationTag;
    }

    public void setLoginMailId(String loginMailId) {
        this.loginMailId = loginMailId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    /**
     * Exists only inside availibilityTimeList and is serialized with it. It declares no
     * serialVersionUID, so Java derives one from the class shape, and changing its fields can make
     * values already saved in Meeting rows fail to read back.
     */
    @Keep
    public static class AvailibilityTime implements Serializable {


        String day;
        /**
         * Start and end are held as raw longs, and nothing in this class checks that endTime is
         * not before startTime.
         */
        long startTime;
        long endTime;
        String meetingDate;

        public AvailibilityTime(String day, long startTime, long endTime, String meetingDate) {
            this.day = day;
            this.startTime = startTime;
            this.endTime = endTime;
            this.meetingDate = meetingDate;
        }

        public String getDay() {
            return day;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getMeetingDate() {
            return meetingDate;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setMeetingDate(String meetingDate) {
            this.meetingDate = meetingDate;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }
    }
}
