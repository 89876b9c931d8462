/*
 * Feeds a home-screen widget's list with the events of one selected day. The service hands out a
 * factory whose refreshData builds per-day maps from three sources: the app's database, device
 * calendar rows read through CalendarContract and, when India is among the countries saved in
 * preferences, saved holiday items. The entries for WidgetService.selectedDate end up in
 * displayedEvents, which getCount and getViewAt read to draw rows with a day badge, a rotating
 * tint, a type label and a click fill-in intent. State lives in the service's public fields, which
 * the factory rewrites on each refresh, plus the static NewAppWidget.events list and the
 * EventCache collections shared with other classes.
 */
package com.ralrazo.reminder.event.businesscalendars.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.activity.s0_2;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.eventResponse.Item;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.EventCache;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import androidx.core.content.ContextCompat;

import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Everything the factory computes is kept in this service's public fields. A factory built by
 * onGetViewFactory resets and refills them, so every factory of the same service instance sees the
 * result of the latest refresh.
 */
public class WidgetListService extends RemoteViewsService {
    /**
     * Background tints for list rows, read from R.array.event_bg in the factory constructor; an
     * undefined entry becomes 0.
     */
    public int[] colors;
    /**
     * Static, so the tint rotation is shared by every factory and every draw. A row's tint depends
     * on how many rows were drawn before it, not on its position.
     */
    public static int colorIndex = 0;
    /**
     * App events from the database, refilled by loadEvents.
     */
    public List<Event> allEvents;

