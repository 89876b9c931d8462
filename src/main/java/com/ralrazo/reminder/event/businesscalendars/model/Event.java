/*
 * Holds one calendar item as an ORMLite entity stored in the Event table, with EventDaoImpl as its
 * data access class. Each field with @DatabaseField becomes a column named after the field. The
 * rest (isBirthday, localDate, headerMoth, age, calendarId, countryHolidayList) live only in
 * memory and come back as their defaults when a row is read. The three list fields are written
 * through SerializableType as Java-serialized bytes. The overloaded constructors each fill a
 * different subset of fields and leave the others at their defaults, and the accessors read and
 * assign fields directly with no checks or copies.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.database.EventDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.types.SerializableType;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization also carries the fields the table
 * leaves out, such as localDate and countryHolidayList.
 */
@DatabaseTable(daoClass = EventDaoImpl.class, tableName = "Event")
@Keep
public class Event implements Serializable {

    /**
     * Starts as 0 on new objects; ORMLite fills in the generated key when the row is created.
     */
    @DatabaseField(generatedId = true)
    int id;

    @DatabaseField
    boolean isAllDay;

    @DatabaseField
    boolean isMyEvent;
    @DatabaseField
    boolean isReminderComplete;
    @DatabaseField
    boolean isReminderMissed;
    @DatabaseField
    String eventname;
    /**
     * Not a column, so a loaded row always has false here regardless of what was set before
     * saving.
     */
    boolean isBirthday = false;

    /**
     * Persisted in a column named Date, the column FIELD_LOCAL_DATE names; the unpersisted
     * localDate field is separate.
     */
    @DatabaseField
    String Date;
    @DatabaseField
    long repeateTime;
    @DatabaseField
    String repeateEvent;
    /**
     * The one annotation applies to both fields declared on the next line, so alert and
     * secondAlert each get their own column.
     */
    @DatabaseField
    String alert, secondAlert;
    @DatabaseField
    long eventStartTime;
    @DatabaseField
    long eventEndTime;
    @DatabaseField
    long eventStartDate;
    @DatabaseField
    long eventEndDate;
    @DatabaseField
    String showAs;
    @DatabaseField
    String notes;
    @DatabaseField
    String location;
    @DatabaseField
    String name;
    @DatabaseField
    String name2;

    /**
     * Boxed, so setComplete(null) stores null and getComplete then returns null; every constructor
     * here that sets it passes a primitive, which is never null.
     */
    @DatabaseField
    Boolean isComplete = false;
    @DatabaseField
    String goalName;
    @DatabaseField
    String goalGroupName;
    @DatabaseField
    String goalIcon;
    /**
     * Not a column: after a load it is null until setLocalDate is called.
     */
    LocalDate localDate;
    String headerMoth;
    @DatabaseField
    String group;
    @DatabaseField
    long birthDate;
    /**
     * Not a column and set only by setAge; unlike birthDate, it is not saved.
     */
    long age;
    @DatabaseField
    int color;
    @DatabaseField
    String locationTag;
    @DatabaseField
    double longitude;
    @DatabaseField
    double latitude;
    String calendarId;
    /**
     * Starts as an empty ArrayList and is not persisted; getCountryHolidayList returns this same
     * list, so edits made through it change the event.
     */
    List<String> countryHolidayList = new ArrayList<>();
    @DatabaseField
    String countryName;
    /**
     * A String identifier separate from the generated int id, reached through getEventId1 and
     * setEventId1.
     */
    @DatabaseField
    String eventId;
    @DatabaseField
    int type;
    /**
     * Column name for the type field, for use in ORMLite queries; it must match the field name
     * because the column takes that name.
     */
    public static final String FIELD_TYPE = "type";
    /**
     * Stored as serialized bytes, so the list is saved and restored whole but its contents cannot
     * be filtered in SQL; its elements must be serializable for the write to succeed.
     */
    @DatabaseField(persisterClass = SerializableType.class)
    List<String> eventType;
    /**
     * Same serialized storage as eventType; every AddPeople in the list has to be serializable for
     * the write to succeed.
     */
    @DatabaseField(persisterClass = SerializableType.class)
    List<AddPeople> addPeopleList;
    @DatabaseField(persisterClass = SerializableType.class)
    List<SubTask> subTaskList;
    /**
     * Matches the String field Date, so queries on it compare the stored text, not a LocalDate.
     */
    public static final String FIELD_LOCAL_DATE = "Date";
    /**
     * Column name for countryName, matching the field exactly.
     */
    public static final String FIELD_COUNTRY_NAME = "countryName";

    /**
     * ORMLite builds each loaded row through this no-arg constructor and then sets the column
     * fields, so it has to stay.
     */
    public Event() {
    }

