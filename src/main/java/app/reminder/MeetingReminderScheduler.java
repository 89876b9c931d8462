/*
 * Turns a meeting's notification label into a count and a unit, then sets one exact wake-up alarm
 * that broadcasts to MeetingNotificationBroadcast at a time shifted back from a slot's start.
 * scheduleReminders finds the stored record matching the given meeting, copies its id and passes
 * today's slot to scheduleAlarm. scheduleAlarm builds the alarm time and sets it if it is still
 * due; otherwise it rereads the meetings and calls itself for the next slot of the same id. Both
 * methods share the helper, DAO and meetings fields.
 */
package app.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.services.MeetingNotificationBroadcast;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class MeetingReminderScheduler {

    /**
     * Returns a count in the unit that unitOf reports, not always minutes, e.g. '2 hours before'
     * gives 2. 'At time of event' and 'Custom' give 0; any other label yields its first
     * space-separated token as an int ('45 minutes before' gives 45), or 0 when that token isn't a
     * number.
     */
    public static int minutesBefore(String notification) {
        switch (notification)
        {
            case "1 day before":
                return 1;
            case "2 day before":
                return 2;
            case "At time of event":
                return 0;
            case "1 week before":
                return 1;
            case "1 hour before":
                return 1;
            case "2 hours before":
                return 2;
            case "Custom":
                return 0;
            case "5 minutes before":
                return 5;
            case "15 minutes before":
                return 15;
            case "30 minutes before":
                return 30;
            case "10 minutes before":
                return 10;
            default:
                try {
                    return Integer.parseInt(notification.split(" ")[0]);
                }
                catch (Exception ignored) {
                    return 0;
                }
        }
    }

    /**
     * Every label not listed, including 'Custom' and '45 minutes before', maps to 'minutes'; 'At
     * time' matches no branch in scheduleAlarm, so no offset is applied.
     */
    public static String unitOf(String notification) {
        switch (notification)
        {
            case "1 day before":
            case "2 day before":
                return "day";
            case "At time of event":
                return "At time";
            case "1 week before":
                return "week";
            case "1 hour before":
            case "2 hours before":
                return "hour";
            default:
                return "minutes";
        }
    }

    /**
     * The helper is obtained once and kept; the DAO and meetings list are refetched on every pass.
     */
    public DatabaseHelper databaseHelper;
    public MeetingDao meetingDao;
    public List<Meeting> meetings = new ArrayList<>();

    /**
     * The given meeting must have at least one slot, since its first slot's date is read for
     * matching. A stored record matches on case-insensitive name and equal first-slot date text,
     * and its id is written onto the argument, making it the alarm's request code. The loop
     * doesn't stop at a match, so each matching record schedules again.
     */
    public void scheduleReminders(Context context, Meeting meeting) {
        meetings = new ArrayList<>();
        try {
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            }
            meetingDao = databaseHelper.getMeetingDao();
            meetings = meetingDao.getAllMeetingList();
        } catch (SQLException e) {
            // On failure meetings stays the fresh empty list and the method returns at the check
            // below.
            e.printStackTrace();
        }

        if (meetings == null || meetings.isEmpty()) {
            return;
        }
        for (Meeting m : meetings) {

            if (!m.getAvailibilityTimeList().isEmpty() && m.getMeetingName().equalsIgnoreCase(meeting.getMeetingName()) && m.getAvailibilityTimeList().get(0).getMeetingDate().equalsIgnoreCase(meeting.getAvailibilityTimeList().get(0).getMeetingDate())) {
                meeting.setId(m.getId());
                int minutes = minutesBefore(meeting.getNotification());
                String notificationType = unitOf(meeting.getNotification());
                Calendar calendar = Calendar.getInstance();
                if (!TextUtils.isEmpty(meeting.getAvailibilityTimeList().get(0).getMeetingDate())) {
                    // Today is rendered in the same default-locale pattern as stored slot dates,
                    // e.g. 'Mon, 10 Mar', so only the slot whose text equals today is scheduled.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM");
                    String date = simpleDateFormat.format(calendar.getTime());
                    for (Meeting.AvailibilityTime time : meeting.getAvailibilityTimeList()) {
                        if (time.getMeetingDate().equalsIgnoreCase(date)) {
                            Date d = null;
                            try {
                                // The slot date is parsed and reformatted with the same pattern to
                                // give the notification's meetingTime text.
                                d = simpleDateFormat.parse(time.getMeetingDate());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            String date2 = DateFormat.format("EEE, dd MMM", new Date(d.getTime())).toString();
                            // Day, zero-based month, year and 24-hour time come from the slot's
                            // start millis. Index 0 is passed whichever slot matched, so a
                            // fallback starts from slot 1.
                            calendar.setTimeInMillis(time.getStartTime());
                            int date1 = calendar.get(Calendar.DATE);
                            int month = calendar.get(Calendar.MONTH);
                            int year = calendar.get(Calendar.YEAR);
                            int minute = calendar.get(Calendar.MINUTE);
                            int hour = calendar.get(Calendar.HOUR_OF_DAY);
                            scheduleAlarm(meeting.getId(), meeting.getMeetingName(), date1, month
                                    , year, hour, minute, minutes, notificationType, context, date2, 0);
                            // only the first time slot of today is scheduled
                            break;
                        }
                    }
                }
            }
        }
    }

    /** Reschedules an edited meeting; another name for scheduleReminders. */
    public void updateMeetingAlarm(Context context, Meeting meeting) {
        scheduleReminders(context, meeting);
    }

    /**
     * days is the count from minutesBefore in the unit named by notificationType; date2 is display
     * text; newTimeIndex picks the next slot on fallback.
     */
    public void scheduleAlarm(int id, String meetingName, int date, int month, int year, int hour, int minute
            , int days, String notificationType, Context context, String date2, int newTimeIndex) {

        Intent intent = new Intent(context, MeetingNotificationBroadcast.class);
        intent.putExtra("noty_id", String.valueOf(id));
        intent.putExtra("meetingName", meetingName);
        intent.putExtra("meetingTime", date2);
        // With the id as request code and FLAG_UPDATE_CURRENT, each meeting id owns one pending
        // broadcast, and setting it again replaces that id's earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent
                , PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        //current time

        Calendar now = Calendar.getInstance();
        //calendar with future time
        Calendar calendar = Calendar.getInstance();

        //set the calendar
        calendar.set(Calendar.MONTH, month);
        // A lenient Calendar rolls out-of-range fields when read: DATE 0 becomes the previous
        // month's last day, HOUR_OF_DAY -1 becomes 23:00 the day before.
        calendar.set(Calendar.YEAR, year);
        // 1. Notification will be same date of meeting
        // 2. Notification will be same hours and minutes of meeting
        // 3. Notification will be sent 'X' days/min/hours before date
        if (notificationType.equalsIgnoreCase("day")) {
            // e.g. a slot on day 10 with '2 day before' sets DATE 8 at the meeting's own hour and
            // minute.
            calendar.set(Calendar.DATE, date - 1 * days);
        }else if (notificationType.equalsIgnoreCase("week")){
            // A week label always moves back 7 days; the count is not used.
            calendar.set(Calendar.DATE, date -7);

        } else {
            calendar.set(Calendar.DATE, date);
        }

        // e.g. a 14:30 meeting with '2 hours before' gives 12:30 the same day.
        if (notificationType.equalsIgnoreCase("Hour") || notificationType.equalsIgnoreCase("hours")) {
            calendar.set(Calendar.HOUR_OF_DAY, hour - 1 * days);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
        }

        // e.g. a 09:10 meeting with '15 minutes before' sets MINUTE -5, resolving to 08:55.
        if (notificationType.equalsIgnoreCase("minutes")) {
            calendar.set(Calendar.MINUTE, minute - 1 * days);
        } else {
            calendar.set(Calendar.MINUTE, minute);
        }

        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String d = DateFormat.format("dd MMM, yyyy", new Date(calendar.getTimeInMillis())).toString();
        String t = DateFormat.format(s0_2.E(context), new Date(calendar.getTimeInMillis())).toString().toUpperCase(Locale.ROOT);

        Date notificationDate = calendar.getTime();
        Date nowDate = now.getTime();

        //validate
        boolean validate_date = notificationDate.before(nowDate);


        boolean flag = false;

        // For an alarm time today, a past time is still accepted only if it renders the same as
        // now under the date plus the s0_2.E pattern; a future time today is accepted. On other
        // days the time must not lie before now.
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            if (calendar.getTimeInMillis() < now.getTimeInMillis()) {
                String one = DateFormat.format("dd MMM, yyyy " + s0_2.E(context), new Date(calendar.getTimeInMillis())).toString().toUpperCase(Locale.ROOT);
                String two = DateFormat.format("dd MMM, yyyy " + s0_2.E(context), new Date(now.getTimeInMillis())).toString().toUpperCase(Locale.ROOT);
                flag = one.equalsIgnoreCase(two);
            } else {
                flag = true;
            }
        } else {
            flag = !validate_date;
        }
        //set
        if (flag) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            // Fallback when the alarm time has passed: the record with this id is reread and
            // rescheduled for its next slot.
            meetings = new ArrayList<>();
            try {
                if (databaseHelper == null) {
                    databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
                }
                meetingDao = databaseHelper.getMeetingDao();
                meetings = meetingDao.getAllMeetingList();
            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (meetings == null || meetings.isEmpty()) {
                return;
            }

            for (Meeting m : meetings) {
                if (m.getId() == id) {
                    int minutes = minutesBefore(m.getNotification());
                    String notificationType2 = unitOf(m.getNotification());
                    Calendar calendar2 = Calendar.getInstance();
                    // newTimeIndex must be a valid slot index for the stored record.
                    if (!TextUtils.isEmpty(m.getAvailibilityTimeList().get(newTimeIndex).getMeetingDate())) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM");
                        // The body runs at most once: at i = 0 it schedules slot newTimeIndex + 1
                        // and breaks, or no i passes when no next slot exists and no alarm is set.
                        // e.g. slots Mon and Tue, Mon past: Tue is tried with index 1; if it has
                        // also passed, 2 isn't below 2 and recursion stops.
                        for (int i = 0; i < m.getAvailibilityTimeList().size(); i++) {
                            if (i < m.getAvailibilityTimeList().size() - 1 && newTimeIndex + 1 < m.getAvailibilityTimeList().size()) {
                                Date d2 = null;
                                try {
                                    d2 = simpleDateFormat.parse(m.getAvailibilityTimeList().get(newTimeIndex + 1).getMeetingDate());
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // If the date text can't be parsed, the slot's start time supplies
                                // the display text.
                                String date2s = DateFormat.format("EEE, dd MMM", d2 != null ? new Date(d2.getTime()) : new Date(m.getAvailibilityTimeList().get(newTimeIndex + 1).getStartTime())).toString();
                                calendar2.setTimeInMillis(m.getAvailibilityTimeList().get(newTimeIndex + 1).getStartTime());
                                int date1 = calendar2.get(Calendar.DATE);
                                int month3 = calendar2.get(Calendar.MONTH);
                                int year3 = calendar2.get(Calendar.YEAR);
                                int minute3 = calendar2.get(Calendar.MINUTE);
                                int hour3 = calendar2.get(Calendar.HOUR_OF_DAY);
                                // Each call advances one slot, so depth is bounded by the slot
                                // count.
                                scheduleAlarm(m.getId(), m.getMeetingName(), date1, month3
                                        , year3, hour3, minute3, minutes, notificationType2, context, date2s, newTimeIndex + 1);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


}
