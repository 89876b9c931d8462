/*
 * Opens calender.db through ORMLite, creates the Event, Goal and Meeting tables on a fresh
 * install, and patches older schemas on upgrade. Callers get typed DAOs from the three getters,
 * which each fetch their DAO from ORMLite on first use and cache it in a field. close shuts the
 * helper and clears the cached event DAO.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

@Keep
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    public static final String DATABASE_NAME = "calender.db";

    /**
     * Raising this number makes Android call onUpgrade on existing installs, and onUpgrade runs
     * the same migration for any older version.
     */
    private static final int DATABASE_VERSION = 13;

    private EventDao eventDao = null;

    private GoalDao goalDao = null;

    private MeetingDao meetingDao = null;

    public DatabaseHelper(Context context) {
        super(context,DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void close() {
        super.close();
        // Clearing the field makes the next getEventDao call fetch a new DAO instead of reusing
        // this one.
        eventDao = null;
    }

    public EventDao getEventDao() throws SQLException {
        // The first call asks ORMLite for the Event DAO and later calls reuse it; getDao's generic
        // return type lets it be assigned as EventDao.
        if (eventDao == null) {
            eventDao = getDao(Event.class);
        }
        return eventDao;
    }


    public GoalDao getGoalDao() throws SQLException {
        if (goalDao == null) {
            goalDao = getDao(Goal.class);
        }
        return goalDao;
    }

    public MeetingDao getMeetingDao() throws SQLException {
        if (meetingDao == null) {
            meetingDao = getDao(Meeting.class);
        }
        return meetingDao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // A failure on one table is printed, and the tables after it are not attempted.
            TableUtils.createTable(connectionSource, Event.class);
            TableUtils.createTable(connectionSource, Goal.class);
            TableUtils.createTable(connectionSource,Meeting.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Older schemas lack the people list column and the meeting table
        if (oldVersion < DATABASE_VERSION) {
            try {
                // Takes the table name from Event's ORMLite mapping, with no database type, so the
                // raw ALTER hits the table ORMLite created; the statement wraps the name in
                // backticks.
                String tableName = DatabaseTableConfig.extractTableName(null, Event.class);

                final String alterCategory =
                        "ALTER TABLE " + "`" + tableName + "`" + " ADD COLUMN "
                                + "addPeopleList" + " TEXT" + ";";
                getDao(Event.class).executeRaw(alterCategory);


                // Creates the meeting table only when it is absent, so a schema that already has
                // it is left as is.
                TableUtils.createTableIfNotExists(connectionSource, Meeting.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