    /**
     * Note the argument order: start time, start date, type, isComplete, and only then end time
     * and end date, so the end values come after type.
     */
    public Event(String eventname, String Date, long eventStartTime, long eventStartDate, int type, boolean isComplete, long eventEndTime, long eventEndDate) {
        this.eventname = eventname;
        this.Date = Date;
        this.eventStartTime = eventStartTime;
        this.eventStartDate = eventStartDate;
        this.type = type;
        this.isComplete = isComplete;
        this.eventEndTime = eventEndTime;
        this.eventEndDate = eventEndDate;

    }

    /**
     * Builds an entry keyed by LocalDate; localDate and isBirthday are not columns, so saving this
     * object keeps only eventname, type and countryName of what is passed.
     */
    public Event(String eventname, LocalDate localDate, boolean isBirthday, int type, String countryName) {
        this.eventname = eventname;
        this.localDate = localDate;
        this.isBirthday = isBirthday;
        this.type = type;
        this.countryName = countryName;

    }

    /**
     * Same as the previous constructor, with eventId set first.
     */
    public Event(String eventId, String eventname, LocalDate localDate, boolean isBirthday, int type, String countryName) {
        this.eventId = eventId;
        this.eventname = eventname;
        this.localDate = localDate;
        this.isBirthday = isBirthday;
        this.type = type;
        this.countryName = countryName;

    }

    /**
     * Unlike the five-argument form, type comes before the flags, and isAllDay precedes
     * isBirthday; the two adjacent booleans compile in either order, so their position alone
     * decides which is set.
     */
    public Event(String eventname, LocalDate localDate, int type, boolean isAllDay, boolean isBirthday, String countryName) {
        this.eventname = eventname;
        this.localDate = localDate;
        this.type = type;
        this.isAllDay = isAllDay;
        this.isBirthday = isBirthday;
        this.countryName = countryName;

    }

    /**
     * Adds eventId in front of the previous constructor's arguments.
     */
    public Event(String eventId, String eventname, LocalDate localDate, int type, boolean isAllDay, boolean isBirthday, String countryName) {
        this.eventId = eventId;
        this.eventname = eventname;
        this.localDate = localDate;
        this.type = type;
        this.isAllDay = isAllDay;
        this.isBirthday = isBirthday;
        this.countryName = countryName;

    }

    /**
     * Sets only the identifiers, name, type and the AddPeople list; all times and dates stay 0.
     */
    public Event(String eventId, String eventname, int type,List<AddPeople> addPeopleList) {
        this.eventId = eventId;
        this.eventname = eventname;
        this.type = type;
        this.addPeopleList = addPeopleList;
    }

    /**
     * Parameter order here is start time, end time, start date, end date, unlike the first
     * constructor, which puts start date between start time and type.
     */
    public Event(String eventId, String eventname, int type, LocalDate localDate, long eventStartTime, long eventEndTime, long eventStartDate, long eventEndDate, List<AddPeople> addPeopleList) {
        this.eventId = eventId;
        this.eventname = eventname;
        this.type = type;
        this.localDate = localDate;
        this.eventStartTime = eventStartTime;
        this.eventEndTime = eventEndTime;
        this.eventStartDate = eventStartDate;
        this.eventEndDate = eventEndDate;
        this.addPeopleList = addPeopleList;
    }

    /**
     * Fills the scheduling fields but leaves notes, location, color and isComplete at their
     * defaults; isBirthday and localDate remain unset.
     */
    public Event(String eventname, String Date, long repeateTime, String repeateEvent, String alert, String secondAlert, long eventStartTime, long eventEndTime, long eventStartDate, long eventEndDate, String showAs, boolean isAllDay, int type) {
        this.eventname = eventname;
        this.Date = Date;
        this.repeateTime = repeateTime;
        this.repeateEvent = repeateEvent;
        this.alert = alert;
        this.secondAlert = secondAlert;
        this.eventStartTime = eventStartTime;
        this.eventEndTime = eventEndTime;
        this.eventStartDate = eventStartDate;
        this.eventEndDate = eventEndDate;
        this.showAs = showAs;
        this.isAllDay = isAllDay;
        this.type = type;
    }

    /**
     * Identical to the previous constructor, with notes appended as the last argument.
     */
    public Event(String eventname, String Date, long repeateTime, String repeateEvent, String alert, String secondAlert, long eventStartTime, long eventEndTime, long eventStartDate, long eventEndDate, String showAs, boolean isAllDay, int type, String notes) {
        this.eventname = eventname;
        this.Date = Date;
        this.repeateTime = repeateTime;
        this.repeateEvent = repeateEvent;
        this.alert = alert;
        this.secondAlert = secondAlert;
        this.eventStartTime = eventStartTime;
        this.eventEndTime = eventEndTime;
        this.eventStartDate = eventStartDate;
        this.eventEndDate = eventEndDate;
        this.showAs = showAs;
        this.isAllDay = isAllDay;
        this.type = type;
        this.notes = notes;
    }

