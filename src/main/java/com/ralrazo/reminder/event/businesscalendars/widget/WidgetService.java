/*
 * Supplies the day cells of a month-grid home-screen widget through a RemoteViewsService.
 * onGetViewFactory creates a CalendarRemoteViewsFactory. Its refresh works out the month to show
 * and then takes one of two paths: it loads stored events straight away, or, when the India
 * country is selected, it first gathers holiday items from NewAppWidget.events and rows from the
 * device calendar provider. loadEvents files every event under a Joda date and builds one
 * MonthModel whose DayModel list, preceded by firstDayOffset blank cells, backs getCount and
 * getViewAt. The static selection fields let onDataSetChanged move the highlighted day without a
 * full reload.
 */
package com.ralrazo.reminder.event.businesscalendars.widget;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.DayModel;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.MonthModel;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.Item;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import androidx.core.content.ContextCompat;

import java.sql.SQLException;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Hosts the factory. Its public fields are shared between the service instance and the factories
 * it creates, because CalendarRemoteViewsFactory is an inner class.
 */
public class WidgetService extends RemoteViewsService {

    /**
     * Index into dayModels, which does not count the leading blank cells. Only onDataSetChanged
     * reads it, and only when selectPending is set. Each new factory resets it to -1.
     */
    public static int selectedPosition = -1;
    /**
     * Kept across refreshes because it is static. loadEvents marks the day whose ISO string equals
     * this date as selected, so the highlight survives a reload of the same month.
     */
    public static LocalDate selectedDate;
    /**
     * When true, the next onDataSetChanged only moves the selection to selectedPosition and clears
     * this flag, and skips refresh.
     */
    public static boolean selectPending = false;
    /**
     * Replaced on every refresh from AppPreferences.getCountryList. Only its membership test for
     * the India string resource is used here.
     */
    public List<String> countryNames = new ArrayList<>();
    /**
     * True when the saved country list contains the India string. In that case refresh goes
     * through loadDeviceEvents instead of calling loadEvents directly.
     */
    public boolean countryHolidayEnabled = false;
    /**
     * Refilled from NewAppWidget.events on every refresh. refresh only uses it to choose between
     * its two holiday-loading branches.
     */
    public ArrayList<Item> items = new ArrayList<>();

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Every call builds a new factory from the application context and the widget's intent, so
        // no day data is shared between factories except the static fields.
        return new CalendarRemoteViewsFactory(this.getApplicationContext(), intent);
    }

    /**
     * A non-static inner class, so it can call the service's getResources and write the outer
     * countryNames, countryHolidayEnabled and items fields.
     */
    public final class CalendarRemoteViewsFactory implements RemoteViewsFactory {

        public final Context context;
        /**
         * One DayModel for each day of the displayed month, in order from day 1. loadEvents
         * rebuilds it and getViewAt indexes it after subtracting firstDayOffset.
         */
        public ArrayList<DayModel> dayModels = new ArrayList<>();
        public EventDao eventDao = null;
        public LocalDate rangeStart;
        public LocalDate rangeEnd;
        public DatabaseHelper dbHelper;
        /**
         * Number of blank cells before day 1, always 0 to 6 after loadEvents wraps it.
         */
        public int firstDayOffset = 0;
        public List<Event> allEvents;
        /**
         * Maps a Joda date to holiday and calendar-provider events. loadDeviceEvents sets it to
         * null when READ_CALENDAR is not granted, and loadEvents turns null into an empty map.
         */
        public HashMap<LocalDate, List<Event>> deviceEventsByDate;
        /**
         * After loadEvents this is the same map object as deviceEventsByDate, so stored events are
         * added into the device map itself.
         */
        public HashMap<LocalDate, List<Event>> eventsByDate;

        public CalendarRemoteViewsFactory(Context context, Intent intent) {
            this.context = context;
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            // A fresh factory starts with no pending selection. selectedDate is not reset, so an
            // earlier highlight can still apply.
            selectedPosition = -1;
            selectPending = false;
            rangeStart = LocalDate.now();
            allEvents = new ArrayList<>();
            deviceEventsByDate = new HashMap<>();
            eventsByDate = new HashMap<>();
            // Joda needs a month from 1 to 12 here. The default of 0 for a missing extra is
            // rejected by Joda. refresh, called from onCreate, later replaces rangeStart with the
            // displayed date.
            rangeStart = new LocalDate(intent.getIntExtra("year", 0), intent.getIntExtra("month", 0), 1);

        }

        /**
         * Builds a date-to-events map from the holiday items and, when permission allows, from
         * every row of the calendar provider. It stores the map in deviceEventsByDate and then
         * calls loadEvents. It relies on refresh having already set rangeStart and reloaded
         * NewAppWidget.events.
         */
        public final void loadDeviceEvents() {

            List<Item> items = new ArrayList<>();
            // Copies the static holiday list so the loop below works on a snapshot.
            if (NewAppWidget.events != null && NewAppWidget.events.size() > 0) {
                items.addAll(NewAppWidget.events);
            }

            ArrayList<Event> sampleEvents = new ArrayList<>();
            HashMap<LocalDate, List<Event>> deviceEvents = new HashMap<>();
            ArrayList<String> events = new ArrayList<>();

            Calendar calendar = Calendar.getInstance();
            boolean festivals, status;

            Context context = this.context;
            // The show-holidays preference decides whether any holiday item is added at all.
            festivals = AppPreferences.isShowHolidays(context);
            for (int i = 0; i < items.size(); i++) {
                String summary = items.get(i).getSummary();
                String eventDate = items.get(i).getStart().getDate();
                // Items without an all-day date string are skipped. The string must be ISO
                // yyyy-MM-dd, because java.time LocalDate.parse uses that format by default and
                // throws otherwise.
                if (eventDate != null && !eventDate.equalsIgnoreCase("")) {
                    java.time.LocalDate parse = java.time.LocalDate.parse(eventDate);
                    // Skip a holiday already added with the same name in the same year and month
                    status = true;
                    for (int j = 0; j < sampleEvents.size(); j++) {
                        if (summary.equalsIgnoreCase(sampleEvents.get(j).getEventname())) {
                            // The name match is only checked when allEvents is non-empty.
                            // allEvents is filled by loadEvents, which runs after this method, so
                            // the check depends on an earlier load having stored at least one
                            // event.
                            if (allEvents.size() > 0) {
                                if (sampleEvents.get(j).getLocalDate() != null) {

                                    try {
                                        int year = sampleEvents.get(j).getLocalDate().getYear();
                                        if (year == parse.getYear()) {
                                            int month = sampleEvents.get(j).getLocalDate().getMonthValue();
                                            if (month == parse.getMonthValue()) {
                                                status = false;
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    if (status) {
                        if (festivals) {
                            Resources resources = WidgetService.this.getResources();
                            // sampleEvents collects each accepted holiday. It serves as the
                            // duplicate list for the loop above and as the seed of newEventsList.
                            sampleEvents.add(new Event(summary, parse, 20, true, false, resources.getString(R.string.India)));
                            parse.toString();
                            parse.getMonthValue();
                            parse.getYear();
                            // Each of the three branches puts a new one-element list under the
                            // date. A second accepted holiday on the same day therefore replaces
                            // the first in deviceEvents, although both stay in sampleEvents.
                            if (deviceEvents.size() == 0) {
                                List<Event> events1 = new ArrayList<>();
                                Resources resources1 = WidgetService.this.getResources();
                                events1.add(new Event(summary, parse, 20, true, false, resources1.getString(R.string.India)));

                                deviceEvents.put(new LocalDate(parse.getYear(), parse.getMonthValue(), parse.getDayOfMonth()), events1);
                            } else if (!deviceEvents.containsKey(parse)) {
                                List<Event> events1 = new ArrayList<>();
                                Resources resources1 = WidgetService.this.getResources();
                                events1.add(new Event(summary, parse, 20, true, false, resources1.getString(R.string.India)));
                                deviceEvents.put(new LocalDate(parse.getYear(), parse.getMonthValue(), parse.getDayOfMonth()), events1);
                            } else {

                                List<Event> events1 = new ArrayList<>();
                                Resources resources1 = WidgetService.this.getResources();
                                events1.add(new Event(summary, parse, 20, true, false, resources1.getString(R.string.India)));
                                deviceEvents.put(new LocalDate(parse.getYear(), parse.getMonthValue(), parse.getDayOfMonth()), events1);

                            }

                        }

                    }
                }

            }

            java.time.LocalDate startDate = java.time.LocalDate.ofEpochDay(-999999999L);
            java.time.LocalDate endDate = java.time.LocalDate.ofEpochDay(999999999L);
            ArrayList<Event> newEventsList = new ArrayList<>();
            HashMap<LocalDate, List<Event>> eventsByDate = new HashMap<>();

            long startMillis = startDate.atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant().toEpochMilli();

            long endMillis = endDate.atStartOfDay()
                    .atZone(ZoneId.systemDefault())
                    .toInstant().toEpochMilli();

            // Calendar rows are later matched by name, year and month against the holidays already
            // collected here.
            newEventsList.addAll(sampleEvents);

            Cursor cursor;
            Context contextc = context;

            // Without READ_CALENDAR the provider is never queried and deviceEvents becomes null
            // below, which also drops the holidays collected above. loadEvents then starts from an
            // empty map.
            int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);

            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                List<Event> cEvents = new ArrayList<>();
                Calendar ninjaCal = Calendar.getInstance();
                // emails holds the show-holidays preference and holidays holds the
                // show-all-calendar-events preference. Together they decide which provider rows
                // are added below.
                boolean emails = AppPreferences.isShowHolidays(contextc);
                boolean holidays = AppPreferences.isShowAllCalendarEvents(contextc);
                ContentResolver cr = contextc.getContentResolver();
                Uri uri = CalendarContract.Events.CONTENT_URI;
                String selection = null;
                String[] selectionArgs = null;

                // Queries every row of the Events table with no selection and no sort order. The
                // getString indexes below rely on this projection order: 1 TITLE, 2 DESCRIPTION, 3
                // DTSTART, 6 ACCOUNT_NAME, 7 ACCESS_LEVEL, 8 ALL_DAY.
                cursor = cr.query(uri, new String[] {
                        CalendarContract.Events._ID,
                        CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION,
                        CalendarContract.Events.ACCOUNT_NAME, CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ALL_DAY},
                        selection, // Return all rows
                        selectionArgs, null);

                if (cursor != null) {
                    String holidayemail = null;
                    while (cursor.moveToNext()) {
                        // Takes the account name from the first row only.
                        if (holidayemail == null) {
                            holidayemail = cursor.getString(6);
                        }
                        String title = cursor.getString(1);
                        String eventname1 = cursor.getString(1);
                        String description = cursor.getString(2);
                        // Despite its name, this holds the ACCESS_LEVEL column at projection index
                        // 7.
                        String email = cursor.getString(7);
                        // Rows with a null or empty title are skipped entirely.
                        if (eventname1 != null && !eventname1.equalsIgnoreCase("")
                                && title != null && !title.equalsIgnoreCase("")) {
                            boolean flag = false;
                            boolean description_flag = false;

                            // Set when the description contains the title. flag below is set by
                            // the same test, so the two always agree.
                            if (description != null && !description.equalsIgnoreCase("") && description.contains(eventname1)) {
                                description_flag = true;

                            }

                            if (description != null && !description.equalsIgnoreCase("") && description.contains(eventname1)) {
                                flag = true;

                            }
                            String countryName = "";
                            // Example: an access level of "3" and a description that does not
                            // contain the title give the India string as countryName. A level of
                            // "0", an empty or null level, or a title found in the description
                            // leaves countryName empty.
                            if (email != null && !email.equalsIgnoreCase("") && !email.equalsIgnoreCase("0")) {
                                if (!flag) {

                                    Resources resources = context.getResources();
                                    countryName = resources.getString(R.string.India);
                                }

                            }

                            if (newEventsList.size() != 0) {
                                Instant instant = Instant.ofEpochMilli(Long.parseLong(cursor.getString(3)));
                                java.time.LocalDate date = instant.atZone(ZoneId.systemDefault()).toLocalDate();
                                boolean status1 = true;
                                if (date != null) {
                                    for (int i = 0; i < newEventsList.size(); i++) {
                                        if (eventname1.equalsIgnoreCase(newEventsList.get(i).getEventname())) {
                                            if (newEventsList.get(i).getLocalDate() != null) {
                                                int year = newEventsList.get(i).getLocalDate().getYear();
                                                if (year == date.getYear()) {
                                                    int month = newEventsList.get(i).getLocalDate().getMonthValue();
                                                    if (month == date.getMonthValue()) {
                                                        status1 = false;
                                                        break;
                                                    }
                                                }

                                            }

                                        }

                                    }

                                }
                            }
                            // If both preferences are on, every titled row is added. If only
                            // show-holidays is on, only rows whose description does not contain
                            // the title are added. If show-holidays is off, the row is ignored.
                            if (emails) {
                                if (holidays) {
                                    // DTSTART must be a numeric millisecond string. Long.parseLong
                                    // throws on null or other text, and nothing here catches that.
                                    Instant instant = Instant.ofEpochMilli(Long.parseLong(cursor.getString(3)));
                                    // All-day rows, where ALL_DAY is "1", are read in UTC because
                                    // the provider stores them at UTC midnight. Reading them in a
                                    // zone behind UTC would move them to the previous evening, one
                                    // day early.
                                    java.time.LocalDate date = instant.atZone("1".equals(cursor.getString(8)) ? ZoneOffset.UTC : ZoneId.systemDefault()).toLocalDate();

                                    LocalDate parse = new LocalDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());

                                    newEventsList.add(new Event(eventname1, date, description_flag, 20, countryName));
                                    if (deviceEvents.containsKey(parse)) {
                                        List<Event> eventList = deviceEvents.get(parse);
                                        boolean eventexists = false;
                                        for (int i = 0; i < eventList.size(); i++) {
                                            try {
                                                if (eventList.get(i).equals(eventname1)) {
                                                    eventexists = true;
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                try {
                                                    e.printStackTrace();
                                                } catch (Exception f) {
                                                    f.printStackTrace();
                                                }
                                            }
                                        }
                                        if (!eventexists) {
                                            // Inserts just before the current last element, so the
                                            // existing last entry stays last. For example, [A]
                                            // becomes [new, A] and [A, B] becomes [A, new, B].
                                            eventList.add(eventList.size() - 1, new Event(eventname1, date, description_flag, 20, countryName));
                                            deviceEvents.put(parse, eventList);
                                        }

                                    } else {

                                        List<Event> eventList = new ArrayList<>();
                                        eventList.add(new Event(eventname1, date, description_flag, 20, countryName));
                                        deviceEvents.put(parse, eventList);

                                    }

                                } else {

                                    if (!flag) {
                                        Instant instant = Instant.ofEpochMilli(Long.parseLong(cursor.getString(3)));
                                        java.time.LocalDate date = instant.atZone("1".equals(cursor.getString(8)) ? ZoneOffset.UTC : ZoneId.systemDefault()).toLocalDate();

                                        LocalDate parse = new LocalDate(date.getYear(), date.getMonthValue(), date.getDayOfMonth());

                                        newEventsList.add(new Event(eventname1, date, description_flag, 20, countryName));

                                        if (deviceEvents.containsKey(parse)) {
                                            List<Event> eventList = deviceEvents.get(parse);
                                            boolean eventexists = false;
                                            // If event already exists ignore
                                            for (int i = 0; i < eventList.size(); i++) {
                                                try {
                                                    if (eventList.get(i).equals(eventname1)) {
                                                        eventexists = true;
                                                        break;
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            if (!eventexists) {
                                                eventList.add(eventList.size() - 1, new Event(eventname1, date, description_flag, 20, countryName));
                                                deviceEvents.put(parse, eventList);
                                            }

                                        } else {
                                            List<Event> eventList = new ArrayList<>();
                                            eventList.add(new Event(eventname1, date, description_flag, 20, countryName));
                                            deviceEvents.put(parse, eventList);
                                        }

                                    }
                                }

                            }

                        }

                    }

                    cursor.close();
                }
            } else {
                deviceEvents = null;
            }

            // Publishes the map, which may be null, to the field that loadEvents reads.
            this.deviceEventsByDate = deviceEvents;
            // After updating device events, its time to load all events
            loadEvents();

        }

        /**
         * Loads stored events from the database, merges them into the device map by day, and
         * builds the single MonthModel for rangeStart's month. That model supplies dayModels and
         * firstDayOffset. If the DAO call throws, the SQLException is printed and building
         * continues with whatever allEvents then holds.
         */
        public final void loadEvents() {
            Context context = this.context;
            try {
                if (dbHelper == null) {
                    // The helper is fetched once per factory and reused on later loads.
                    dbHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
                }
                eventDao = dbHelper.getEventDao();
                allEvents.clear();
                allEvents = eventDao.getAllEventList();

            } catch (SQLException e) {
                e.printStackTrace();
            }

            List<Event> events1 = new ArrayList<>();

            if (events1.size() != 0) {

                if (deviceEventsByDate != null && deviceEventsByDate.size() != 0) {
                    HashMap<LocalDate, List<Event>> eventsPerDay = deviceEventsByDate;

                    for (int i = 0; i < events1.size(); i++) {
                        Event evt = events1.get(i);
                        if (evt.getLocalDate() != null) {
                            LocalDate calDate = new LocalDate(evt.getLocalDate().getYear(), evt.getLocalDate().getMonthValue(),
                                    evt.getLocalDate().getDayOfMonth());

                            if (eventsPerDay.containsKey(calDate)) {

                                List<Event> temp = eventsPerDay.get(calDate);

                                if (temp == null) {
                                    temp = new ArrayList<>();
                                }
                                boolean eventexists = false;
                                for (int j = 0; j < temp.size(); j++) {
                                    if (evt.getEventname().equalsIgnoreCase(temp.get(j).getEventname())) {
                                        if (evt.getCountryName() != null && !evt.getCountryName().equalsIgnoreCase("")) {
                                            List<String> countryListO = temp.get(j).getCountryHolidayList();
                                            if (countryListO == null) {
                                                countryListO = new ArrayList<>();
                                            }
                                            countryListO.add(evt.getCountryName());
                                            eventsPerDay.put(calDate, temp);
                                        }
                                        eventexists = true;
                                        break;
                                    }
                                }
                                if (!eventexists) {
                                    temp.add(temp.size() - 1, evt);
                                    eventsPerDay.put(calDate, temp);
                                }

                            } else {
                                List<Event> temp = new ArrayList<>();
                                temp.add(evt);
                                eventsPerDay.put(calDate, temp);
                            }
                        }

                    }
                }

            }

            // Empties the previous map before eventsByDate is pointed at deviceEventsByDate.
            // refresh has already given both fields fresh maps, so this does not touch the map
            // built by loadDeviceEvents.
            eventsByDate.clear();
            if (deviceEventsByDate == null) {
                deviceEventsByDate = new HashMap<>();
            }
            // From here on both fields refer to one map. Holiday and provider events come first,
            // and stored events are added into the same day lists.
            eventsByDate = deviceEventsByDate;

            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            for (Event event : allEvents) {
                java.time.LocalDate st;
                // Start day comes from the event's localDate if set. Otherwise it comes from
                // eventStartDate millis in the system zone when the date string is empty, and
                // otherwise from parsing the date string as yyyy-MM-dd.
                if (event.getLocalDate() != null) {
                    st = event.getLocalDate();
                } else {
                    if (TextUtils.isEmpty(event.getDate())) {
                        Instant instant1 = Instant.ofEpochMilli(event.getEventStartDate());
                        st = instant1.atZone(ZoneId.systemDefault()).toLocalDate();
                    } else {
                        st = java.time.LocalDate.parse(event.getDate(), dtf);
                    }

                }
                // End day is the eventEndDate millis read in the system zone.
                Instant instant1 = Instant.ofEpochMilli(event.getEventEndDate());
                java.time.LocalDate eT = instant1.atZone(ZoneId.systemDefault()).toLocalDate();
                // Writing the start day back means later loads take the first branch above for
                // this event.
                event.setLocalDate(st);
                org.joda.time.LocalDate sT = new org.joda.time.LocalDate(st.getYear(), st.getMonthValue(), st.getDayOfMonth());
                org.joda.time.LocalDate eT1 = new org.joda.time.LocalDate(eT.getYear(), eT.getMonthValue(), eT.getDayOfMonth());
                // Adds the event to each day from the start up to, but not including, the end day,
                // moving the java.time and Joda dates together. The end day is added after the
                // loop. Example: a start on the 10th and an end on the 12th give entries on the
                // 10th, 11th and 12th. If the end is on or before the start, the event is filed
                // only under its end day.
                while (eT.isAfter(st)) {
                    if (eventsByDate.containsKey(sT)) {
                        List<Event> temp = eventsByDate.get(sT);
                        // Inserting before the last element keeps each day list's last entry in
                        // place, as in loadDeviceEvents.
                        temp.add(temp.size() - 1, event);
                        eventsByDate.put(sT, temp);
                    } else {
                        List<Event> temp = new ArrayList<>();
                        temp.add(event);
                        eventsByDate.put(sT, temp);
                    }
                    st = st.plusDays(1);
                    sT = sT.plusDays(1);
                }
                if (eventsByDate.containsKey(eT1)) {
                    List<Event> temp = eventsByDate.get(eT1);
                    temp.add(temp.size() - 1, event);
                    eventsByDate.put(eT1, temp);
                } else {
                    List<Event> temp = new ArrayList<>();
                    temp.add(event);
                    eventsByDate.put(eT1, temp);
                }
            }

            // Only one month is built, the month containing rangeStart.
            rangeEnd = rangeStart;

            DateTime dayIterator = rangeStart.toDateTimeAtStartOfDay();
            DateTime rangeEndAt = rangeEnd.toDateTimeAtStartOfDay();
            ArrayList<MonthModel> monthModels1 = new ArrayList<>();
            HashMap<LocalDate, String[]> stringAHashMap = new HashMap<>();
            // Preference values: 0 means a Sunday-first week, 1 Monday-first and 2 Saturday-first.
            // Any other value keeps the locale's default.
            int mFirstDayOfWeek = AppPreferences.getFirstDayOfWeek(context);
            Calendar calendar = Calendar.getInstance();

            if (mFirstDayOfWeek == 0) {
                calendar.setFirstDayOfWeek(Calendar.SUNDAY);
            } else if (mFirstDayOfWeek == 1) {
                calendar.setFirstDayOfWeek(Calendar.MONDAY);
            } else if (mFirstDayOfWeek == 2) {
                calendar.setFirstDayOfWeek(Calendar.SATURDAY);
            }

            dayIterator.dayOfMonth().withMinimumValue().dayOfWeek().get();
            calendar.set(rangeStart.getYear(), rangeStart.getMonthOfYear() - 1, 1);
            // Calendar.DAY_OF_WEEK is always 1 for Sunday through 7 for Saturday, whatever first
            // day is set. mAdapterOffset is therefore the number of blanks in a Sunday-first grid.
            int mFirstDayOfMonth = calendar.get(Calendar.DAY_OF_WEEK);
            final int mAdapterOffset = mFirstDayOfMonth - 1;
            // Shifts the Sunday-first offset for the chosen week start, then wraps it into 0 to 6.
            // Example: a month starting on Sunday gives 0, and Monday-first gives -1, which
            // becomes 6. A month starting on Saturday gives 6, and Saturday-first gives 7, which
            // becomes 0.
            int firstDay = mFirstDayOfWeek == 1 ? mAdapterOffset - 1 : (mFirstDayOfWeek == 2 ? mAdapterOffset + 1 : mAdapterOffset);
            if (firstDay == 7)
                firstDay = 0;
            if (firstDay < 0)
                firstDay += 7;

            MonthModel monthModel = new MonthModel();
            // The month name uses Joda's "MMMM" pattern in the default locale. noofday is the
            // month's length, which drives the day loop below.
            monthModel.setMonthnamestr(dayIterator.toString("MMMM"));
            monthModel.setMonth(dayIterator.getMonthOfYear());
            monthModel.setNoofday(dayIterator.dayOfMonth().getMaximumValue());
            monthModel.setYear(dayIterator.getYear());
            monthModel.setFirstday(firstDay);

            org.joda.time.LocalDate now1 = new org.joda.time.LocalDate();
            int year = now1.getYear();
            ArrayList<DayModel> dayModelArrayList = new ArrayList<>();
            // Moves the iterator to midnight on day 1 of the month, where the day loop starts.
            dayIterator = dayIterator.dayOfMonth().withMinimumValue().withTimeAtStartOfDay();

            org.joda.time.LocalDate sT = dayIterator.dayOfWeek().withMinimumValue().toLocalDate();
            sT = sT.minusDays(1);
            while (sT.compareTo(dayIterator.dayOfMonth().withMaximumValue().toLocalDate()) < 0) {
                String format;
                if ((sT.getMonthOfYear()) == (sT.plusDays(6).getMonthOfYear())) {
                    if (sT.getYear() == year) {
                        format = "d MMM";
                    } else {
                        format = "d MMM YYYY";
                    }

                    String string = "tojigs" + sT.toString("d").toUpperCase() + " - " + sT.plusDays(6).toString(format).toUpperCase();
                    if (!stringAHashMap.containsKey(sT)) {
                        stringAHashMap.put(sT, new String[] {string});
                    }
                    sT = sT.plusWeeks(1);

                } else {
                    if (sT.getYear() == year) {
                        format = "d MMM";
                    } else {
                        format = "d MMM YYYY";
                    }
                    String final1 = "d MMM";
                    String string = "tojigs" + sT.toString(final1).toUpperCase() + " - " + sT.plusDays(6).toString(format).toUpperCase();
                    if (!stringAHashMap.containsKey(sT))
                        stringAHashMap.put(sT, new String[] {string});
                    sT = sT.plusWeeks(1);
                }
            }

            // Creates one DayModel for each day from 1 to noofday, advancing dayIterator by one
            // day on each pass.
            for (int i = 1; i <= monthModel.getNoofday(); i++) {
                DayModel dayModel = new DayModel();
                dayModel.setDay(dayIterator.getDayOfMonth());
                dayModel.setMonth(dayIterator.getMonthOfYear());
                dayModel.setYear(dayIterator.getYear());
                dayModel.setLocalDate(dayIterator.toLocalDate());
                // The keys are Joda LocalDates built from year, month and day, so they match the
                // iterator's date exactly. Names are copied in list order, and getViewAt shows the
                // first one or two of them.
                if (eventsByDate.containsKey(dayIterator.toLocalDate())) {
                    dayModel.setEventlist(true);
                    List<Event> temp = eventsByDate.get(dayIterator.toLocalDate());
                    String[] stringArray = new String[temp.size()];
                    for (int ij = 0; ij < temp.size(); ij++) {
                        stringArray[ij] = temp.get(ij).getEventname();
                    }
                    dayModel.setEvents(stringArray);
                }
                // Compared with today's date in the default zone, so a cell is marked today only
                // in the current month.
                dayModel.setToday(dayIterator.toLocalDate().equals(new LocalDate()));

                // Matched by ISO string. A selectedDate outside the displayed month marks nothing.
                if (selectedDate != null) {
                    if (dayIterator.toLocalDate().toString().equalsIgnoreCase(selectedDate.toString())) {
                        dayModel.setSelected(true);
                    }
                }

                dayModelArrayList.add(dayModel);
                if (i == 1) {
                    String[] stringArray = new String[] {"start"};
                    if (stringAHashMap.containsKey(dayIterator.toLocalDate())) {
                        List<String> strings = new ArrayList<>(Arrays.asList(stringAHashMap.get(dayIterator.toLocalDate())));
                        strings.add(0, "start");
                        stringArray = strings.toArray(new String[strings.size()]);
                    }
                    stringAHashMap.put(dayIterator.toLocalDate(), stringArray);
                }
                dayIterator = dayIterator.plusDays(1);
            }

            monthModel.setDayModelArrayList(dayModelArrayList);
            monthModels1.add(monthModel);

            dayIterator.plusMonths(1);
            // Only one MonthModel is ever added, so index 0 is the month just built.
            firstDayOffset = monthModels1.get(0).getFirstday();
            dayModels = monthModels1.get(0).getDayModelArrayList();
            int size = dayModels.size();
        }

        @Override
        public final void onCreate() {
            // Performs the first full load when the widget host binds the factory.
            refresh();
        }

        @Override
        public final void onDataSetChanged() {
            // A pending selection only moves the highlight between existing DayModels, with no
            // database or provider reload. Every other data change triggers a full refresh.
            if (selectPending) {
                selectPending = false;

                for (DayModel model : dayModels) {
                    model.setSelected(false);
                }
                try {
                    // If selectedPosition is -1 or past the last day, get throws and the exception
                    // is printed. All days then stay unselected and selectedDate keeps its old
                    // value.
                    selectedDate = dayModels.get(selectedPosition).getLocalDate();
                    dayModels.get(selectedPosition).setSelected(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                refresh();
            }
        }

        /**
         * Re-reads the country preferences and the displayed month, resets the day and event
         * state, and reloads through loadEvents or loadDeviceEvents. The country flag must be set
         * first, because it chooses the loading path.
         */
        public final void refresh() {

            countryNames = new ArrayList<>();
            countryNames = AppPreferences.getCountryList(context);
            // Holidays and provider events are merged only when the saved country list contains
            // this exact string resource.
            countryHolidayEnabled = countryNames.contains(getResources().getString(R.string.India));

            NewAppWidget.currentDate = java.time.LocalDate.now();
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Saves today's ISO date under this preference key each time the widget refreshes.
            sharedPreferences.edit().putString("pref_calender_widget_current_date", NewAppWidget.currentDate.toString()).apply();

            dayModels = new ArrayList<>();
            eventsByDate = new HashMap<>();
            items = new ArrayList<>();
            if (NewAppWidget.events != null) {
                items.addAll(NewAppWidget.events);
            }
            if (items == null) {
                items = new ArrayList<>();
            }

            // These defaults do not last. rangeStart is overwritten below because displayedDate is
            // always set by then, and loadEvents resets rangeEnd to rangeStart.
            rangeStart = new LocalDate().minusYears(1);
            rangeEnd = new LocalDate().plusYears(1);
            // When no month is held in memory, the saved widget date is restored. Failing that,
            // today is used and saved, so later refreshes stay on the same month.
            if (NewAppWidget.displayedDate == null) {
                String cDate = AppPreferences.getWidgetDate(context);
                if (cDate != null && !cDate.equalsIgnoreCase("")) {
                    NewAppWidget.displayedDate = java.time.LocalDate.parse(cDate);
                } else {
                    NewAppWidget.displayedDate = java.time.LocalDate.now();
                    AppPreferences.setWidgetDate(context, NewAppWidget.displayedDate.toString());
                }
            }
            if (NewAppWidget.displayedDate != null) {
                // The full displayed date is copied, but loadEvents uses only its year and month
                // and always starts at day 1.
                rangeStart = new LocalDate(NewAppWidget.displayedDate.getYear(), NewAppWidget.displayedDate.getMonthValue(), NewAppWidget.displayedDate.getDayOfMonth());
                rangeStart.toString();
            }
            // A fresh device map keeps events from an earlier load from carrying over into this
            // one.
            deviceEventsByDate = new HashMap<>();
            if (!countryHolidayEnabled) {
                loadEvents();

            } else {
                // Both branches do the same work. They reload the holiday list from preferences
                // into NewAppWidget.events, falling back to an empty list, and then call
                // loadDeviceEvents, which ends by calling loadEvents.
                if (items == null || items.size() == 0) {
                    NewAppWidget.events = new ArrayList<>();
                    NewAppWidget.events = AppPreferences.getHolidayList(context);
                    if (NewAppWidget.events == null) {
                        NewAppWidget.events = new ArrayList<>();
                    }
                    loadDeviceEvents();

                } else {
                    NewAppWidget.events = new ArrayList<>();
                    NewAppWidget.events = AppPreferences.getHolidayList(context);
                    if (NewAppWidget.events == null) {
                        NewAppWidget.events = new ArrayList<>();
                    }

                    loadDeviceEvents();
                }

            }
        }

        @Override
        public final void onDestroy() {
            // Only the day list is released. The database helper obtained in loadEvents stays held
            // in dbHelper.
            dayModels.clear();
        }

        @Override
        public final int getCount() {
            // Blank lead cells plus one cell per day. Example: 6 blanks and 31 days give 37 cells.
            return dayModels.size() + firstDayOffset;
        }

        /**
         * Positions before firstDayOffset, or any position while the list is empty, produce a
         * blank cell with every part hidden. Other positions are shifted by the offset to index
         * dayModels. An index past the list returns the layout untouched.
         */
        @Override
        public final RemoteViews getViewAt(int position) {

            int sizeee = dayModels.size();
            // RemoteViews inflates gridlay from the package named here, so this string must be the
            // app's own package name.
            RemoteViews calendarItemView = new RemoteViews("com.ralrazo.reminder.event.businesscalendars", R.layout.gridlay);
            if (position < firstDayOffset || dayModels.size() <= 0) {
                calendarItemView.setViewVisibility(R.id.textView8, View.VISIBLE);
                calendarItemView.setTextViewText(R.id.textView8, "");
                calendarItemView.setTextViewText(R.id.textView_bg, "");
                calendarItemView.setViewVisibility(R.id.eventview, View.GONE);
                calendarItemView.setViewVisibility(R.id.textView_bg, View.GONE);
                calendarItemView.setViewVisibility(R.id.eventName1, View.GONE);
                calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);
                calendarItemView.setViewVisibility(R.id.lout_current_date, View.GONE);
                calendarItemView.setViewVisibility(R.id.lout_select_bg, View.GONE);
                return calendarItemView;
            } else {
                position = position - firstDayOffset;
                if (position >= dayModels.size()) {
                    return calendarItemView;
                }
                final DayModel dayModel = dayModels.get(position);

                final boolean selected = dayModels.get(position).isSelected();
                calendarItemView.setTextViewText(R.id.textView8, dayModels.get(position).getDay() + "");
                calendarItemView.setTextViewText(R.id.textView_bg, dayModels.get(position).getDay() + "");

                // Today takes priority over selection. Today shows the number on textView_bg in
                // white over lout_current_date, a selected day shows it in black over
                // lout_select_bg, and any other day shows it on textView8 in black.
                if (dayModel.isToday()) {
                    calendarItemView.setViewVisibility(R.id.eventName1, View.GONE);
                    calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                    calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);

                    calendarItemView.setViewVisibility(R.id.textView8, View.GONE);
                    calendarItemView.setViewVisibility(R.id.textView_bg, View.VISIBLE);

                    calendarItemView.setViewVisibility(R.id.lout_current_date, View.VISIBLE);
                    calendarItemView.setViewVisibility(R.id.lout_select_bg, View.GONE);
                    calendarItemView.setImageViewResource(R.id.eventview, com.ralrazo.reminder.event.businesscalendars.R.drawable.bg_widget);

                    calendarItemView.setTextColor(R.id.textView8, context.getResources().getColor(R.color.black_color));
                    calendarItemView.setTextColor(R.id.textView_bg, context.getResources().getColor(com.ralrazo.reminder.event.businesscalendars.R.color.white));
                } else if (selected) {
                    calendarItemView.setViewVisibility(R.id.eventName1, View.GONE);
                    calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                    calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);

                    calendarItemView.setViewVisibility(R.id.textView8, View.GONE);
                    calendarItemView.setViewVisibility(R.id.textView_bg, View.VISIBLE);

                    calendarItemView.setViewVisibility(R.id.lout_current_date, View.GONE);

                    calendarItemView.setViewVisibility(R.id.lout_select_bg, View.VISIBLE);

                    calendarItemView.setTextColor(R.id.textView8, Color.rgb(91, 128, 231));

                    calendarItemView.setTextColor(R.id.textView_bg, context.getResources().getColor(R.color.black_color));
                } else {
                    calendarItemView.setTextColor(R.id.textView8, context.getResources().getColor(R.color.black_color));
                    calendarItemView.setTextColor(R.id.textView_bg, context.getResources().getColor(R.color.black_color));
                    calendarItemView.setViewVisibility(R.id.textView8, View.VISIBLE);
                    calendarItemView.setViewVisibility(R.id.textView_bg, View.GONE);

                    calendarItemView.setViewVisibility(R.id.lout_current_date, View.GONE);
                    calendarItemView.setViewVisibility(R.id.lout_select_bg, View.GONE);

                }

                // This block runs after the styling above and sets the event-name visibility
                // again, so a today or selected cell that has events still shows them.
                if (dayModel.getEventlist()) {

                    if (dayModel.getEvents() != null) {

                        calendarItemView.setViewVisibility(R.id.eventName1, View.VISIBLE);
                        // Example: three or more events show the first name plus the moreEvent
                        // marker, two show both names, and one shows only the first. The array is
                        // never empty here, because every day list in eventsByDate is created with
                        // one element.
                        if (dayModel.getEvents().length > 2) {
                            calendarItemView.setTextViewText(R.id.eventName1, dayModel.getEvents()[0]);
                            calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                            calendarItemView.setViewVisibility(R.id.moreEvent, View.VISIBLE);
                        } else {
                            if (dayModel.getEvents().length > 1) {
                                calendarItemView.setViewVisibility(R.id.eventName2, View.VISIBLE);

                                calendarItemView.setTextViewText(R.id.eventName1, dayModel.getEvents()[0]);
                                calendarItemView.setTextViewText(R.id.eventName2, dayModel.getEvents()[1]);
                                calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);
                            } else {
                                calendarItemView.setTextViewText(R.id.eventName1, dayModel.getEvents()[0]);
                                calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                                calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);
                            }

                        }

                    } else {

                        calendarItemView.setViewVisibility(R.id.eventName1, View.GONE);
                        calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                        calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);
                    }

                } else {

                    calendarItemView.setViewVisibility(R.id.eventName1, View.GONE);
                    calendarItemView.setViewVisibility(R.id.eventName2, View.GONE);
                    calendarItemView.setViewVisibility(R.id.moreEvent, View.GONE);
                }

                // Next, we set a fill-intent which will be used to fill-in the pending intent
                Intent fillInIntent = new Intent();
                // The month is Joda's 1-based month. These extras are merged into the collection's
                // pending-intent template when the cell is tapped.
                fillInIntent.putExtra("select_year", dayModels.get(position).getYear());
                fillInIntent.putExtra("select_month", dayModels.get(position).getMonth());
                fillInIntent.putExtra("select_date", dayModels.get(position).getDay());

                calendarItemView.setOnClickFillInIntent(R.id.root_view, fillInIntent);

            }

            return calendarItemView;
        }

        @Override
        public final RemoteViews getLoadingView() {
            // Returning null makes the host use its default loading view.
            return null;
        }

        @Override
        public final int getViewTypeCount() {
            // Blank cells and day cells share the gridlay layout, so there is one view type.
            return 1;
        }

        @Override
        public final long getItemId(int i) {
            // The id is simply the grid position, blank cells included.
            return i;
        }

        @Override
        public final boolean hasStableIds() {
            // Stable ids tell the host that the same id means the same item across data changes.
            return true;
        }

    }
}
