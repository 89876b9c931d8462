/*
 * Imports calendar events the user has accepted into the app's meeting store. It reads events from
 * the calendar provider and skips those with an empty description or a fixed marker phrase. For
 * each remaining event it derives a reminder label and video-call lines and collects the attendees
 * other than the organizer. Each event with at least one such attendee becomes a Meeting. The
 * Meeting is inserted at the front of the activity's meetings list and created in the DAO when no
 * record exists for the event id; otherwise it replaces matching list entries and the stored row.
 * A runnable is posted to the UI thread after each imported meeting.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.EventCache;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class MeetingSyncTask implements Callable<Boolean> {
    public final ActivityMeeting activity;

    public MeetingSyncTask(ActivityMeeting activity) {
        this.activity = activity;
    }

    /**
     * Walks the event cursor once, writing results to the DAO and to the activity's meetings list
     * as side effects. The only return value is TRUE; failures show up as exceptions thrown out of
     * call().
     */
    @Override
    public final Boolean call() throws Exception {
        ActivityMeeting meeting = activity;
        ContentResolver contentResolver = meeting.getContentResolver();
        // Column order matters: _ID is read by position 0 below, while the other columns are
        // looked up by name.
        String[] strArr = {BaseColumns._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.ORGANIZER, CalendarContract.Events.DURATION, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.HAS_ALARM};
        // The selection keeps events whose self-attendee status is 1, the calendar provider's
        // value for accepted.
        String str = CalendarContract.Events.SELF_ATTENDEE_STATUS + "=1";
        Cursor query = contentResolver.query(CalendarContract.Events.CONTENT_URI, strArr, str, null, null);
        // A null cursor or zero rows skips the loop entirely, and the task still returns TRUE.
        if (query != null && query.getCount() > 0) {
            query.moveToFirst();
            do {
                String string = query.getString(0);
                List<Meeting> arrayList = new ArrayList<>();
                try {
                    // Looks up a stored meeting for this calendar event id. On SQLException the
                    // list stays empty, so the event takes the create path below.
                    arrayList = meeting.meetingDao.getMeeting(string);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                String string2 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION));
                query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.TITLE));
                // Events with an empty description are skipped, as are those containing the marker
                // phrase, so only described events can become meetings.
                if (!TextUtils.isEmpty(string2) && !string2.contains("added from Goals in Google")) {
                    String string3 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.TITLE));
                    String string4 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.DTSTART));
                    String string5 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.EVENT_LOCATION));
                    String string6 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.ORGANIZER));
                    String string7 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.DTEND));
                    String string8 = query.getString(query.getColumnIndexOrThrow(CalendarContract.Events.DURATION));
                    String string9 = query.getString(query.getColumnIndexOrThrow(BaseColumns._ID));
                    int i = query.getInt(query.getColumnIndexOrThrow(CalendarContract.Events.HAS_ALARM));
                    String string10 = "At time of event";
                    // With HAS_ALARM equal to 1 the event's reminder minutes are fetched. Common
                    // values map to fixed labels, and any other positive value becomes "N minutes
                    // before", so 45 gives "45 minutes before". Zero or a negative value keeps "At
                    // time of event".
                    if (i == 1) {
                        int reminderMinutes = EventCache.getReminderMinutes(meeting, Long.parseLong(string9));
                        if (reminderMinutes > 0) {
                            if (reminderMinutes == 5) {
                                string10 = "5 minutes before";
                            } else if (reminderMinutes == 10) {
                                string10 = "10 minutes before";
                            } else if (reminderMinutes == 15) {
                                string10 = "15 minutes before";
                            } else if (reminderMinutes == 30) {
                                string10 = "30 minutes before";
                            } else if (reminderMinutes == 60) {
                                string10 = "1 hour before";
                            } else if (reminderMinutes == 1440) {
                                string10 = "1 day before";
                            } else {
                                string10 = reminderMinutes + " minutes before";
                            }
                        }
                    }
                    // These hold the join line, the more-numbers line and the dial-in line. They
                    // start empty and stay empty unless the description contains "video call.".
                    String str2 = "";
                    String str3 = str2;
                    String str4 = str3;
                    if (!TextUtils.isEmpty(string2) && string2.contains("video call.")) {
                        // With more than two parts around the separator, the first part is kept as
                        // notes and only the second part is split into lines. Otherwise the whole
                        // description is split into lines and also starts out as the notes.
                        String[] split = string2.split("-::~:~:");
                        String notes;
                        if (split.length > 2) {
                            notes = split[0];
                            split = split[1].split("\n");
                        } else {
                            split = string2.split("\n");
                            notes = string2;
                        }
                        // Lines are sorted by prefix: "Join: " gives the link, "View more phone
                        // numbers: " the extra numbers, and a leading "(" the dial-in number, with
                        // the last match of each kind winning. When notes still equals the whole
                        // description, the first other line not starting with "-::" becomes the
                        // notes.
                        for (int i2 = 0; i2 < split.length; i2++) {
                            if (split[i2].startsWith("Join: ")) {
                                str2 = split[i2];
                            } else if (split[i2].startsWith("View more phone numbers: ")) {
                                str3 = split[i2];
                            } else if (split[i2].startsWith("(")) {
                                str4 = split[i2];
                            } else if (!split[i2].startsWith("-::") && notes.equalsIgnoreCase(string2)) {
                                notes = split[i2];
                            }
                        }
                        string2 = notes;
                    }
                    // DTSTART is parsed as epoch milliseconds, so a null or non-numeric value
                    // throws NumberFormatException out of call().
                    String format = new SimpleDateFormat("EEE, dd MMM", new Locale(meeting.languageCode)).format(new Date(Long.parseLong(string4)));
                    ArrayList<AddPeople> arrayList2 = new ArrayList<>();
                    // Attendees are queried per event, with the event id bound as a selection
                    // argument; columns 1 and 2 below are name and email.
                    Cursor query2 = meeting.getContentResolver().query(CalendarContract.Attendees.CONTENT_URI, new String[]{CalendarContract.Attendees.EVENT_ID, CalendarContract.Attendees.ATTENDEE_NAME, CalendarContract.Attendees.ATTENDEE_EMAIL}, CalendarContract.Attendees.EVENT_ID + "=?", new String[]{string}, null);
                    if (query2 != null && query2.getCount() > 0) {
                        query2.moveToFirst();
                        do {
                            String string11 = query2.getString(1);
                            String string12 = query2.getString(2);
                            // The organizer's own email is left out, and an attendee with a blank
                            // name is listed under their email instead.
                            if (!string12.equals(string6)) {
                                AddPeople addPeople = new AddPeople();
                                if (TextUtils.isEmpty(string11)) {
                                    string11 = string12;
                                }
                                addPeople.setName(string11);
                                addPeople.setEmailId(string12);
                                arrayList2.add(addPeople);
                            }
                        } while (query2.moveToNext());
                    }
                    if (query2 != null) {
                        query2.close();
                    }
                    // Events whose only attendee is the organizer, or that have none at all, are
                    // not turned into meetings.
                    if (!arrayList2.isEmpty()) {
                        Meeting meeting2 = new Meeting();
                        meeting2.setMeetingName(string3);
                        meeting2.setDuration(string8);
                        meeting2.setNotification(string10);
                        meeting2.setLocation(string5);
                        meeting2.setLoginMailId(string6);
                        meeting2.setAddPeopleList(arrayList2);
                        meeting2.setGoogleMeetUrl(str2);
                        meeting2.setGoogleMeetNumber(str4);
                        meeting2.setGoogleMeetMoreNumber(str3);
                        if (!TextUtils.isEmpty(string2)) {
                            meeting2.setNotes(string2);
                        }
                        ArrayList<Meeting.AvailibilityTime> arrayList3 = new ArrayList<>();
                        // A single availability entry spans DTSTART to DTEND and uses the
                        // formatted day label for both labels. Without both times the availability
                        // list stays empty.
                        if (!TextUtils.isEmpty(string4) && !TextUtils.isEmpty(string7)) {
                            Meeting.AvailibilityTime availibilityTime = new Meeting.AvailibilityTime(format, Long.parseLong(string4), Long.parseLong(string7), format);
                            arrayList3.add(availibilityTime);
                        }
                        meeting2.setAvailibilityTimeList(arrayList3);
                        meeting2.setCalendar(true);
                        meeting2.setCalendarEventId(string);
                        // With no stored record, the meeting becomes the first entry of the
                        // activity's list and is created in the DAO.
                        if (arrayList.isEmpty()) {
                            if (!meeting.meetings.isEmpty()) {
                                meeting.meetings.add(0, meeting2);
                            } else {
                                meeting.meetings.add(meeting2);
                            }
                            try {
                                meeting.meetingDao.createOrUpdate(meeting2);
                            } catch (SQLException e2) {
                                e2.printStackTrace();
                            }
                        } else {
                            // With a stored record, its id is reused so update() overwrites that
                            // row, and every list entry with the same calendar event id is
                            // replaced.
                            meeting2.setId(arrayList.get(0).getId());
                            for (int i3 = 0; i3 < meeting.meetings.size(); i3++) {
                                if (!TextUtils.isEmpty(meeting.meetings.get(i3).getCalendarEventId()) && !TextUtils.isEmpty(meeting2.getCalendarEventId()) && meeting.meetings.get(i3).getCalendarEventId().equals(meeting2.getCalendarEventId())) {
                                    meeting.meetings.set(i3, meeting2);
                                }
                            }
                            try {
                                meeting.meetingDao.update(meeting2);
                            } catch (SQLException e3) {
                                e3.printStackTrace();
                            }
                        }
                        // Runs once per imported meeting rather than once after the loop.
                        meeting.runOnUiThread(new androidx.activity.r_2(meeting, 8));
                    }
                }
            } while (query.moveToNext());
        }
        return Boolean.TRUE;
    }
}