    public List<AddPeople> getAddPeopleList() {
        return addPeopleList;
    }

    public long getAge() {
        return age;
    }

    public String getAlert() {
        return alert;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public int getColor() {
        return color;
    }

    public Boolean getComplete() {
        return isComplete;
    }

    public List<String> getCountryHolidayList() {
        return countryHolidayList;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDate() {
        return Date;
    }

    public long getEventEndDate() {
        return eventEndDate;
    }

    public long getEventEndTime() {
        return eventEndTime;
    }

    /**
     * Returns the generated int key, not the String eventId; getEventId1 returns that one.
     */
    public int getEventId() {
        return id;
    }

    public String getEventId1() {
        return eventId;
    }

    public long getEventStartDate() {
        return eventStartDate;
    }

    public long getEventStartTime() {
        return eventStartTime;
    }

    public List<String> getEventType() {
        return eventType;
    }

    public String getEventname() {
        return eventname;
    }

    public String getGoalGroupName() {
        return goalGroupName;
    }

    public String getGoalIcon() {
        return goalIcon;
    }

    public String getGoalName() {
        return goalName;
    }

    public String getGroup() {
        return group;
    }

    public String getHeaderMoth() {
        return headerMoth;
    }

    public double getLatitude() {
        return latitude;
    }

    public LocalDate getLocalDate() {
        return localDate;
    }

    public String getLocation() {
        return location;
    }

    public String getLocationTag() {
        return locationTag;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    public String getNotes() {
        return notes;
    }

    public String getRepeateEvent() {
        return repeateEvent;
    }

    public long getRepeateTime() {
        return repeateTime;
    }

    public String getShowAs() {
        return showAs;
    }

    public List<SubTask> getSubTaskList() {
        return subTaskList;
    }

    public int getType() {
        return type;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public boolean isMyEvent() {
        return isMyEvent;
    }

    public boolean isReminderComplete() {
        return isReminderComplete;
    }

    public boolean isReminderMissed() {
        return isReminderMissed;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list affect what the next save
     * writes.
     */
    public void setAddPeopleList(List<AddPeople> addPeopleList) {
        this.addPeopleList = addPeopleList;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public void setBirthday(boolean birthday) {
        isBirthday = birthday;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setComplete(Boolean complete) {
        isComplete = complete;
    }

    public void setCountryHolidayList(List<String> countryHolidayList) {
        this.countryHolidayList = countryHolidayList;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Writes the Date column field; setLocalDate sets the separate in-memory LocalDate.
     */
    public void setDate(String date) {
        Date = date;
    }

    public void setEventEndDate(long eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public void setEventEndTime(long eventEndTime) {
        this.eventEndTime = eventEndTime;
    }

    /**
     * Overwrites the generated key; ORMLite updates and deletes locate the row by this value.
     */
    public void setEventId(int id) {
        this.id = id;
    }

    public void setEventId1(String eventId) {
        this.eventId = eventId;
    }

    public void setEventStartDate(long eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public void setEventStartTime(long eventStartTime) {
        this.eventStartTime = eventStartTime;
    }

    public void setEventType(List<String> eventType) {
        this.eventType = eventType;
    }

    public void setEventname(String eventname) {
        this.eventname = eventname;
    }

    public void setGoalGroupName(String goalGroupName) {
        this.goalGroupName = goalGroupName;
    }

    public void setGoalIcon(String goalIcon) {
        this.goalIcon = goalIcon;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setHeaderMoth(String headerMoth) {
        this.headerMoth = headerMoth;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocalDate(LocalDate localDate) {
        this.localDate = localDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationTag(String locationTag) {
        this.locationTag = locationTag;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMyEvent(boolean myEvent) {
        isMyEvent = myEvent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setReminderComplete(boolean reminderComplete) {
        isReminderComplete = reminderComplete;
    }

    public void setReminderMissed(boolean reminderMissed) {
        isReminderMissed = reminderMissed;
    }

    public void setRepeateEvent(String repeateEvent) {
        this.repeateEvent = repeateEvent;
    }

    public void setRepeateTime(long repeateTime) {
        this.repeateTime = repeateTime;
    }

    public void setShowAs(String showAs) {
        this.showAs = showAs;
    }

    /**
     * Stores the reference as given; the list is serialized whole on save, so each SubTask must be
     * serializable.
     */
    public void setSubTaskList(List<SubTask> subTaskList) {
        this.subTaskList = subTaskList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
