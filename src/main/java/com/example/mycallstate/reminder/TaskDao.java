/*
 * Two operations on the reminder table: add one task, read all back.
 */
package com.example.mycallstate.reminder;

import java.util.List;

/**
 * Access to the caller module's task table.
 */
public interface TaskDao {
    long insertTask(Task task);

    List<Task> getAllTasks();
}
