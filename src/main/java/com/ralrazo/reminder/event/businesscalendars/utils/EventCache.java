/*
 * Keeps event lists in public static fields that any class can read or replace, with no locking,
 * and reads the reminder minutes of one event from the device calendar provider.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Process-wide event lists shared by the loaders, the widgets and the screens. */
public final class EventCache {
    public static List<Event> events = new ArrayList<>();
    public static List<Event> eventList = new ArrayList<>();
    public static List<Event> cachedEvents = new ArrayList<>();
    public static HashMap<LocalDate, List<Event>> eventsByDate = new HashMap<>();

    private EventCache() {
    }

    /** Minutes of the first reminder of a device calendar event, or 0 when it has none. */
    public static int getReminderMinutes(Context context, long calendarEventId) {
        String[] projection = {CalendarContract.Reminders.MINUTES};
        // Try-with-resources closes the cursor, and only the first row returned is read; any
        // exception, such as a SecurityException without calendar read permission, is printed and
        // yields 0, the same value as an event without reminders.
        try (Cursor cursor = CalendarContract.Reminders.query(context.getContentResolver(), calendarEventId, projection)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
