/*
 * Implements GoalDao by delegating to ORMLite's BaseDaoImpl, whose constructor binds this DAO to
 * Goal's table mapping. Each query names a column as a plain string, so "id", "isComplete" and
 * "uniqueId" must match Goal's column names, or the query fails with SQLException.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;

@Keep
public final class GoalDaoImpl extends BaseDaoImpl<Goal,Integer> implements GoalDao{

    public GoalDaoImpl(ConnectionSource connectionSource) throws SQLException {
        super(connectionSource, Goal.class);
    }

    @Override
    public List<Goal> getAllGoalList() throws SQLException {
        return queryForAll();
    }

    @Override
    public List<Goal> getGoal(int id) throws SQLException {
        return queryForEq("id", id);
    }

    @Override
    public List<Goal> getLastAddedGoal() throws SQLException {
        // Sorting by id in descending order and keeping one row gives the goal with the highest
        // id, which is taken as the newest; an empty table gives an empty list.
        QueryBuilder<Goal, Integer> queryBuilder = queryBuilder().orderBy("id", false).limit(1L);
        return query(queryBuilder.prepare());
    }


    @Override
    public List<Goal> getGoalCompleteList() throws SQLException {
        QueryBuilder<Goal, Integer> queryBuilder = queryBuilder();
        queryBuilder.where().eq("isComplete",true);

        return queryBuilder.query();
    }

    @Override
    public List<Goal> getGoalUncompleteList() throws SQLException {
        QueryBuilder<Goal, Integer> queryBuilder = queryBuilder();
        queryBuilder.where().eq("isComplete",false);

        return queryBuilder.query();
    }

    @Override
    public List<Goal> getSingleGoal(String goaluniqueID) throws SQLException {
        // A list is returned, so if several rows share the same unique id, all of them come back.
        return queryForEq("uniqueId", goaluniqueID);
    }


}
