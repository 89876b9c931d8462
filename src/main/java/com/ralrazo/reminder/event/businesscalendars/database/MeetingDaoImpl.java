/*
 * Implements MeetingDao on ORMLite's BaseDaoImpl, bound to the Meeting table. Listing reads every
 * row, and event lookups filter on the calendarEventId column.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

@Keep
public class MeetingDaoImpl extends BaseDaoImpl<Meeting,Integer> implements MeetingDao{

    public MeetingDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Meeting.class);
    }

    @Override
    public List<Meeting> getAllMeetingList() throws SQLException {
        return queryForAll();
    }

    @Override
    public List<Meeting> getMeeting(String eventId) throws SQLException {
        // Matches rows whose calendarEventId equals the given string exactly. A list is returned
        // because several meetings may share one event id, and no match gives an empty list.
        return queryForEq("calendarEventId", eventId);
    }

    @Override
    public List<List<AddPeople>> getPeopleList() throws SQLException {
        return null;
    }
}
