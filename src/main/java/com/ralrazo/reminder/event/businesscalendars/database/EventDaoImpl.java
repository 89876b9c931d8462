/*
 * Implements each EventDao query with ORMLite builders over the Event table: list methods call
 * query, count methods call countOf, and the two writers use a DeleteBuilder and an UpdateBuilder.
 * Most filters fix the integer type column to a set code, sometimes joined with and to an exact
 * Date string, a boolean flag, group or countryName. Column names are literal strings and must
 * match the names in Event's ORMLite mapping.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

@Keep
public class EventDaoImpl extends BaseDaoImpl<Event, Integer> implements EventDao {

    public EventDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Event.class);
    }

    @Override
    public void deleteCountryData(String countryName) throws SQLException {
        DeleteBuilder<Event, Integer> deleteBuilder = deleteBuilder();
        // Deletes every event whose countryName matches exactly; if no row matches, nothing is
        // removed.
        deleteBuilder.setWhere(deleteBuilder.where().eq("countryName", countryName));
        deleteBuilder.delete();

    }

    @Override
    public List<Event> getAllEventList() throws SQLException {
        // Loads every row, whatever its type.
        return queryForAll();
    }

    @Override
    public List<Event> getAllEventListByType(int taskType) throws SQLException {
        return queryBuilder().where().eq("type",taskType).query();
    }


    @Override
    public long getAllTaskCount() throws SQLException {
        // Type 11 is the code shared by every task method here, and this counts those rows without
        // loading them.
        return queryBuilder().where().eq("type", 11).countOf();
    }

    @Override
    public List<Event> getAllTaskList() throws SQLException {
        return queryBuilder().where().eq("type", 11).query();
    }

    @Override
    public List<Event> getAnniversaryByGroupList(String eventCategory) throws SQLException {
        // The clauses are joined with and, so a row needs both the given group and type 15.
        return queryBuilder().where().eq("group", eventCategory).and().eq("type", 15).query();
    }

    @Override
    public List<Event> getAnniversaryList() throws SQLException {
        return queryBuilder().where().eq("type", 15).query();
    }

    @Override
    public List<Event> getBirthdayByGroupList(String eventCategory) throws SQLException {
        return queryBuilder().where().eq("group", eventCategory).and().eq("type", 14).query();
    }

    @Override
    public List<Event> getBirthdayList() throws SQLException {
        return queryBuilder().where().eq("type", 14).query();
    }

    @Override
    public List<Event> getCountryName(String countryName) throws SQLException {
        return queryBuilder().where().eq("countryName", countryName).query();
    }

    @Override
    public List<Event> getDateWiseEventList(String nowDate) throws SQLException {
        // Only Date is filtered, so rows of every type are returned; for example, a type-11 row
        // and a type-12 row with the same date string both appear.
        return queryBuilder().where().eq("Date", nowDate).query();
    }

    @Override
    public List<Event> getDateWiseReminderList(String nowDate) throws SQLException {
        return queryBuilder().where().eq("Date", nowDate).and().eq("type", 12).query();
    }

    @Override
    public List<Event> getDateWiseTaskList(String nowDate) throws SQLException {
        return queryBuilder().where().eq("Date", nowDate).and().eq("type", 11).query();
    }

    @Override
    public long getEvent(String eventId) throws SQLException {
        // Counts rows by the eventId column rather than the id key, and a result of zero means no
        // row holds that value.
        return queryBuilder().where().eq("eventId",eventId).countOf();
    }

    @Override
    public List<Event> getEventById(String eventId) throws SQLException {
        return queryBuilder().where().eq("id",eventId).query();
    }

    @Override
    public long getFinishReminderCount() throws SQLException {
        // Counts type-12 rows whose isReminderComplete flag is true.
        return queryBuilder().where().eq("isReminderComplete", true).and().eq("type", 12).countOf();
    }

    @Override
    public List<Event> getGoalCompleteList() throws SQLException {
        return queryBuilder().where().eq("isComplete", true).and().eq("type",  16).query();
    }

    @Override
    public List<Event> getGoalList() throws SQLException {
        return queryBuilder().where().eq("type",  16).query();
    }


    @Override
    public List<Event> getGoalUncompleteList() throws SQLException {
        // Returns type-16 rows whose isComplete is false, the mirror of getGoalCompleteList.
        return queryBuilder().where().eq("isComplete", false).and().eq("type",  16).query();
    }

    @Override
    public long getMissedReminderCount() throws SQLException {
        return queryBuilder().where().eq("isReminderMissed", true).and().eq("type", 12).countOf();
    }

    @Override
    public List<Event> getMyEventList() throws SQLException {
        // A row must both be flagged isMyEvent and have type 10 to be returned.
        return queryBuilder().where().eq("isMyEvent", true).and().eq("type", 10).query();
    }

    @Override
    public List<Event> getReminderList() throws SQLException {
        return queryBuilder().where().eq("type", 12).query();
    }


    @Override
    public List<Event> getTodayAnniversaryList(String nowDate) throws SQLException {
        return queryBuilder().where().eq("Date", nowDate).and().eq("type", 15).query();
    }

    @Override
    public List<Event> getTodayBirthdayList(String nowDate) throws SQLException {
        return queryBuilder().where().eq("Date", nowDate).and().eq("type", 14).query();
    }

    @Override
    public long getTodayTaskCount(String nowDate) throws SQLException {
        // Count form of getDateWiseTaskList, with the same Date and type 11 filter.
        return queryBuilder().where().eq("Date", nowDate).and().eq("type", 11).countOf();
    }

    @Override
    public long getUpcomingReminderCount() throws SQLException {
        // A reminder counts as upcoming only when both flags are false; one with
        // isReminderComplete or isReminderMissed set to true is left out.
        return queryBuilder().where().eq("isReminderComplete", false).and().eq("isReminderMissed", false).and().eq("type", 12).countOf();
    }

    @Override
    public void updateEvent(int eventId, String entry) throws SQLException {
        UpdateBuilder<Event, Integer> updateBuilder = updateBuilder();
        // The where clause picks rows by id. updateColumnValue changes only eventId and leaves
        // other columns intact, and the changed-row count that update returns is not used.
        updateBuilder.setWhere(updateBuilder.where().eq("id",eventId));
        updateBuilder.updateColumnValue("eventId",entry);
        updateBuilder.update();
    }
}
