/*
 * Declares meeting queries over ORMLite's Dao for Meeting rows keyed by Integer: list every
 * meeting, look up meetings by an event id string, and get a nested list of AddPeople entries.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

@Keep
public interface MeetingDao extends Dao<Meeting, Integer> {

    List<Meeting> getAllMeetingList() throws SQLException;

    List<Meeting> getMeeting(String eventId) throws SQLException;

    List<List<AddPeople>> getPeopleList() throws SQLException;

}
