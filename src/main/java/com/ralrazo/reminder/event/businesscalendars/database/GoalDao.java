/*
 * Declares the goal queries the app uses on top of ORMLite's generic Dao for Goal rows keyed by
 * Integer. Each returns a List, even the lookups meant to find a single goal.
 */
package com.ralrazo.reminder.event.businesscalendars.database;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

@Keep
public interface GoalDao extends Dao<Goal, Integer> {

    List<Goal> getAllGoalList() throws SQLException;

    List<Goal> getGoal(int GoalId) throws SQLException;

    List<Goal> getLastAddedGoal() throws SQLException;

    List<Goal> getGoalCompleteList() throws SQLException;

    List<Goal> getGoalUncompleteList() throws SQLException;

    List<Goal> getSingleGoal (String goaluniqueID) throws SQLException;
}