    /**
     * Day-to-events map that the selected day is read from. loadEvents rebuilds it as a copy of
     * calendarEvents plus app events.
     */
    public HashMap<LocalDate,List<Event>> dateEvents;
    /**
     * Day-to-events map of calendar and holiday entries. It can be EventCache.eventsByDate itself
     * or the map built by loadHolidayEvents, so changing its lists can change shared state.
     */
    public HashMap<LocalDate,List<Event>> calendarEvents;
    /**
     * Country names saved in preferences; the code only checks them for the India string resource.
     */
    public List<String> countryNames = new ArrayList<>();
    /**
     * The helper is fetched once from OpenHelperManager and reused, while the DAO is taken from it
     * again on every loadEvents call.
     */
    public EventDao eventDao = null;
    public DatabaseHelper databaseHelper = null;
    /**
     * True when India is among the selected countries. It picks the plain or the holiday load path
     * and turns off the device-birthday read in loadEvents.
     */
    public boolean holidaySelected = false;
    /**
     * Raw list of holiday Item objects copied from NewAppWidget.events at the start of each
     * refresh.
     */
    public ArrayList holidayItems = new ArrayList();
    /**
     * Rows for the selected day. loadEvents replaces it as its last step, and getCount and
     * getViewAt read it.
     */
    public ArrayList displayedEvents = new ArrayList();

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each call builds a new factory on the application context, and its constructor resets
        // the shared fields above.
        return new WidgetListFactory(getApplicationContext());
    }

    public final class WidgetListFactory implements RemoteViewsFactory {
        public final Context context;

        /**
         * Starts with empty collections and loads the tint table. The data itself is first loaded
         * in onCreate.
         */
        public WidgetListFactory(Context context){
            this.context = context;
            allEvents = new ArrayList<>();
            dateEvents = new HashMap<>();
            calendarEvents = new HashMap<>();
            displayedEvents = new ArrayList();
            TypedArray typedArray = context.getResources().obtainTypedArray(R.array.event_bg);
            colors = new int[typedArray.length()];
            // Stores each entry as a resolved color int, so getViewAt needs no resource lookup for
            // tints.
            for (int i = 0; i < typedArray.length(); i++) {
                colors[i] = typedArray.getColor(i, 0);
            }
        }

        @Override
        public final void onCreate() {
            refreshData();
        }

        @Override
        public final void onDataSetChanged() {
            // The platform calls this when the widget's collection is marked changed. It rebuilds
            // every map and reads the selected day again.
            refreshData();
        }

        @Override
        public final void onDestroy() {
            // Drops the rows, so getCount reports zero afterwards.
            displayedEvents.clear();
        }

        @Override
        public final int getCount() {
            return displayedEvents.size();
        }

        @Override
        public final RemoteViews getViewAt(int pos) {
            // Each call starts from a fresh RemoteViews, so visibility set on an earlier row does
            // not carry into this one.
            RemoteViews rv = new RemoteViews("com.ralrazo.reminder.event.businesscalendars", R.layout.item_widget_list);
            // An empty list yields the bare layout with no text set.
            if (!displayedEvents.isEmpty()){
                // The list is raw, so each element is cast to Event.
                Event event = (Event) displayedEvents.get(pos);
                if (event != null) {
                    LocalDate ld = LocalDate.now();
                    // The badge day is the event's date string parsed as an ISO yyyy-MM-dd date.
                    // Failing that it is the event's LocalDate, and failing both it is today.
                    if (!TextUtils.isEmpty(event.getDate())) {
                        ld = LocalDate.parse(event.getDate());
                    } else {
                        if (event.getLocalDate() != null) {
                            ld = event.getLocalDate();
                        }
                    }

                    // Only the first row shows the day badge. Later rows use INVISIBLE rather than
                    // GONE, so the badge keeps its space.
                    if(pos == 0){
                        rv.setViewVisibility(R.id.dayLayout, View.VISIBLE);
                    }else{
                        rv.setViewVisibility(R.id.dayLayout,View.INVISIBLE);
                    }

                    // EEE gives the short weekday name in the default locale, for example Mon.
                    DateTimeFormatter dtf = DateTimeFormatter.ofPattern("EEE");
                    String strDayName = dtf.format(ld.getDayOfWeek());

                    rv.setTextViewText(R.id.dateText, String.valueOf(ld.getDayOfMonth()));
                    rv.setTextViewText(R.id.dayName, strDayName);

                    // Wraps the shared index before use. With 4 colors, successive draws get tints
                    // 0, 1, 2, 3, 0, 1 in draw order.
                    if (colorIndex >= colors.length) {
                        colorIndex = 0;
                    }
                    // Calls setColorFilter(int) on rootLayout by name, so that view must offer
                    // that method.
                    rv.setInt(R.id.rootLayout, "setColorFilter", colors[colorIndex]);
                    colorIndex++;
                    // The type code picks the icon and label: 11 is a task and 10 an event. Any
                    // other code gets the event icon with the type label hidden.
                    if (event.getType() == 11) {
                        rv.setImageViewResource(R.id.typeIcon, R.drawable.ic_task);
                        rv.setTextViewText(R.id.type, context.getString(R.string.title_task));
                    } else if (event.getType() == 10) {
                        rv.setImageViewResource(R.id.typeIcon, R.drawable.ic_events);
                        rv.setTextViewText(R.id.type, context.getString(R.string.title_event));
                    } else {
                        rv.setImageViewResource(R.id.typeIcon, R.drawable.ic_events);
                        rv.setViewVisibility(R.id.type, View.GONE);
                    }

                    // The time is filled only when both start date and start time are non-zero.
                    // The pattern comes from s0_2.E, and the output is upper-cased, so any
                    // lower-case letters such as an am/pm marker become capitals.
                    if (event.getEventStartDate() != 0 && event.getEventStartTime() != 0) {
                        String eventTime = DateFormat.format(s0_2.E(context), new Date(event.getEventStartTime())).toString().toUpperCase(Locale.ROOT);
                        rv.setTextViewText(R.id.eventTime, eventTime);

                        // Only the first entry of the type list picks the label, matched
                        // case-insensitively, and unknown names fall back to the event title.
                        // Extra entries show as a count, so three entries give +2.
                        if (event.getEventType() != null && event.getEventType().size() > 0) {
                            rv.setViewVisibility(R.id.eventType, View.VISIBLE);
                            if (event.getEventType().get(0).equalsIgnoreCase("birthday")) {
                                rv.setTextViewText(R.id.eventType, context.getString(R.string.title_birthday));
                            } else if (event.getEventType().get(0).equalsIgnoreCase("anniversary")) {
                                rv.setTextViewText(R.id.eventType, context.getString(R.string.title_anniversary));
                            } else if (event.getEventType().get(0).equalsIgnoreCase("task")) {
                                rv.setTextViewText(R.id.eventType, context.getString(R.string.title_task));
                            } else if (event.getEventType().get(0).equalsIgnoreCase("reminder")) {
                                rv.setTextViewText(R.id.eventType, context.getString(R.string.title_reminder));
                            } else {
                                rv.setTextViewText(R.id.eventType, context.getString(R.string.title_event));
                            }
                            if (event.getEventType().size() > 1) {
                                rv.setTextViewText(R.id.eventTypeCount, "+" + (event.getEventType().size() - 1));
                            } else {
                                rv.setTextViewText(R.id.eventTypeCount, "");
                            }
                        } else {
                            // With no type list, both the label and the count are hidden.
                            rv.setViewVisibility(R.id.eventTypeCount, View.GONE);
                            rv.setViewVisibility(R.id.eventType, View.GONE);
                        }
                    } else if (event.getType() == 20) {
                        rv.setTextViewText(R.id.eventType, context.getString(R.string.title_holiday));
                    } else if (event.isBirthday() || event.getEventname().toLowerCase().contains("birthday")) {
                        rv.setTextViewText(R.id.eventType, context.getString(R.string.title_birthday));
                    } else {
                        rv.setTextViewText(R.id.eventType, context.getString(R.string.title_event));
                    }


                    // The event itself travels in the fill-in intent under event_details. A tap
                    // merges that intent into the list's pending-intent template.
                    rv.setTextViewText(R.id.itemEventText, event.getEventname());
                    Intent fillInIntent = new Intent();
                    fillInIntent.putExtra("event_details", event);
                    rv.setOnClickFillInIntent(R.id.lout_list_item, fillInIntent);
                }
            }
            return rv;
        }

        @Override
        public final RemoteViews getLoadingView() {
            // Null lets the platform show its default loading view.
            return null;
        }

        @Override
        public final int getViewTypeCount() {
            // Every row uses item_widget_list, so there is one view type.
            return 1;
        }

        @Override
        public final long getItemId(int position) {
            // The position doubles as the id, so an id names a slot rather than an event.
            return position;
        }

        @Override
        public final boolean hasStableIds() {
            return false;
        }

        /**
         * Picks the load path from the saved countries. Without India it runs loadEvents directly.
         * With India it builds the holiday map first, and loadHolidayEvents then calls loadEvents.
         * Both paths end with displayedEvents set for the selected day.
         */
        public final void refreshData(){
            countryNames = new ArrayList<>();
            countryNames = AppPreferences.getSelectedCountries(context);
            // This compares against the localized India string, so stored country names must use
            // the same text for the holiday path to run.
            holidaySelected = countryNames.contains(getResources().getString(R.string.India));

            holidayItems = new ArrayList();
            // Copies the widget's static holiday list before it is replaced below.
            if (NewAppWidget.events != null && NewAppWidget.events.size() > 0) {
                holidayItems.addAll(NewAppWidget.events);
            }
            if (holidayItems == null){
                holidayItems = new ArrayList();
            }

            // calendarEvents starts empty, so the plain path shows only what loadEvents adds.
            calendarEvents = new HashMap<>();
            // On the India path, either branch replaces NewAppWidget.events with the holiday items
            // saved in preferences, or an empty list when none are saved, and then builds the
            // holiday map.
            if (!holidaySelected) {
                loadEvents();
            } else {
                if (holidayItems != null && holidayItems.size() != 0) {
                    NewAppWidget.events = new ArrayList();
                    NewAppWidget.events = AppPreferences.getHolidayItems(context);
                    if (NewAppWidget.events == null) {
                        NewAppWidget.events = new ArrayList();
                    }
                    loadHolidayEvents();
                } else {
                    NewAppWidget.events = new ArrayList();
                    NewAppWidget.events = AppPreferences.getHolidayItems(context);
                    if (NewAppWidget.events == null) {
                        NewAppWidget.events = new ArrayList();
                    }
                    loadHolidayEvents();
                }
            }
        }

        /**
         * Builds dateEvents and displayedEvents. It reads app events from the database, may merge
         * device-calendar birthdays into the shared EventCache map, copies calendarEvents per day,
         * spreads each app event over the days it covers and finally picks the selected day.
         */
        public final void loadEvents(){
            try {

                if (databaseHelper == null) {
                    databaseHelper = OpenHelperManager.getHelper
                            (context, DatabaseHelper.class);
                }
                // Get our dao
                eventDao = databaseHelper.getEventDao();

                // If getAllEventList throws, allEvents stays as this cleared list and the
                // SQLException is only printed. The widget then shows no app events rather than
                // failing.
                allEvents.clear();
                allEvents = eventDao.getAllEventList();


            } catch (SQLException e) {
                e.printStackTrace();
            }

            List<Event> calendarEvents1 = new ArrayList<>();
            // The birthday read runs only on the plain path and only when all-events is on in
            // preferences. Otherwise calendarEvents stays as refreshData or loadHolidayEvents left
            // it.
            if (!holidaySelected && AppPreferences.isAllEventsEnabled(this.context)) {
                // eventMap is the shared EventCache.eventsByDate object itself, not a copy.
                // Birthdays added below go straight into the cache; app events go only into
                // dateEvents, a copy.
                HashMap<LocalDate, List<Event>> eventMap = EventCache.eventsByDate;
                int permissionCheck = ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_CALENDAR);
                // Without READ_CALENDAR no rows are read, but calendarEvents still becomes the
                // shared cache map below.
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    // No selection or sort order is passed, so every event of every calendar on
                    // the device is scanned row by row.
                    Cursor cur = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                            new String[]{"calendar_id", "_id", "title", "description", "dtstart", "allDay", "dtend", "eventLocation"},
                            null, null, null);
                    if (cur != null) {
                        // Rewinds to before the first row so the moveToNext loop starts at row 0.
                        cur.moveToPosition(-1);
                        while (cur.moveToNext()) {
                            String title = cur.getString(cur.getColumnIndexOrThrow("title"));
                            String eventId = cur.getString(cur.getColumnIndexOrThrow("_id"));
                            String description = cur.getString(cur.getColumnIndexOrThrow("description"));
                            int allDay = cur.getInt(cur.getColumnIndexOrThrow("allDay"));
                            long dtend = cur.getLong(cur.getColumnIndexOrThrow("dtend"));
                            long dtstart = cur.getLong(cur.getColumnIndexOrThrow("dtstart"));
                            String location = cur.getString(cur.getColumnIndexOrThrow("eventLocation"));
                            String calendarId = cur.getString(cur.getColumnIndexOrThrow("calendar_id"));
                            // only birthday events are taken from the device calendar
                            boolean isBirthday = (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(title) && description.contains(title))
                                    || (!TextUtils.isEmpty(title) && title.contains(context.getString(R.string.title_birthday)));
                            // A row counts as a birthday when its description contains its title
                            // or its title contains the localized birthday word. For example, a
                            // title Team lunch with the description Team lunch at noon also
                            // qualifies.
                            if (isBirthday) {
                                // dtstart is in epoch milliseconds and is turned into a day in the
                                // device's time zone.
                                LocalDate startDate = Instant.ofEpochMilli(dtstart)
                                        .atZone(ZoneId.systemDefault())
                                        .toLocalDate();
                                if (startDate != null) {
                                    // Calendar birthdays are built with type code 20 and an empty
                                    // country. Start and end date and time all reuse the raw
                                    // milliseconds.
                                    Event event = new Event(eventId, title, startDate, 20, false, isBirthday, "");
                                    if (allDay == 1) {
                                        event.setAllDay(true);
                                    }
                                    event.setEventStartDate(dtstart);
                                    event.setEventStartTime(dtstart);
                                    event.setEventEndDate(dtend);
                                    event.setEventEndTime(dtend);
                                    event.setNotes(description);
                                    event.setLocation(location);
                                    event.setCalendarId(calendarId);
                                    event.setEventId1(eventId);
                                    event.setCountryName("");
                                    // Every matching row is appended to the shared
                                    // EventCache.events list, before and regardless of the per-day
                                    // duplicate check below.
                                    EventCache.events.add(event);
                                    // Per day, a title already present is not added again; the
                                    // match is exact and case-sensitive. A new title goes in just
                                    // before the day's current last entry.
                                    if (eventMap.containsKey(startDate)) {
                                        List<Event> eventList = eventMap.get(startDate);
                                        boolean isExist = false;
                                        for (int p = 0; p < eventList.size(); p++) {
                                            try {
                                                if (title.equals(eventList.get(p).getEventname())) {
                                                    isExist = true;
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (!isExist) {
                                            eventList.add(eventList.size() - 1, event);
                                            eventMap.put(startDate, eventList);
                                        }
                                    } else {
                                        // The first entry for a day gets a new list in the shared
                                        // map.
                                        ArrayList<Event> eventList = new ArrayList<>();
                                        eventList.add(event);
                                        eventMap.put(startDate, eventList);
                                    }
                                }
                            }
                        }
                        cur.close();
                    }
                }
                // From here calendarEvents is the shared cache map itself, so edits to its lists
                // reach EventCache.
                calendarEvents = eventMap;
            }
            if (calendarEvents1.size() != 0) {
                if (calendarEvents != null) {
                    for (int i = 0; i < calendarEvents1.size(); i++) {
                        Event item = calendarEvents1.get(i);
                        if (calendarEvents.containsKey(item.getLocalDate())) {
                            List<Event> events = calendarEvents.get(item.getLocalDate());
                            if (events == null) {
                                events = new ArrayList<>();
                            }
                            boolean isExist = false;
                            for (int p = 0; p < events.size(); p++) {
                                if (item.getEventname().equalsIgnoreCase(events.get(p).getEventname())) {
                                    isExist = true;
                                    if (!(item.getCountryName() == null) && !item.getCountryName().equalsIgnoreCase("")) {
                                        List<String> holidayCountry = events.get(p).getCountryHolidayList();
                                        if (holidayCountry == null) {
                                            holidayCountry = new ArrayList<>();
                                        }
                                        holidayCountry.add(item.getCountryName());
                                        calendarEvents.put(item.getLocalDate(), events);
                                    }
                                    break;
                                }
                            }
                            if (!isExist) {
                                events.add(events.size() - 1, item);
                                calendarEvents.put(item.getLocalDate(), events);
                            }
                        } else {
                            ArrayList<Event> events = new ArrayList<>();
                            events.add(item);
                            calendarEvents.put(item.getLocalDate(), events);
                        }
                    }
                }
            }
            // dateEvents starts as a copy of calendarEvents, so app events are added alongside the
            // calendar entries without landing in the shared map.
            dateEvents = new HashMap<>();
            if (calendarEvents != null) {
                for (LocalDate date : calendarEvents.keySet()) {
                    dateEvents.put(date, new ArrayList<>(calendarEvents.get(date)));
                }
            }
            // App event dates are stored as yyyy-MM-dd text.
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            if (allEvents.size() > 0){
                for (int i = 0; i < allEvents.size(); i++){
                    Event event = allEvents.get(i);
                    // Events without a date string are skipped entirely.
                    if (event.getDate() != null) {
                        LocalDate startDate = LocalDate.parse(event.getDate(),dateTimeFormatter);
                        // The end comes from epoch millis in the device zone. An end of 0 means no
                        // end, so such an event is filed under its start day.
                        LocalDate endDate = event.getEventEndDate() == 0 ? startDate :
                                Instant.ofEpochMilli(event.getEventEndDate())
                                        .atZone(ZoneId.systemDefault())
                                        .toLocalDate();
                        // The event keeps its original start day, and startDate then serves as the
                        // loop cursor.
                        event.setLocalDate(startDate);
                        // Files the event under every day from its start up to, but not including,
                        // its end day; the end day is handled after the loop. For example, a start
                        // on the 10th and an end on the 12th give the 10th and 11th here and the
                        // 12th below. An end before the start skips the loop, so the event lands
                        // only under its end day.
                        while (endDate.isAfter(startDate)) {
                            if (dateEvents.containsKey(startDate)) {
                                List<Event> eventList = dateEvents.get(startDate);
                                if (eventList == null) {
                                    eventList = new ArrayList<>();
                                }

                                eventList.add(event);
                                dateEvents.put(startDate, eventList);
                            } else {
                                ArrayList<Event> eventList = new ArrayList<>();
                                eventList.add(event);
                                dateEvents.put(startDate, eventList);
                            }
                            startDate = startDate.plusDays(1);
                        }
                        // On an end day that already has entries, the event is inserted before the
                        // last of them; otherwise it starts a new list.
                        if (dateEvents.containsKey(endDate)) {
                            List<Event> eventList = dateEvents.get(endDate);
                            if (eventList == null) {
                                eventList = new ArrayList<>();
                            }

                            eventList.add(eventList.size() - 1, event);
                            dateEvents.put(endDate, eventList);
                        } else {
                            ArrayList<Event> eventList = new ArrayList<>();
                            eventList.add(event);
                            dateEvents.put(endDate, eventList);
                        }
                    }
                }
            }
            String.valueOf(WidgetService.selectedDate);
            // The day to show comes from WidgetService.selectedDate. Its year, month and day are
            // copied into a java.time LocalDate to match the map keys.
            if (WidgetService.selectedDate != null){
                LocalDate localDate = LocalDate.of(WidgetService.selectedDate.getYear(),WidgetService.selectedDate.getMonthOfYear(),WidgetService.selectedDate.getDayOfMonth());

                try {
                    List<Event> eventList = dateEvents.get(localDate);
                    displayedEvents = new ArrayList();
                    // A day with no entries gives an empty list, so getCount returns 0.
                    if (eventList != null){
                        displayedEvents.addAll(eventList);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                // With no selected day, the widget shows no rows.
                displayedEvents = new ArrayList();
            }

        }

        /**
         * Builds the holiday map for the India path. Saved holiday items become type-20 events,
         * one per name per month. Device calendar rows are then filed into the same map according
         * to the calendar and all-events preferences. The map is put in calendarEvents, and
         * loadEvents finishes by adding app events and picking the selected day.
         */
        public final void loadHolidayEvents() {
            LocalDate fromDate = LocalDate.ofEpochDay(-999999999);
            LocalDate toDate = LocalDate.ofEpochDay(999999999);
            // events region
            ArrayList arrayList = new ArrayList();
            if (NewAppWidget.events != null) {
                arrayList.addAll(NewAppWidget.events);
            }
            List<Event> events = new ArrayList<>();
            List<Event> newHolidayEventsList = new ArrayList<>();
            HashMap<LocalDate, List<Event>> holidayEventsMap = new HashMap<>();

            boolean calendarEnabled = AppPreferences.isCalendarEventsEnabled(context);

            // Each holiday item gives its summary as the name and its start date string as the
            // day.
            for (int i = 0; i < arrayList.size(); i++) {
                String holidayString = ((Item) arrayList.get(i))
                        .getSummary();
                String holidayDateStr = ((Item) arrayList.get(i))
                        .getStart()
                        .getDate();
                // Items with a null or empty start date are skipped.
                if (holidayDateStr != null && !holidayDateStr.equalsIgnoreCase("")) {
                    LocalDate date = LocalDate.parse(holidayDateStr);
                    boolean repeatHoliday = false;

                    // A name already kept, compared case-insensitively, in the same year and month
                    // counts as a repeat and is skipped, so one name listed twice in one month
                    // keeps only its first entry.
                    for (int j = 0; j < events.size(); j++) {
                        if (holidayString.equalsIgnoreCase(events.get(j).getEventname())) {
                            if (events.get(j).getLocalDate() != null) {
                                try {
                                    if ((events.get(j).getLocalDate().getYear() == date.getYear())
                                            && (events.get(j).getLocalDate().getMonthValue() == date.getMonthValue())) {
                                        repeatHoliday = true;
                                        break;
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    if (!repeatHoliday) {

                        // Both branches add the same entries, but with calendar events off the
                        // name must also be non-null. Each holiday gets two separate Event
                        // objects, one in events and one in the day map, both tagged with the
                        // India string as country.
                        if (calendarEnabled) {
                            events.add(new Event(holidayString,date, 20, true, false,getResources().getString(R.string.India)));

                            // A day seen for the first time gets a new list; on a known day the
                            // event is appended at the end.
                            if (holidayEventsMap.size() == 0) {
                                ArrayList<Event> dayEvents = new ArrayList<>();
                                dayEvents.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                holidayEventsMap.put(date, dayEvents);
                            } else if (!holidayEventsMap.containsKey(date)) {
                                ArrayList<Event> dayEvents = new ArrayList<>();
                                dayEvents.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                holidayEventsMap.put(date, dayEvents);
                            } else {
                                List<Event> dayEvents = holidayEventsMap.get(date);
                                dayEvents.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                holidayEventsMap.put(date, dayEvents);
                            }
                        } else {
                            if (holidayString != null) {
                                events.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                if (holidayEventsMap.size() == 0) {
                                    ArrayList<Event> dayEvents = new ArrayList<>();
                                    dayEvents.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                    holidayEventsMap.put(date, dayEvents);

                                } else if (!holidayEventsMap.containsKey(date)) {
                                    ArrayList<Event> dayEvents = new ArrayList<>();
                                    dayEvents.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                    holidayEventsMap.put(date, dayEvents);
                                } else {
                                    List<Event> dayEvents = holidayEventsMap.get(date);
                                    dayEvents.add(new Event(holidayString, date, 20, true, false, getResources().getString(R.string.India)));
                                    holidayEventsMap.put(date, dayEvents);
                                }
                            }
                        }
                    }
                }
            }

            newHolidayEventsList = new ArrayList<>();
            newHolidayEventsList.addAll(events);
            // device calendar events are merged into the holiday map
            HashMap<LocalDate, List<Event>> holidayList = holidayEventsMap;
            long normalEventStartTime = 0;
            long normalEventEndTime = 0;

            normalEventStartTime =
                    fromDate.atStartOfDay()
                            .atZone(ZoneId.systemDefault())
                            .toInstant().toEpochMilli();

            normalEventEndTime =
                    toDate.atStartOfDay()
                            .atZone(ZoneId.systemDefault())
                            .toInstant().toEpochMilli();

            // These two preference flags choose how each device row is filed below.
            boolean allEvents = AppPreferences.isAllEventsEnabled(context);
            boolean calendar_event = AppPreferences.isCalendarEventsEnabled(context);
//checking if permission is granted for reading calendar events or not
            int permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Without READ_CALENDAR no device rows are read. The holiday map is kept as it
                // stands, and app events from the database are added to it in loadEvents.
                holidayList = holidayEventsMap;
            } else {
                String email = null;
                // get all events
                Cursor cur = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI, new String[]{CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.ACCOUNT_NAME, CalendarContract.Events.ACCESS_LEVEL},
                        null, null, null);
                // for every event

                if (cur != null) {
                    cur.moveToPosition(-1);

                    while (cur.moveToNext()) {
                        // Only the first row's account column is kept.
                        if (email == null) {
                            email = cur.getString(6);
                        }

                        // title and summary both read column 1, the title.
                        String title = cur.getString(1);
                        String summary = cur.getString(1);
                        String description = cur.getString(2);
                        boolean isBirthday = false;
                        String countryName = "";
                        String eventlocation = cur.getString(7);
                        // Rows with a null or empty title are skipped.
                        if (!(title == null) && !title.equalsIgnoreCase("") && !(summary == null) && !summary.equalsIgnoreCase("")) {
                            boolean is_anniversary = false;

                            // Both flags use the same test. A row whose description contains its
                            // title counts as both anniversary and birthday, and any other row
                            // counts as neither.
                            if (!(description == null) && !description.equalsIgnoreCase("") && description.contains(summary)) {
                                is_anniversary = true;
                            }

                            if (!(description == null) && !description.equalsIgnoreCase("") && description.contains(summary)) {
                                isBirthday = true;
                            }

                            // A non-empty value other than 0 in column 7 tags the row with the
                            // India country string, unless the row is flagged as an anniversary.
                            if (!(eventlocation == null) && !eventlocation.equalsIgnoreCase("") && !eventlocation.equalsIgnoreCase("0") && !is_anniversary) {

                                countryName = getResources().getString(R.string.India);

                            }
                            if (newHolidayEventsList.size() != 0) {
                                long inms = Long.parseLong(cur.getString(3));
                                LocalDate startDate =
                                        Instant.ofEpochMilli(inms)
                                                .atZone(ZoneId.systemDefault())
                                                .toLocalDate();
                                if(startDate != null) {
                                    for (int p = 0; p < newHolidayEventsList.size(); p++) {

                                        if (title.equalsIgnoreCase(newHolidayEventsList.get(p).getEventname())) {
                                            if (newHolidayEventsList.get(p).getLocalDate() != null) {
                                                if ((newHolidayEventsList.get(p).getLocalDate().getYear() == startDate.getYear())
                                                        && (newHolidayEventsList.get(p).getLocalDate().getMonthValue() == startDate.getMonthValue())) {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // With calendar events off, the row goes only into
                            // newHolidayEventsList, with no date, and is never filed in
                            // holidayList.
                            if (!calendar_event) {
                                if (!allEvents) {
                                    newHolidayEventsList.add(new Event(title,null, 20, true, isBirthday, countryName));
                                    holidayList.containsKey(null);
                                }
                                newHolidayEventsList.add(new Event(title,null, 20, true, isBirthday, countryName));
                                holidayList.containsKey(null);
                            } else if (allEvents) {
                                // With calendar events and all events both on, every titled row is
                                // filed under its start day in the device's time zone.
                                long dtstart= Long.parseLong(cur.getString(3));

                                LocalDate startDate1 = Instant.ofEpochMilli(dtstart)
                                        .atZone(ZoneId.systemDefault())
                                        .toLocalDate();
                                if(startDate1 != null) {
                                    newHolidayEventsList.add(new Event(title,startDate1, 20, true, isBirthday, countryName));

                                    // A new day gets a new list. On a known day, the entry goes in
                                    // just before the last one unless the loop below finds a
                                    // match.
                                    if (!holidayList.containsKey(startDate1)) {
                                        ArrayList<Event> orders = new ArrayList<>();
                                        orders.add(new Event(title, startDate1, 20, true,
                                                isBirthday, countryName));
                                        holidayList.put(startDate1, orders);
                                    } else {
                                        List<Event> orders1 = holidayList.get(startDate1);
                                        boolean flag1 = false;

                                        for (int b = 0; b < orders1.size(); b++) {
                                            try {
                                                if (orders1.get(b).equals(title)) {
                                                    flag1 = true;
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                try {
                                                    e.printStackTrace();
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                }

                                            }
                                        }
                                        if (!flag1) {
                                            orders1.add(orders1.size() - 1, new Event(title, startDate1, 20, true,
                                                    isBirthday, countryName));
                                            holidayList.put(startDate1, orders1);
                                        }
                                    }
                                }
                            } else if (!is_anniversary) {
                                // Column 3 is read as text and parsed as epoch milliseconds; text
                                // that is not a number throws.
                                long date1 = Long.parseLong(cur.getString(3));

                                LocalDate startDate1 =
                                        Instant.ofEpochMilli(date1)
                                                .atZone(ZoneId.systemDefault())
                                                .toLocalDate();

                                if (startDate1 != null) {
                                    newHolidayEventsList.add(new Event(title, startDate1, 20, true, isBirthday, countryName));

                                    // An empty map and a missing day both start a new list for
                                    // that day.
                                    if (holidayList.size() == 0) {
                                        ArrayList<Event> orders = new ArrayList<>();
                                        orders.add(new Event(title, startDate1, 20, true, isBirthday, countryName));
                                        holidayList.put(startDate1, orders);
                                    } else if (!holidayList.containsKey(startDate1)) {
                                        ArrayList<Event> orders = new ArrayList<>();
                                        orders.add(new Event(title, startDate1, 20, true,
                                                isBirthday, countryName));
                                        holidayList.put(startDate1, orders);
                                    } else {
                                        List<Event> orders1 = holidayList.get(startDate1);
                                        boolean flag1 = false;

                                        for (int b = 0; b < orders1.size(); b++) {
                                            try {
                                                if (orders1.get(b).equals(title)) {
                                                    flag1 = true;
                                                    break;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        if (!flag1) {
                                            orders1.add(orders1.size() - 1, new Event(title, startDate1, 20, true,
                                                    isBirthday, countryName));
                                            holidayList.put(startDate1, orders1);
                                        }
                                    }
                                }
                            }
                        }

                    }
                    cur.close();
                }
            }
            // The filled holiday map becomes calendarEvents. loadEvents then skips its own
            // birthday read, because holidaySelected is true on this path, copies this map into
            // dateEvents and adds app events.
            calendarEvents = holidayList;
            loadEvents();
        }

    }
}
