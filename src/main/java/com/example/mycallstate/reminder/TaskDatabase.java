/*
 * Stores Task rows in SQLite through one process-wide helper that also serves as its own DAO.
 * getInstance builds it lazily, onCreate makes the table on first open, insertTask writes a row
 * and copies its key back into the task, and getAllTasks reads every row in id order.
 */
package com.example.mycallstate.reminder;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller module's own database ("caller_tasks.db", table "tasks"), separate from the
 * calendar database. A task with id 0 gets a new id on insert.
 */
public final class TaskDatabase extends SQLiteOpenHelper implements TaskDao {
    /**
     * Shared by all callers; creation is guarded by the synchronized getInstance.
     */
    private static TaskDatabase instance;

    private TaskDatabase(Context context) {
        // The application context is used so the long-lived singleton does not keep the passed
        // activity or service alive.
        super(context.getApplicationContext(), "caller_tasks.db", null, 1);
    }

    public static synchronized TaskDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new TaskDatabase(context);
        }
        return instance;
    }

    public TaskDao taskDao() {
        return this;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tasks (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, description TEXT, date TEXT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public long insertTask(Task task) {
        ContentValues values = new ContentValues();
        // A nonzero id writes the row under that key, and CONFLICT_REPLACE replaces any row
        // already holding it instead of failing.
        if (task.id != 0) {
            values.put("id", task.id);
        }
        values.put("title", task.title);
        values.put("description", task.description);
        values.put("date", task.date);
        values.put("time", task.time);
        long id = getWritableDatabase().insertWithOnConflict("tasks", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        // insertWithOnConflict returns -1 on failure, and that value is stored in task.id as well.
        task.id = (int) id;
        return id;
    }

    @Override
    public List<Task> getAllTasks() {
        List<Task> tasks = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("tasks", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                // Indexes 0 to 4 follow the CREATE TABLE column order because the query selects
                // every column.
                tasks.add(new Task(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        return tasks;
    }
}
