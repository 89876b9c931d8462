/*
 * Stores a goal as an ORMLite entity in the Goal table, accessed through GoalDaoImpl. Every field
 * except newDate is a column named after the field; newDate is held only in memory and reads back
 * as null after a load. The full constructor marks the goal incomplete, and uniqueId is filled
 * only through setUniqueId.
 */
package com.ralrazo.reminder.event.businesscalendars.model;

import androidx.annotation.Keep;

import com.ralrazo.reminder.event.businesscalendars.database.GoalDaoImpl;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(daoClass = GoalDaoImpl.class, tableName = "Goal")
@Keep
public class Goal implements Serializable {
    /**
     * 0 until ORMLite creates the row and writes the generated key back; setId overwrites it.
     */
    @DatabaseField(generatedId = true)
    int id;
    @DatabaseField
    String goalTitle;
    @DatabaseField
    long startDate;
    @DatabaseField
    long startTime;
    @DatabaseField
    String repeate;
    @DatabaseField
    String bestTime;
    @DatabaseField
    String reminder;
    @DatabaseField
    String goalTime;
    @DatabaseField
    String goalGroupName;
    @DatabaseField
    String goalIcon;
    @DatabaseField
    boolean isComplete;
    @DatabaseField
    String uniqueId;
    /**
     * Not annotated, so it is neither saved nor loaded; it survives only within the same object or
     * through Java serialization.
     */
    String newDate;

    /**
     * Used by ORMLite to build each loaded row before filling in the columns.
     */
    public Goal() {
    }

    /**
     * Argument order differs from field order: bestTime and goalTime come right after goalTitle,
     * then the two longs, then reminder before repeate; several String parameters sit next to each
     * other, so a swap still compiles.
     */
    public Goal(String goalTitle, String bestTime, String goalTime, long startDate, long startTime, String reminder, String repeate, String goalGroupName, String goalIcon) {
        this.goalTitle = goalTitle;
        this.bestTime = bestTime;
        this.goalTime = goalTime;
        this.startDate = startDate;
        this.startTime = startTime;
        this.reminder = reminder;
        this.repeate = repeate;
        this.goalGroupName = goalGroupName;
        this.goalIcon = goalIcon;
        // Set explicitly so a new goal starts incomplete; uniqueId stays null here.
        this.isComplete = false;
    }

    public String getBestTime() {
        return bestTime;
    }

    public String getGoalGroupName() {
        return goalGroupName;
    }

    public String getGoalIcon() {
        return goalIcon;
    }

    public String getGoalTime() {
        return goalTime;
    }

    public String getGoalTitle() {
        return goalTitle;
    }

    public int getId() {
        return id;
    }

    public String getNewDate() {
        return newDate;
    }

    public String getReminder() {
        return reminder;
    }

    public String getRepeate() {
        return repeate;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public void setBestTime(String bestTime) {
        this.bestTime = bestTime;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setGoalGroupName(String goalGroupName) {
        this.goalGroupName = goalGroupName;
    }

    public void setGoalIcon(String goalIcon) {
        this.goalIcon = goalIcon;
    }

    public void setGoalTime(String goalTime) {
        this.goalTime = goalTime;
    }

    public void setGoalTitle(String goalTitle) {
        this.goalTitle = goalTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewDate(String newDate) {
        this.newDate = newDate;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setRepeate(String repeate) {
        this.repeate = repeate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
