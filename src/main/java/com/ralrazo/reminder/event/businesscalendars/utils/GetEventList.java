/*
 * Keeps an in-memory map from local dates to events, built from the stored event and meeting
 * tables and from meetings imported out of the device calendar. getInstance creates one shared
 * object whose constructor opens the DAOs and subscribes an EventListLoadTask callable on the io
 * scheduler. LoadEventsTask deletes stored events of excluded countries, imports calendar meetings
 * when a calendar permission is granted, and gathers country events, reminders and meetings into
 * allEvents. Its onPostExecute starts ProcessEventsTask, which files each event under its start
 * and end dates, writes new events to the device calendar and the database, rebuilds recentList,
 * saves it as JSON and signals the UI. addEvent, removeEvent and replaceEvent then edit
 * eventsByDate and recentList in place, and reset discards the shared object and starts over.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.appcompat.widget.v0_2;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.database.MeetingDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.Item;
import com.ralrazo.reminder.event.businesscalendars.services.FestivalNotificationManager;
import com.google.gson.Gson;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.TimeZone;

public class GetEventList {
    /**
     * Singleton returned by getInstance and replaced by reset. The constructor tests it while it
     * is still null, so only a construction made while no instance is stored sets up the
     * collections, the DAOs and the load. An instance built directly while one is stored keeps
     * those fields null.
     */
    public static GetEventList instance;

    /**
     * ProcessEventsTask makes eventsByDate refer to this same map before filing events, so entries
     * added then show up under both fields.
     */
    public HashMap<LocalDate, List<Event>> cachedEventsByDate;
    public ArrayList cachedEvents;
    /**
     * Filled lazily by getHelper; every DAO here comes from this one helper.
     */
    public DatabaseHelper databaseHelper;
    /**
     * Used for the createOrUpdate writes in ProcessEventsTask, while eventQueryDao serves the
     * reads and deletes. Both come from getEventDao and stay null if the constructor's
     * SQLException is dropped.
     */
    public EventDao eventDao = null;
    public EventDao eventQueryDao = null;
    /**
     * Set by the constructor just before the load subscription. Cleared at the end of
     * ProcessEventsTask.doInBackground, or by EventListErrorHandler when the callable fails.
     */
    public boolean loading = false;
    public MeetingDao meetingDao = null;
    /**
     * Untyped list that LoadEventsTask fills with stored country events, reminders and meetings,
     * in that order; ProcessEventsTask casts each element back to Event.
     */
    public ArrayList allEvents;
    public final Context context;
    /**
     * Replaced with a new list at the start of every HolidayEventsTask run and filled with one
     * holiday event per dated item when festivals are enabled.
     */
    public ArrayList eventList;
    /**
     * Main lookup from a local date to that day's events. ProcessEventsTask files each event under
     * its start date and again under its end date, so a multi-day event appears in two lists. The
     * add, remove and replace methods edit these lists in place.
     */
    public HashMap<LocalDate, List<Event>> eventsByDate;
    /**
     * Flat list of filed events. ProcessEventsTask rebuilds it from eventsByDate and onPostExecute
     * saves it as JSON under RecentList; addEvent, removeEvent and replaceEvent keep it in step
     * with the map.
     */
    public List<Event> recentList;
    /**
     * Filled only by mergeEvent's first match rule, keyed by the event's start date rather than by
     * the date of the list it was filed in.
     */
    public HashMap<LocalDate, List<Event>> updatedEventsByDate;
    /**
     * Delay in milliseconds before pendingRunnable runs when onPostExecute finds startup not yet
     * done.
     */
    public final int delayMillis = 500;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread whichever thread
     * created this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public v0_2 pendingRunnable;


    /**
     * Runs a k_2 built from this object and 16 on a new plain thread, outside the AsyncTask
     * executor. OfflineEventsTask and CachedEventsTask both start loading only through here.
     */
    public final void startLoading() {
        new Thread(new androidx.activity.k_2(this, 16)).start();
    }

    /**
     * Sweeps the stored events once and deletes each one whose country name is in the
     * excluded-countries preference. It does nothing when either event DAO is null, and it reports
     * nothing back, since onPostExecute is empty.
     */
    public final class DeleteCountryEventsTask extends AsyncTask<Void, Void, Object> {
        @Override
        public final Object doInBackground(Void[] params) {

            if (eventDao != null && eventQueryDao != null) {
                try {
                    List<Event> eventList = eventQueryDao.getAllEventList();

                    if (eventList != null && eventList.size() > 0) {

                        for (int i = 0; i < eventList.size(); i++) {

                            // Events with an empty or null country name are never deleted; the
                            // excluded set is read again from preferences for every event.
                            if (!TextUtils.isEmpty(eventList.get(i).getCountryName()) && AppPreferences.getExcludedCountries(context).contains(eventList.get(i).getCountryName())) {
                                eventQueryDao.deleteById(eventList.get(i).getEventId());
                            }
                        }

                    }

                } catch (SQLException e) {
                    // One SQLException, from the query or from any delete, ends the sweep and
                    // leaves the remaining events in place.
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object res) {
        }
    }

    /**
     * Gathers every event source into allEvents on a worker thread, then hands over to
     * ProcessEventsTask. It first applies the same excluded-country sweep as
     * DeleteCountryEventsTask, so deleted rows are not read back by the queries that follow.
     */
    public final class LoadEventsTask extends AsyncTask<Void, Void, Object> {

        @Override
        public final Object doInBackground(Void[] params) {
            final Context context = GetEventList.this.context;

            try {
                List<Event> eventsListFromDatabase = new ArrayList<>();
                // The empty list made above is discarded; a null or empty result skips the sweep.
                eventsListFromDatabase = eventQueryDao.getAllEventList();
                if (eventsListFromDatabase != null && !eventsListFromDatabase.isEmpty()) {
                    for (int i = 0; i < eventsListFromDatabase.size(); i++) {

                        if (!TextUtils.isEmpty(eventsListFromDatabase.get(i).getCountryName()) && AppPreferences.getExcludedCountries(context).contains(eventsListFromDatabase.get(i).getCountryName())) {
                            eventQueryDao.deleteById(eventsListFromDatabase.get(i).getEventId());
                        }
                    }
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }

            List<Event> reminderList;
            List<Event> countryList = null;
            try {
                // eventQueryDao is replaced with a DAO fetched again from the helper before the
                // reads below.
                eventQueryDao = getHelper().getEventDao();
                countryList = eventQueryDao.getAllEventList();
                reminderList = eventQueryDao.getReminderList();
                List<Event> meetingEvents = new ArrayList<>();

                // A result of 0 is PackageManager.PERMISSION_GRANTED, so either calendar
                // permission is enough. Importing runs before meetingDao is read, so meetings just
                // copied from the device calendar are included.
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == 0 || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0) {
                    importCalendarMeetings();
                }
                List<Meeting> meetingList = meetingDao.getAllMeetingList();
                if (meetingList != null && !meetingList.isEmpty()) {
                    for (int j = 0; j < meetingList.size(); j++) {
                        Meeting meeting = meetingList.get(j);
                        if (meeting.getAvailibilityTimeList() != null && !meeting.getAvailibilityTimeList().isEmpty()) {
                            Calendar cal = Calendar.getInstance();
                            // Only the first availability slot sets the date and times.
                            // Calendar.MONTH counts from 0, hence the + 1: a slot starting in
                            // March (MONTH 2) gives month 3.
                            cal.setTimeInMillis(meeting.getAvailibilityTimeList().get(0).getStartTime());
                            LocalDate date = LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));
                            // Type 25 marks meeting events, and the meeting's database id becomes
                            // the event id string; the slot's start and end are passed as both
                            // time pairs.
                            Event event = new Event(String.valueOf(meeting.getId()), meeting.getMeetingName(), 25, date, meeting.getAvailibilityTimeList().get(0).getStartTime(), meeting.getAvailibilityTimeList().get(0).getEndTime(), meeting.getAvailibilityTimeList().get(0).getStartTime(), meeting.getAvailibilityTimeList().get(0).getEndTime(), meeting.getAddPeopleList());
                            event.setAlert(meeting.getNotification());
                            meetingEvents.add(event);
                        } else {
                            // A meeting without a slot becomes an event with no date or times;
                            // ProcessEventsTask later derives its date from the start millis
                            // through getEventDate.
                            Event event = new Event(String.valueOf(meeting.getId()), meeting.getMeetingName(), 25, meeting.getAddPeopleList());
                            event.setAlert(meeting.getNotification());
                            meetingEvents.add(event);
                        }


                    }
                }

                // The three addAll calls come last, so an SQLException anywhere above adds none of
                // the sources to allEvents. Country events come first, then reminders, then
                // meetings.
                allEvents.addAll(countryList);
                allEvents.addAll(reminderList);
                allEvents.addAll(meetingEvents);


            } catch (ArrayIndexOutOfBoundsException | SQLException e2) {
                e2.printStackTrace();
            }
            List<Event> events = new ArrayList<>();

            // recentList is taken from EventCache.cachedEvents, and a null there becomes an empty
            // list.
            recentList = EventCache.cachedEvents;

            try {
                if (recentList == null) {
                    recentList = new ArrayList<>();
                }
                if (!events.isEmpty() && cachedEventsByDate != null) {
                    for (int i = 0; i < events.size(); i++) {
                        Event event = events.get(i);
                        if (cachedEventsByDate.containsKey(event.getLocalDate())) {
                            List<Event> list = cachedEventsByDate.get(event.getLocalDate());
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j) != null && !TextUtils.isEmpty(event.getEventname()) && !TextUtils.isEmpty(list.get(j).getEventname()) && event.getEventname().equalsIgnoreCase(list.get(j).getEventname())) {
                                    if (!TextUtils.isEmpty(event.getCountryName())) {
                                        cachedEventsByDate.put(event.getLocalDate(), list);
                                    }
                                }
                            }

                            if (!list.isEmpty()) {
                                list.add(list.size() - 1, event);
                            } else {
                                list.add(event);
                            }
                            cachedEventsByDate.put(event.getLocalDate(), list);

                        } else {
                            List<Event> list2 = new ArrayList<>();
                            list2.add(event);
                            cachedEventsByDate.put(event.getLocalDate(), list2);
                        }
                    }
                }


            } catch (ArrayIndexOutOfBoundsException |
                     NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {

            // Runs on the main thread after doInBackground has filled allEvents, so processing
            // always sees the gathered sources.
            new ProcessEventsTask().execute();
        }
    }

    /**
     * Turns holiday items into dated events of type 13 that carry their country name, and adds
     * them to eventList only when the festival preference is on. The items are copied into a local
     * list first, so later changes to the passed list do not affect a run.
     */
    public final class HolidayEventsTask extends AsyncTask<Void, Void, Object> {

        public final List<Item> items;

        public HolidayEventsTask(ArrayList items) {
            this.items = items;
        }

        @Override
        public final Object doInBackground(Void[] params) {
            String summary;
            String date;
            String countryName;
            LocalDate holiday;
            final ArrayList items = new ArrayList();
            items.addAll(this.items);
            eventList = new ArrayList();
            final HashMap hashMap = new HashMap();
            final Context context = GetEventList.this.context;
            // Read once before the loop; when it is off, items are still parsed but none are
            // added.
            final boolean isFestivalEnabled = AppPreferences.isFestivalEnabled(context);
            int i = 0;
            for (i = 0; i < items.size(); i++) {
                summary = ((Item) items.get(i)).getSummary();

                date = ((Item) items.get(i)).getStart().getDate();

                // The country is the organizer's display name with the holidays_in string and one
                // following space removed, so an organizer named with that prefix and then a
                // country keeps just the country.
                countryName = ((Item) items.get(i)).getOrganizer().getDisplayName().replace(context.getString(R.string.holidays_in) + " ","");

                // Items whose start has an empty or null date string are skipped. LocalDate.parse
                // needs ISO year-month-day text; anything else throws DateTimeParseException,
                // which is not caught here and ends the run.
                if (!TextUtils.isEmpty(date)) {
                    holiday = LocalDate.parse(date);

                    if (eventList != null) {
                        for (int j = 0; j < eventList.size(); j++) {
                            if (summary.equalsIgnoreCase(((Event) eventList.get(j)).getEventname()) && ((Event) eventList.get(j)).getLocalDate() != null && !allEvents.isEmpty()) {
                                try {
                                    if (((Event) eventList.get(j)).getLocalDate().getYear() == holiday.getYear() && ((Event) allEvents.get(j)).getLocalDate().getMonthValue() == holiday.getMonthValue()) {
                                        break;
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                    }

                    if (isFestivalEnabled) {
                        // Type 13 marks holidays; the country name is kept on the event.
                        Event holidayEvent = new Event(summary, holiday, 13, true, false,countryName);
                        eventList.add(holidayEvent);
                        List<Event> holidayList = new ArrayList<>();
                        holidayList.add(holidayEvent);
                        hashMap.put(holiday, holidayList);
                    }
                }
            }

            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
        }
    }

    /**
     * Files every gathered event by date, writes new events to the device calendar and the
     * database, rebuilds recentList, then saves it and tells the UI. DEFAULT_VALUE 0 serves as the
     * loop start and as the not-stored result of the id lookup; EVENT_ID_DEFAULT "0" marks an
     * event with no calendar row yet.
     */
    public final class ProcessEventsTask extends AsyncTask<Void, Integer, Object> {

        public static final int DEFAULT_VALUE = 0;
        private static final String EVENT_ID_DEFAULT = "0";

        /**
         * eventsByDate is pointed at cachedEventsByDate rather than copied, so filing below writes
         * into that map; allEvents is created only when it is null.
         */
        private void initializeEventsMap() {
            eventsByDate = cachedEventsByDate;
            if (allEvents == null)
                allEvents = new ArrayList();
        }

        /**
         * Picks the filing date in three cases. A stored LocalDate wins; otherwise the start
         * millis are converted in the system zone. When the date string is empty, null or starts
         * with "-", the converted date is also written back as ISO text, so an event dated "-1"
         * leaves here with its real start date as its string.
         */
        private LocalDate getEventDate(Event event) {
            if (event.getLocalDate() != null) {
                return event.getLocalDate();
            } else if (!TextUtils.isEmpty(event.getDate()) && !event.getDate().startsWith("-")) {
                return Instant.ofEpochMilli(event.getEventStartDate())
                        .atZone(ZoneId.systemDefault()).toLocalDate();
            } else {
                LocalDate date = Instant.ofEpochMilli(event.getEventStartDate())
                        .atZone(ZoneId.systemDefault()).toLocalDate();
                event.setDate(date.toString());
                return date;
            }
        }

        /**
         * Files event under date, first offering it to mergeEvent so that a same-named entry is
         * replaced rather than duplicated. eventDate, the start date, is what mergeEvent records
         * in updatedEventsByDate, even when date is the end date. doInBackground files each event
         * under both dates, so a named one-day event is filed twice under one key, and the second
         * call merges it with itself instead of adding a copy.
         */
        private void addOrMergeEvent(LocalDate date, Event event, LocalDate eventDate) {
            if (eventsByDate.containsKey(date)) {
                List<Event> events = eventsByDate.get(date);
                // A key mapped to null is left untouched
                if (events != null && !mergeEvent(events, event, eventDate)) {
                    if (!events.isEmpty()) {
                        // A new event goes in front of the last element, not at the end: [A, B]
                        // plus C gives [A, C, B].
                        events.add(events.size() - 1, event);
                    } else {
                        events.add(event);
                    }
                    eventsByDate.put(date, events);
                }
            } else {
                List<Event> eventList = new ArrayList<>();
                eventList.add(event);
                eventsByDate.put(date, eventList);
            }
        }

        /**
         * Writes event to the database only when a lookup by its calendar id returns 0. An id that
         * is empty or "0" skips the lookup, and a failed lookup also leaves 0, so both lead to
         * createOrUpdate. Any other result counts as already stored, and nothing is written.
         */
        private void insertOrUpdateEvent(Event event) {
            long result = DEFAULT_VALUE;

            if (!TextUtils.isEmpty(event.getEventId1()) && !event.getEventId1().equalsIgnoreCase(EVENT_ID_DEFAULT)) {
                try {
                    result = eventQueryDao.getEvent(event.getEventId1());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            if (result == DEFAULT_VALUE) {
                try {
                    eventDao.createOrUpdate(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only type 10 events still marked "0" are added to the device calendar, and only with
         * write permission. insertCalendarEvent returns 0 on failure, so such an event stays
         * marked "0" and is tried again on the next load.
         */
        private void updateCalendarEvent(Event event) {
            if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == 0 && event.getType() == 10 && !TextUtils.isEmpty(event.getEventId1()) && event.getEventId1().equalsIgnoreCase(EVENT_ID_DEFAULT)) {
                long insertedId = insertCalendarEvent(event);

                event.setEventId1(String.valueOf(insertedId));
            }
        }

        /**
         * The calendar insert comes before the database write, so the stored row carries the new
         * calendar id. An event filed under two dates passes through here once per date, so it
         * reaches recentList twice.
         */
        private void processEventsForList(List<Event> events, LocalDate keyDate) {
            for (int j = DEFAULT_VALUE; j < events.size(); j++) {
                updateCalendarEvent(events.get(j));

                insertOrUpdateEvent(events.get(j));

                recentList.add(events.get(j));
            }
        }

        /**
         * Does nothing unless a festival notification is pending. It then marks it done and sets
         * set_festival_notification in the default shared preferences, and only after that
         * schedules FestivalNotificationManager from the current time.
         */
        private void scheduleNotification(Context context) {
            if (!AppPreferences.isFestivalNotificationPending(context)) {
                return;
            }

            AppPreferences.setFestivalNotificationDone(context, true);

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            preferences.edit().putBoolean("set_festival_notification", true).apply();

            Calendar calendar = Calendar.getInstance();
            new FestivalNotificationManager().schedule(context, calendar);
        }

        /**
         * Each event is handled in its own try, so one that throws is skipped and the rest are
         * still filed; null entries are skipped too. Events without an alert get the
         * at_a_time_of_event text.
         */
        @Override
        public final Object doInBackground(Void[] params) {
            initializeEventsMap();

            for (int i = DEFAULT_VALUE; i < allEvents.size(); i++) {
                try {
                    Event event = (Event) allEvents.get(i);

                    if (event == null) {
                        continue;
                    }

                    if (TextUtils.isEmpty(event.getAlert())) {
                        event.setAlert(context.getString(R.string.at_a_time_of_event));
                    }

                    LocalDate eventDate = getEventDate(event);
                    // The end date comes from the end millis in the system zone; an end of 0 also
                    // files the event under the epoch's local date.
                    LocalDate endDate = Instant.ofEpochMilli(event.getEventEndDate())
                            .atZone(ZoneId.systemDefault()).toLocalDate();

                    // The chosen date is stored on the event before filing, so later calls to
                    // getEventDate take the first case.
                    event.setLocalDate(eventDate);

                    addOrMergeEvent(eventDate, event, eventDate);

                    addOrMergeEvent(endDate, event, eventDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // recentList is rebuilt from scratch out of the map. The keys are copied first, and
            // HashMap keys have no order, so recentList is not sorted by date.
            recentList = new ArrayList<>();
            List<LocalDate> eventDates = new ArrayList<>(eventsByDate.keySet());
            for (int d = DEFAULT_VALUE; d < eventDates.size(); d++) {
                try {
                    List<Event> eventList = eventsByDate.get(eventDates.get(d));

                    if (eventList == null || recentList == null) {
                        continue;
                    }

                    // An exception while handling one date's list skips the rest of that list
                    // only; later dates are still processed.
                    processEventsForList(eventList, eventDates.get(d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Runs after every event is filed. On the success path loading is cleared only here,
            // before onPostExecute has saved the list.
            scheduleNotification(context);

            loading = false;
            return null;
        }

        @Override
        public final void onPostExecute(Object result) {
            // Saves a copy of recentList as JSON under RecentList in the private preferences file
            // named after the package (mode 0); apply lets the write finish in the background.
            MyApplication application = MyApplication.instance;
            ArrayList<Event> recentCopy = new ArrayList<>(recentList);
            SharedPreferences.Editor editor = application.appContext.getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0).edit();
            editor.putString("RecentList", new Gson().toJson(recentCopy));
            editor.apply();

            // When startup is done, the UI is told through an UpdateView on RxBus. Otherwise a
            // v0_2 built from this task and 11 is posted on the main looper after delayMillis and
            // kept in pendingRunnable.
            if (MyApplication.instance.isStartupDone) {
                RxBus.getInstance().post(new UpdateView());

            } else {
                pendingRunnable = new v0_2(this, 11);
                mainHandler.postDelayed(pendingRunnable, delayMillis);
            }
        }
    }

    /**
     * Sets up the collections, the DAOs and the load only while no instance is stored, which holds
     * for the calls made by getInstance and reset.
     */
    public GetEventList(Context context) {
        this.context = context;
        loading = false;
        if (instance == null) {
            eventsByDate = new HashMap();
            updatedEventsByDate = new HashMap();
            eventList = new ArrayList();
            allEvents = new ArrayList();
            cachedEvents = new ArrayList();
            recentList = new ArrayList();

            try {
                // An SQLException here is dropped, leaving the DAOs null.
                eventDao = getHelper().getEventDao();
                eventQueryDao = getHelper().getEventDao();
                meetingDao = getHelper().getMeetingDao();
            } catch (SQLException e) {

            }

            LocalDate minDate = LocalDate.ofEpochDay(-999999999L);
            LocalDate finalDate = LocalDate.ofEpochDay(999999999L);

            if (!loading) {
                loading = true;
                // EventListLoadTask runs as a callable on the io scheduler. doOnError logs the
                // error through LoadErrorLogger before EventListErrorHandler clears loading; the
                // success consumer does nothing.
                Observable.fromCallable(new EventListLoadTask(this))
                       .subscribeOn(Schedulers.io())
                        .doOnError(new LoadErrorLogger())
                        .subscribe(new CachedEventsLoadTask(), new EventListErrorHandler());
            }

        }
    }

    /**
     * Lazily creates the single instance. The context of the first call is kept for the object's
     * life, and contexts passed later are ignored.
     */
    public static GetEventList getInstance(Context context) {
        if (instance == null) {
            instance = new GetEventList(context);
        }
        return instance;
    }

    /**
     * Adds event to the device calendar and returns the new row id, or 0 when nothing was
     * inserted. The row id also goes into eventId1. On an exception, such as a null repeat text,
     * the method logs and returns 0 without updating eventId1.
     */
    public final long insertCalendarEvent(Event event) {
        long calEventId = 0;
        Context context = this.context;

        try {
            ContentResolver cr = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, event.getEventStartDate());
            values.put(CalendarContract.Events.DTEND, event.getEventEndDate());
            values.put(CalendarContract.Events.TITLE, event.getEventname());
            values.put(CalendarContract.Events.DESCRIPTION, event.getNotes());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // The calendar id is fixed at 1; HAS_ALARM 1 flags the alert row added below.
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.ALL_DAY, event.isAllDay());
            values.put(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
            values.put(CalendarContract.Events.HAS_ALARM, 1);

            // The repeat text is compared with the localized repeat strings, and text matching
            // none adds no RRULE, so the event occurs once. Every two weeks maps to
            // FREQ=WEEKLY;INTERVAL=2.
            if (event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.every_day))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=DAILY");
            } else if (event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.every_week))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY");
            } else if (event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.every_2_weeks))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;INTERVAL=2");

            } else if (event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.every_month))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=MONTHLY");

            } else if (event.getRepeateEvent().equalsIgnoreCase(context.getString(R.string.every_year))) {
                values.put(CalendarContract.Events.RRULE, "FREQ=YEARLY");

            }

            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

            if (uri != null) {
                String duration = event.getAlert();

                // The new id is the URI's last path segment, so a URI ending in /events/42 gives
                // 42.
                calEventId = Long.parseLong(uri.getLastPathSegment());

                ContentValues reminders = new ContentValues();
                reminders.put(CalendarContract.Reminders.EVENT_ID, calEventId);
                reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // The alert text becomes minutes through DialogUtils.parseMinutes. A failed
                // reminder insert is only logged, and the event row stays.
                int minutes = DialogUtils.parseMinutes(duration);
                reminders.put(CalendarContract.Reminders.MINUTES, minutes);
                try {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Runs for a null URI too, setting eventId1 to "0", the mark that updateCalendarEvent
            // looks for.
            event.setEventId1(String.valueOf(calEventId));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return calEventId;
    }

    /**
     * Files event under the local date of its start millis and appends it to recentList, with no
     * database or calendar write. Unlike addOrMergeEvent it appends at the end and never merges,
     * and a key mapped to null gets a fresh list.
     */
    public final void addEvent(Event event) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(event.getEventStartDate());
        LocalDate date = LocalDateTime.ofInstant(cal.toInstant(), ZoneId.systemDefault()).toLocalDate();
        List<Event> list = eventsByDate.get(date);
        if (eventsByDate.containsKey(date)) {
            list = Optional.ofNullable(list).orElseGet(ArrayList::new);
            list.add(event);
        } else {
            list = new ArrayList<>();
            list.add(event);
        }
        eventsByDate.put(date, list);
        recentList.add(event);
    }

    /**
     * Replaces every entry in list whose name equals event's, ignoring case, and returns true if
     * any was replaced. The first rule also needs event to have no calendar id, or the same one;
     * the second takes any same-named entry when event has a calendar id. Either way event takes
     * over the entry's eventId1, its calendarId, and any showAs other than empty or "0". Example:
     * an entry Standup with id 7 and a new standup with id 9 fail the first rule, match the
     * second, and the new event leaves with id 7.
     */
    public final boolean mergeEvent(List<Event> list, Event event, LocalDate date) {

        boolean isUpdated = false;

        if (list != null) {


            for (int i = 0; i < list.size(); i++) {

                if (list.get(i) != null && !TextUtils.isEmpty(event.getEventname()) && !TextUtils.isEmpty(list.get(i).getEventname()) && list.get(i).getEventname().equalsIgnoreCase(event.getEventname()) && ((TextUtils.isEmpty(event.getEventId1()) || (!TextUtils.isEmpty(event.getEventId1()) && !TextUtils.isEmpty(list.get(i).getEventId1()) && event.getEventId1().equalsIgnoreCase(list.get(i).getEventId1()))))) {

                    event.setEventId1(list.get(i).getEventId1());
                    event.setCalendarId(list.get(i).getCalendarId());
                    if (!TextUtils.isEmpty(list.get(i).getShowAs()) && !list.get(i).getShowAs().equals("0")) {
                        event.setShowAs(list.get(i).getShowAs());
                    }
                    list.set(i, event);
                    isUpdated = true;
                    // Only the first rule records the list, and it does so under the date passed
                    // in.
                    updatedEventsByDate.put(date, list);
                } else if (list.get(i) != null && !TextUtils.isEmpty(event.getEventId1()) && !TextUtils.isEmpty(event.getEventname()) && !TextUtils.isEmpty(list.get(i).getEventname()) && list.get(i).getEventname().equalsIgnoreCase(event.getEventname())) {
                    event.setEventId1(list.get(i).getEventId1());
                    event.setCalendarId(list.get(i).getCalendarId());
                    if (!TextUtils.isEmpty(list.get(i).getShowAs()) && !list.get(i).getShowAs().equals("0")) {
                        event.setShowAs(list.get(i).getShowAs());
                    }
                    list.set(i, event);
                    isUpdated = true;
                }
            }

        } else {
            isUpdated = false;
        }

        return isUpdated;
    }

    /**
     * Removes matching entries from the list filed under date, dropping the key once that list is
     * empty, and then removes them from recentList. recentList is searched only when date had a
     * non-empty list, so an event under an unfiled date stays there. Any exception is logged and
     * ends the removal.
     */
    public final void removeEvent(Event event, LocalDate date) {
        try {
            List<Event> list = eventsByDate.get(date);
            if (list != null && !list.isEmpty()) {
                if (!list.isEmpty() && event != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Matching name and calendar ids compare those ids; otherwise the local event ids decide
                        if (list.get(i) != null && !TextUtils.isEmpty(list.get(i).getEventname()) && !TextUtils.isEmpty(event.getEventname()) && list.get(i).getEventname().equalsIgnoreCase(event.getEventname()) && !TextUtils.isEmpty(list.get(i).getEventId1()) && !TextUtils.isEmpty(event.getEventId1()) ? list.get(i).getEventId1().equalsIgnoreCase(event.getEventId1()) : list.get(i).getEventId() != 0 && event.getEventId() != 0 && list.get(i).getEventId() == event.getEventId()) {
                            list.remove(i);
                        }
                    }

                    if (!list.isEmpty()) {
                        eventsByDate.put(date, list);
                    } else {
                        eventsByDate.remove(date);
                    }

                }
                for (int i = 0; i < recentList.size(); i++) {
                    if (recentList.get(i) != null && event != null && (!TextUtils.isEmpty(recentList.get(i).getEventname()) && !TextUtils.isEmpty(event.getEventname()) && recentList.get(i).getEventname().equalsIgnoreCase(event.getEventname()) && !TextUtils.isEmpty(recentList.get(i).getEventId1()) && !TextUtils.isEmpty(event.getEventId1()) ? recentList.get(i).getEventId1().equalsIgnoreCase(event.getEventId1()) : recentList.get(i).getEventId() != 0 && event.getEventId() != 0 && recentList.get(i).getEventId() == (event.getEventId()))) {
                        recentList.remove(i);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps oldEvent for newEvent in the map and in recentList, moving it when its start date
     * changes. Both dates come from each event's start millis in the system zone. A null oldEvent
     * or a null map makes this do nothing.
     */
    public final void replaceEvent(Event oldEvent, Event newEvent) {
        if (oldEvent == null) return;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(oldEvent.getEventStartDate());
        LocalDate oldDate = LocalDateTime.ofInstant(cal.toInstant(), ZoneId.systemDefault()).toLocalDate();
        cal.setTimeInMillis(newEvent.getEventStartDate());
        LocalDate newDate = LocalDateTime.ofInstant(cal.toInstant(), ZoneId.systemDefault()).toLocalDate();
        List<Event> list;
        if (eventsByDate == null) return;
        // An eventId1 of "0" (saved without the calendar permission) names no calendar row.
        String calendarId = ProcessEventsTask.EVENT_ID_DEFAULT.equals(oldEvent.getEventId1()) ? "" : oldEvent.getEventId1();
        // A meeting's eventId1 is its own id and an event's its calendar row, so ids match only within one kind.
        boolean meeting = oldEvent.getType() == 25;
        list = eventsByDate.get(oldDate);
        list = Optional.ofNullable(list).orElseGet(ArrayList::new);
        // On the same date, entries are replaced in place at their position in the list.
        if (oldDate.equals(newDate)) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(calendarId) && !TextUtils.isEmpty(list.get(i).getEventId1()) && list.get(i).getEventId1().equalsIgnoreCase(calendarId)
                        && (list.get(i).getType() == 25) == meeting) {
                    list.set(i, newEvent);
                } else if (TextUtils.isEmpty(calendarId) && list.get(i).getEventId() == oldEvent.getEventId()) {
                    // Meetings all have event id 0 and are told apart by eventId1 alone.
                    list.set(i, newEvent);
                }
            }
            eventsByDate.put(oldDate, list);
        } else {
            List<Event> list2 = eventsByDate.get(newDate);
            // An existing list is extended in place, so only a missing key needs a put.
            if (eventsByDate.containsKey(newDate)) {
                list2 = Optional.ofNullable(list2).orElseGet(ArrayList::new);
                list2.add(newEvent);
            } else {
                list2 = new ArrayList<>();
                list2.add(newEvent);
                eventsByDate.put(newDate, list2);
            }

            // Removal from the old date also needs the names to match; without calendar ids, both
            // local ids must be non-zero. The old date is put back even when its list ends up
            // empty, unlike removeEvent, which drops the key.
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getEventId1()) && !TextUtils.isEmpty(calendarId)) {
                    if (list.get(i).getEventId1().equalsIgnoreCase(calendarId) && list.get(i).getEventname().equalsIgnoreCase(oldEvent.getEventname())
                            && (list.get(i).getType() == 25) == meeting) {
                        list.remove(i);
                    }
                } else {
                    if (list.get(i).getEventId() != 0 && oldEvent.getEventId() != 0) {
                        if (list.get(i).getEventId() == oldEvent.getEventId() && list.get(i).getEventname().equalsIgnoreCase(oldEvent.getEventname())) {
                            list.remove(i);
                        }
                    }

                }
            }

            eventsByDate.put(oldDate, list);
        }

        // recentList entries are matched only by name, ignoring case, and by local event id, not
        // by calendar id.
        for (int i = 0; i < recentList.size(); i++) {
            if (recentList.get(i) != null) {
                if (recentList.get(i).getEventname().equalsIgnoreCase(oldEvent.getEventname()) && recentList.get(i).getEventId() == oldEvent.getEventId()) {
                    recentList.set(i, newEvent);
                }
            }
        }
    }

    /**
     * Opens the ORMLite helper through OpenHelperManager on first use and reuses it afterwards.
     */
    public final DatabaseHelper getHelper() {
        if (databaseHelper == null) {
            databaseHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
        }
        return databaseHelper;
    }

    /**
     * Copies device-calendar events that have attendees into the meetings table. Rows are read
     * from every calendar with no filter. A row becomes a meeting only if its description is
     * non-empty and lacks the marker text checked below, and only if it has at least one attendee
     * besides the organizer. Rows already stored, found by calendar event id, are updated under
     * their stored id; the others are created.
     */
    public final void importCalendarMeetings() {
        String reminder;
        MeetingDao meetingDao = this.meetingDao;
        Context context = this.context;
        List<Meeting> meetingList = new ArrayList<>();

        // One broad catch surrounds the whole loop, so an exception on any row, such as unparsable
        // start millis, ends the import for all later rows.
        try {
            Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.ORGANIZER, CalendarContract.Events.DURATION, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.HAS_ALARM}, null, null, null);

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    do {
                        int hasAlarm;
                        String id = cursor.getString(0);

                        List<Meeting> icsList = new ArrayList<>();
                        try {
                            // Looks up stored meetings by this calendar event id; a failed lookup
                            // leaves the list empty, so the row is created as new.
                            icsList = meetingDao.getMeeting(id);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        String description = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DESCRIPTION));
                        // A null or empty description skips the row, as does one containing the
                        // marker text.
                        if (!TextUtils.isEmpty(description) && !description.contains("added from Goals in Google")) {

                            String title = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.TITLE));
                            String startTime = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DTSTART));
                            String location = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.EVENT_LOCATION));
                            String organizer = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.ORGANIZER));
                            String endTime = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DTEND));
                            String duration = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events.DURATION));
                            String calendarEventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                            hasAlarm = cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Events.HAS_ALARM));
                            // Reminder minutes become the app's alert wording. 0 or less, and rows
                            // without an alarm, give At time of event; 60 gives 1 hour before;
                            // 1440 gives 1 day before; an unlisted value such as 90 gives 90
                            // minutes before.
                            if (hasAlarm == 1) {
                                int reminderInt = EventCache.getReminderMinutes(context, Long.parseLong(calendarEventId));
                                if (reminderInt <= 0) {
                                    reminder = "At time of event";
                                } else if (reminderInt == 5) {
                                    reminder = "5 minutes before";
                                } else if (reminderInt == 10) {
                                    reminder = "10 minutes before";
                                } else if (reminderInt == 15) {
                                    reminder = "15 minutes before";
                                } else if (reminderInt == 30) {
                                    reminder = "30 minutes before";
                                } else if (reminderInt == 60) {
                                    reminder = "1 hour before";
                                } else if (reminderInt == 1440) {
                                    reminder = "1 day before";
                                } else {
                                    reminder = reminderInt + " minutes before";
                                }
                            } else {
                                reminder = "At time of event";
                            }

                            String googleMeetUrl = "";
                            String googleMeetNumber = "";
                            String googleMeetMoreNumber = "";
                            // Video-call descriptions are split on the -::~:~: separator. With
                            // more than two parts, the lines of the second part are scanned and
                            // the first part becomes the notes. Otherwise the lines of the whole
                            // description are scanned, and the notes start as the whole text.
                            if (!TextUtils.isEmpty(description) && description.contains("video call.")) {
                                String[] descriptionArr = description.split("-::~:~:");
                                String[] descriptionArr2;
                                String notes;

                                if (descriptionArr.length > 2) {
                                    descriptionArr2 = descriptionArr[1].split("\n");
                                    notes = descriptionArr[0];
                                } else {
                                    descriptionArr2 = description.split("\n");
                                    notes = description;
                                }

                                // Pick the meeting link and dial-in lines; the first other line replaces an unsplit description
                                for (int i = 0; i < descriptionArr2.length; i++) {
                                    if (descriptionArr2[i].startsWith("Join: ")) {
                                        googleMeetUrl = descriptionArr2[i];
                                    } else if (descriptionArr2[i].startsWith("View more phone numbers: ")) {
                                        googleMeetMoreNumber = descriptionArr2[i];
                                    } else if (descriptionArr2[i].startsWith("(")) {
                                        googleMeetNumber = descriptionArr2[i];
                                    } else if (!descriptionArr2[i].startsWith("-::")) {
                                        if (notes.equalsIgnoreCase(description)) {
                                            notes = descriptionArr2[i];
                                        }
                                    }
                                }
                                // The cleaned notes replace the description saved on the meeting.
                                description = notes;
                            }

                            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM", Locale.getDefault());
                            // The slot label formats the start millis as weekday, day and month in
                            // the default locale; it fills both label fields of the slot.
                            String currentDateandTime = sdf.format(new Date(Long.parseLong(startTime)));
                            ArrayList<AddPeople> attendeelist = new ArrayList<>();
                            // Attendees are read for this event id. The organizer is left out by
                            // comparing emails, and an attendee without a name is listed under the
                            // email.
                            Cursor cursorAttendee = context.getContentResolver().query(CalendarContract.Attendees.CONTENT_URI, new String[]{CalendarContract.Attendees.EVENT_ID, CalendarContract.Attendees.ATTENDEE_NAME, CalendarContract.Attendees.ATTENDEE_EMAIL}, "event_id=?", new String[]{id}, null);

                            if (cursorAttendee != null && cursorAttendee.getCount() > 0) {
                                cursorAttendee.moveToFirst();
                                do {
                                    String attendeeName = cursorAttendee.getString(1);
                                    String attendeeEmail = cursorAttendee.getString(2);
                                    if (!attendeeEmail.equals(organizer)) {
                                        AddPeople addPeople = new AddPeople();

                                        if ((TextUtils.isEmpty(attendeeName))) {
                                            attendeeName = attendeeEmail;
                                        }
                                        addPeople.setName(attendeeName);
                                        addPeople.setEmailId(attendeeEmail);
                                        attendeelist.add(addPeople);
                                    }
                                } while (cursorAttendee.moveToNext());
                            }
                            if (cursorAttendee != null) {
                                cursorAttendee.close();
                            }

                            // A row with no other attendees is not imported.
                            if (!attendeelist.isEmpty()) {
                                Meeting meeting = new Meeting();
                                meeting.setMeetingName(title);
                                meeting.setDuration(duration);
                                meeting.setNotification(reminder);
                                meeting.setLocation(location);
                                meeting.setLoginMailId(organizer);
                                meeting.setAddPeopleList(attendeelist);
                                meeting.setGoogleMeetUrl(googleMeetUrl);
                                meeting.setGoogleMeetNumber(googleMeetNumber);
                                meeting.setGoogleMeetMoreNumber(googleMeetMoreNumber);
                                if (!TextUtils.isEmpty(description)) {
                                    meeting.setNotes(description);
                                }

                                ArrayList<Meeting.AvailibilityTime> list = new ArrayList<>();
                                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                                    // A slot is stored only when both the start and the end are
                                    // present.
                                    list.add(new Meeting.AvailibilityTime(currentDateandTime, Long.parseLong(startTime), Long.parseLong(endTime), currentDateandTime));
                                }
                                meeting.setAvailibilityTimeList(list);

                                // The meeting is marked as coming from the calendar and keeps the
                                // calendar event id, the key passed to getMeeting on later
                                // imports.
                                meeting.setCalendar(true);
                                meeting.setCalendarEventId(id);

                                if (icsList.isEmpty()) {
                                    if (!meetingList.isEmpty()) {
                                        meetingList.add(0, meeting);
                                    } else {
                                        meetingList.add(meeting);
                                    }
                                    try {
                                        meetingDao.createOrUpdate(meeting);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    // Keeping the stored id makes update overwrite that row
                                    // instead of adding another.
                                    meeting.setId(icsList.get(0).getId());
                                    for (int i = 0; i < meetingList.size(); i++) {
                                        if (!TextUtils.isEmpty(meetingList.get(i).getCalendarEventId()) && !TextUtils.isEmpty(meeting.getCalendarEventId()) && meetingList.get(i).getCalendarEventId().equals(meeting.getCalendarEventId())) {
                                            meetingList.set(i, meeting);
                                        }
                                    }

                                    try {
                                        meetingDao.update(meeting);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    // Stores the month twelve months from now as "yyyy-MM"
    public final void storeCurrentMonth() {
        Context context = this.context;
        try {
            Calendar calendar = Calendar.getInstance();
            // A run in month 03 stores month 03 of the next year. The ICU formatter uses the
            // default locale, and any exception stores an empty string instead.
            calendar.add(Calendar.MONTH, 12);
            Date currentDate = calendar.getTime();
            android.icu.text.SimpleDateFormat formatter = new android.icu.text.SimpleDateFormat("yyyy-MM", Locale.getDefault());
            String currentMonth = formatter.format(currentDate);
            AppPreferences.setCurrentMonth(context, currentMonth);
        } catch (Exception e) {
            e.printStackTrace();
            AppPreferences.setCurrentMonth(context, "");
        }
    }

    /** Another name for replaceEvent, used by the event editor. */
    public final void updateEvent(Event oldEvent, Event newEvent) {
        replaceEvent(oldEvent, newEvent);
    }

    /** Offline or without countries: loads the stored and device events without holidays. */
    public final class OfflineEventsTask {
        public final void execute() {
            startLoading();
        }
    }

    /** Holiday items are already cached: they are turned into events together with the load. */
    public final class CachedEventsTask {
        /**
         * Kept on the task; execute itself only calls startLoading.
         */
        public final List items;

        public CachedEventsTask(List items) {
            this.items = items;
        }

        public final void execute() {
            startLoading();
        }
    }

    /** The load request has been handed on; loading stays set until ProcessEventsTask has filed the events. */
    public final class CachedEventsLoadTask implements Consumer<Object> {
        @Override
        public void accept(Object result) {
        }
    }

    /**
     * Clears loading when the load callable fails, after LoadErrorLogger has logged the error.
     */
    public final class EventListErrorHandler implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            loading = false;
        }
    }

    public static final class LoadErrorLogger implements Consumer<Throwable> {
        @Override
        public void accept(Throwable error) {
            error.printStackTrace();
        }
    }

    /**
     * Drops the stored instance first, so the constructor sees null and starts a fresh load with
     * new collections. Tasks of the old instance still write to the old object's fields, since
     * inner task classes belong to the object that created them.
     */
    public static void reset(Context context) {
        instance = null;
        instance = new GetEventList(context);
    }
}
