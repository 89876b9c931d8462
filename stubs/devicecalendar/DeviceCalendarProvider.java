// Stand-in for the device's Calendar Provider (CalendarContract authority "com.android.calendar"), which Robolectric lacks.
package devicecalendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the events, reminders, attendees and calendars tables in an in-memory SQLite database:
 * content://com.android.calendar/{table}[/{id}] inserts, queries, updates and deletes their rows.
 * Register it with {@code Robolectric.setupContentProvider(DeviceCalendarProvider.class,
 * CalendarContract.AUTHORITY)}.
 */
public class DeviceCalendarProvider extends ContentProvider {
    /**
     * Each call resolves the URI's first path segment to one of these tables through table(),
     * narrows by row id through where(), runs the SQL and then notifies observers of the URI.
     * onCreate must run before any other call, and with a null database name the rows last only as
     * long as this provider.
     */
    private static final List<String> TABLES = Arrays.asList("events", "reminders", "attendees", "calendars");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT,"
                        + " description TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT, eventTimezone TEXT,"
                        + " allDay INTEGER DEFAULT 0, eventLocation TEXT, hasAlarm INTEGER DEFAULT 0, rrule TEXT,"
                        + " organizer TEXT, selfAttendeeStatus INTEGER DEFAULT 0, accessLevel INTEGER DEFAULT 0,"
                        + " account_name TEXT, deleted INTEGER DEFAULT 0)");
                d.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, method INTEGER, minutes INTEGER)");
                d.execSQL("CREATE TABLE attendees (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER, attendeeName TEXT,"
                        + " attendeeEmail TEXT, attendeeStatus INTEGER, attendeeType INTEGER, attendeeRelationship INTEGER)");
                d.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT,"
                        + " calendar_displayName TEXT, calendar_color INTEGER, calendar_access_level INTEGER, ownerAccount TEXT, visible INTEGER DEFAULT 1)");
                d.execSQL("INSERT INTO calendars (_id, account_name, calendar_displayName, calendar_access_level) VALUES (1, 'local', 'Calendar', 700)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    /** The table the URI names; throws for any other path. */
    private static String table(Uri uri) {
        String name = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (!TABLES.contains(name)) throw new IllegalArgumentException("Unknown calendar URI " + uri);
        return name;
    }

    /** The URI's selection, narrowed to its row id when the path ends in one. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) return selection;
        String byId = "_id=" + ContentUris.parseId(uri);
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Unlike the device provider, no column is required here: an event with no dtstart or
        // calendar_id is still stored.
        long id = db.insertOrThrow(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(Uri.withAppendedPath(CalendarContract.CONTENT_URI, table(uri)), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int rows = db.update(table(uri), values, where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return rows;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        String where = where(uri, selection);
        // Removing an event removes its reminders and attendees too, as the device provider does.
        if (table.equals("events")) {
            try (Cursor ids = db.query("events", new String[]{"_id"}, where, selectionArgs, null, null, null)) {
                while (ids.moveToNext()) {
                    String[] eventId = {ids.getString(0)};
                    db.delete("reminders", "event_id=?", eventId);
                    db.delete("attendees", "event_id=?", eventId);
                }
            }
        }
        int rows = db.delete(table, where, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
