/*
 * Declares the Event queries the app uses on top of ORMLite's generic Dao keyed by an Integer id.
 * EventDaoImpl builds each one as a where clause on the type code, the date string, flags, group
 * or country columns.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

@Keep
public interface EventDao extends Dao<Event, Integer> {
    /**
     * Removes every row whose countryName equals the argument.
     */
    void deleteCountryData(String countryName) throws SQLException;

    List<Event> getAllEventList() throws SQLException;

    List<Event> getAllEventListByType(int taskType) throws SQLException;

    /**
     * Methods that return long run a COUNT query and do not load rows.
     */
    long getAllTaskCount() throws SQLException;

    List<Event> getAllTaskList() throws SQLException;

    List<Event> getAnniversaryByGroupList(String eventCategory) throws SQLException;

    List<Event> getAnniversaryList() throws SQLException;

    List<Event> getBirthdayByGroupList(String eventCategory) throws SQLException;

    List<Event> getBirthdayList() throws SQLException;

    List<Event> getCountryName(String countryName) throws SQLException;

    /**
     * The argument is compared for exact string equality with the Date column, so it must use the
     * same format as the stored dates.
     */
    List<Event> getDateWiseEventList(String trim) throws SQLException;

    List<Event> getDateWiseReminderList(String trim) throws SQLException;

    List<Event> getDateWiseTaskList(String nowDate) throws SQLException;

    /**
     * Returns how many rows carry this eventId value, not an event; zero means none do.
     */
    long getEvent(String entry) throws SQLException;

    /**
     * The String argument is matched against the id primary key, and the result is an empty list
     * when nothing matches.
     */
    List<Event> getEventById(String eventId) throws SQLException;

    long getFinishReminderCount() throws SQLException;

    List<Event> getGoalCompleteList() throws SQLException;

    List<Event> getGoalList() throws SQLException;

    List<Event> getGoalUncompleteList() throws SQLException;

    long getMissedReminderCount() throws SQLException;

    List<Event> getMyEventList() throws SQLException;

    List<Event> getReminderList() throws SQLException;

    List<Event> getTodayAnniversaryList(String trim) throws SQLException;

    List<Event> getTodayBirthdayList(String trim) throws SQLException;

    long getTodayTaskCount(String nowDate) throws SQLException;

    long getUpcomingReminderCount() throws SQLException;

    /**
     * Overwrites only the eventId column of the row whose id matches eventId.
     */
    void updateEvent(int eventId, String entry) throws SQLException;
}
