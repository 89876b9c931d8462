/*
 * Shows the events of GetEventList in a WeekView over a 7-day or shorter range and rebuilds its
 * blocks each time reloadEvents runs. onCreate prepares the date format, the event source, the
 * colors and an RxBus subscription whose UpdateView messages reset the lists and reload.
 * onCreateView binds the layout and reads week_range, and onViewCreated sets the toolbar title,
 * configures the WeekView and does the first load. reloadEvents sorts the events latest first,
 * thins those sharing a day and hour, and turns the rest into colored CalendarEntity.Event blocks
 * for AdapterWeekView. The adapter's callbacks come back through onDayClicked, onEventClicked and
 * onHeaderTitleChanged.
 */
package agenda;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alamkanak.weekview.WeekView;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterWeekView;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.CalendarEntity;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import androidx.core.content.ContextCompat;
import app.view.AppUpdateManagerProvider;
import app.dialog.EventListDialog;
import app.calendar.listeners.EventClickListener;
import app.calendar.listeners.TitleListener;
import viewutils.ViewFinder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class WeekViewFragment extends Fragment implements
        AdapterWeekView.WeekViewListener {

    /**
     * Static, so one value is shared by every instance. onCreateView overwrites it from the
     * week_range argument, and without arguments it keeps whatever value was last set. A value of
     * 7 selects the one-week title, a cap of one event per slot, and block ends at minute 30
     * regardless of neighbours.
     */
    public static int weekRange = 7;
    /**
     * After reloadEvents this is the same list object held in eventList.recentList, not a copy.
     */
    public List < Event > events = new ArrayList < > ();
    /**
     * Blocks handed to the adapter. reloadEvents only appends to this list, so every caller puts a
     * new list here first, or old blocks would be shown again.
     */
    public ArrayList displayedEvents;
    public GetEventList eventList;
    public TitleListener titleListener;
    /**
     * Filled in onCreate with one color per item of R.array.event_bg, using 0 for an item that has
     * no color.
     */
    public int[] eventColors;
    public int[] selectColors;
    public List < String > calendarNames;
    /**
     * Becomes true when an event is picked in the event-list dialog, and nothing in this class
     * sets it back to false.
     */
    public boolean showingFiltered = false;
    public AdapterWeekView weekAdapter;
    public AppUpdateManagerProvider binding;
    /**
     * Upper bound on how many consecutive sorted events for one day and hour reloadEvents keeps;
     * onViewCreated sets it to 1 for the 7-day range and 2 otherwise.
     */
    public int visibleDays = 2;
    /**
     * Day-month-year pattern in the app language; onEventClicked tests whether two times fall on
     * the same day by comparing strings formatted with it.
     */
    public SimpleDateFormat dateFormat;

    /**
     * Opens the add-event screen for the tapped slot. It passes the day in yyyy-MM-dd form from
     * LocalDate.toString and the slot's time in epoch milliseconds as text.
     */
    @Override
    public void onDayClicked(Calendar calendar) {
        // Calendar.MONTH counts from 0, so January arrives as 0 and becomes month 1 for LocalDate.
        LocalDate clickedDate = LocalDate.of(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        ActivityAddNewEvent.start(
                getActivity(),
                clickedDate.toString(),
                String.valueOf(calendar.getTimeInMillis()),
                0,
                null,
                event -> {
                    // After a save, the callback swaps in fresh lists before reloading because
                    // reloadEvents appends to displayedEvents.
                    events = new ArrayList < > ();
                    displayedEvents = new ArrayList < > ();
                    reloadEvents();
                }
        );
    }

    @Override
    public void onHeaderTitleChanged(String headerTitle) {
        // Title changes are dropped when no titleListener has been assigned.
        if (titleListener !=null) {
            titleListener.setToolbarTitle(headerTitle);
        }
    }

    /**
     * Gathers every loaded event whose start lands on the same day (by dateFormat text) and in the
     * same hour of day as the tapped block's start, then lists them in an EventListDialog.
     */
    @Override
    public void onEventClicked(CalendarEntity.Event e) {
        ArrayList<Event> events1 = new ArrayList<>();
        for (Event event : events) {
            Calendar calendar = Calendar.getInstance();
            // clear zeroes every field first, so the milliseconds, which the six-argument set does
            // not touch, do not carry over from the current time.
            calendar.clear();
            // LocalDateTime months start at 1 and Calendar months at 0, so one is subtracted.
            calendar.set(e.getStartTime().getYear(), e.getStartTime().getMonthValue() - 1, e.getStartTime().getDayOfMonth(), e.getStartTime().getHour(), e.getStartTime().getMinute(), e.getStartTime().getSecond());

            Calendar eventCalendar = Calendar.getInstance();

            Date date1 = calendar.getTime();
            // An event with neither a start time nor a local date keeps these current-time
            // defaults and is compared as if it started now.
            Date date2 = new Date();
            if (event.getEventStartDate() != 0) {
                eventCalendar.setTimeInMillis(event.getEventStartDate());
                date2 = eventCalendar.getTime();
            } else {
                if (event.getLocalDate() != null) {
                    // A date-only event is placed at the start of its day in the device's default
                    // zone.
                    ZonedDateTime zonedDateTime = event.getLocalDate().atStartOfDay().atZone(ZoneId.systemDefault());
                    long millis = zonedDateTime.toInstant().toEpochMilli();
                    eventCalendar.setTimeInMillis(millis);
                    date2 = eventCalendar.getTime();

                    eventCalendar.set(Calendar.HOUR_OF_DAY, 0); // Set to 12:00 AM
                }
            }


            // Date-only events carry the hour at which their day starts, so they match only tapped
            // blocks that begin in that hour.
            if (event.getEventStartDate() != 0) {
                if (dateFormat.format(date2).equals(dateFormat.format(date1)) && calendar.get(Calendar.HOUR_OF_DAY) == eventCalendar.get(Calendar.HOUR_OF_DAY)) {
                    events1.add(event);
                }
            } else {
                if(dateFormat.format(date2).equals(dateFormat.format(date1)) && calendar.get(Calendar.HOUR_OF_DAY) == eventCalendar.get(Calendar.HOUR_OF_DAY)){
                    if (dateFormat.format(date2).equals(dateFormat.format(date1))) {
                        events1.add(event);
                    }

                }


            }
        }
        EventListDialog eventListDialog = new EventListDialog(getContext(), events1);
        // Picking an event in the dialog marks the fragment as filtered and rebuilds the blocks
        // from fresh lists.
        eventListDialog.listener = new EventClickListener() {
            @Override
            public void onEventClick(Event event) {
                showingFiltered = true;
                events = new ArrayList < > ();
                displayedEvents = new ArrayList < > ();
                reloadEvents();
            }
        };
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        eventListDialog.show(getChildFragmentManager(), eventListDialog.getTag());
    }


    /**
     * Rebuilds displayedEvents from eventList.recentList and hands the result to the adapter; the
     * caller must put an empty list in displayedEvents beforehand.
     */
    public final void reloadEvents() {
        ArrayList<Event> events1 = new ArrayList<>();
        events = eventList.recentList;
        if (showingFiltered) {
            int size = events.size();
        }
        // Sorting works on this shallow copy, so recentList keeps its order, but the Event objects
        // are shared and later receive setEventId.
        events1.addAll(events);
        if (showingFiltered) {
            int size1 = events.size();
        }
        try {
            if (!events1.isEmpty()) {
                // Latest start comes first; if sorting throws, the stack trace is printed and the
                // copy keeps its original order.
                Collections.sort(events1, new EventStartComparator());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Keep at most visibleDays events that share the same day and hour
        ArrayList<Event> events2 = new ArrayList<>();
        // Counts how many events of the current run, meaning consecutive events on one day and
        // hour, have been kept so far.
        int counter = 0;
        for (int i = 0; i < events1.size(); i++) {
            // The first sorted event is always kept and opens a run of one.
            if (i == 0) {
                counter++;
                events2.add(events1.get(i));
                if (showingFiltered) {
                    for (int j = 0; j < events2.size(); j++) {
                        String name = events2.get(i).getEventname();
                        long startDate = events2.get(i).getEventStartDate();
                    }
                }
            } else {
                Event currentEvent = events1.get(i);
                // Each event is compared with the one just before it in sorted order, whether or
                // not that one was kept.
                Event previousEvent = events1.get(i - 1);
                // Calendar.getInstance starts at the current time, so an event with no start and
                // no local date is treated as starting now.
                Calendar currentCalendar = Calendar.getInstance();
                if (currentEvent.getEventStartDate() > 0) {
                    currentCalendar.setTimeInMillis(currentEvent.getEventStartDate());
                } else {
                    if (currentEvent.getLocalDate() != null) {
                        ZonedDateTime zonedDateTime = currentEvent.getLocalDate().atStartOfDay().atZone(ZoneId.systemDefault());
                        long millis = zonedDateTime.toInstant().toEpochMilli();
                        currentCalendar.setTimeInMillis(millis);
                    }
                }
                Calendar previousCalendar = Calendar.getInstance();
                if (previousEvent.getEventStartDate() > 0) {
                    previousCalendar.setTimeInMillis(previousEvent.getEventStartDate());
                } else {
                    if (previousEvent.getLocalDate() != null) {
                        ZonedDateTime zonedDateTime = previousEvent.getLocalDate().atStartOfDay().atZone(ZoneId.systemDefault());
                        long millis = zonedDateTime.toInstant().toEpochMilli();
                        previousCalendar.setTimeInMillis(millis);

                    }
                }
                Instant instant1 = currentCalendar.toInstant();
                // Both dates are taken in the device's default zone.
                LocalDate utcDate1 = LocalDateTime.ofInstant(instant1, ZoneId.systemDefault()).toLocalDate();
                Instant instant2 = previousCalendar.toInstant();
                LocalDate utcDate2 = LocalDateTime.ofInstant(instant2, ZoneId.systemDefault()).toLocalDate();
                // Example with visibleDays 2 and three events on one day and hour: the first opens
                // the run (counter 1), the second is kept (counter 2), and the third fails counter
                // < visibleDays and is dropped.
                if (utcDate1.toString().equalsIgnoreCase(utcDate2.toString()) && currentCalendar.get(Calendar.HOUR_OF_DAY) == previousCalendar.get(Calendar.HOUR_OF_DAY) && counter < visibleDays) {
                    events2.add(events1.get(i));
                    counter++;
                } else {
                    // Every other pair starts a new run counted as 1. Only an event that matches
                    // the previous one's day and hour while the run is full falls through every
                    // branch and is dropped.
                    if (utcDate1.toString().equalsIgnoreCase(utcDate2.toString()) && currentCalendar.get(Calendar.HOUR_OF_DAY) != previousCalendar.get(Calendar.HOUR_OF_DAY)) {
                        events2.add(events1.get(i));
                        counter = 1;
                    } else if (!utcDate1.toString().equalsIgnoreCase(utcDate2.toString()) && currentCalendar.get(Calendar.HOUR_OF_DAY) == previousCalendar.get(Calendar.HOUR_OF_DAY)) {
                        events2.add(events1.get(i));
                        counter = 1;
                    } else if (!utcDate1.toString().equalsIgnoreCase(utcDate2.toString()) && currentCalendar.get(Calendar.HOUR_OF_DAY) != previousCalendar.get(Calendar.HOUR_OF_DAY)) {
                        events2.add(events1.get(i));
                        counter = 1;
                    } else if (!utcDate1.toString().equalsIgnoreCase(utcDate2.toString())) {
                        events2.add(events1.get(i));
                        counter = 1;
                    }
                }
            }
        }
        if (events2.size() != 0) {
            for (int i = 0; i < events2.size(); i++) {

                // event and current refer to the same element.
                Event event = events2.get(i);
                Calendar startTime = Calendar.getInstance();
                Calendar endTime = Calendar.getInstance();

                Event next = null;
                Event previous = null;
                Event current = events2.get(i);
                // next exists only before the last element and previous only after the first. A
                // missing neighbour's Calendar stays at the current time, but the branches below
                // consult only neighbours that exist.
                if (i < events2.size() - 1 && events2.size() > 1) {
                    next = events2.get(i + 1);
                }
                if (i < events2.size() && i > 0) {
                    previous = events2.get(i - 1);
                }
                if (current.getEventStartDate() > 0) {
                    startTime.setTimeInMillis(current.getEventStartDate());
                } else {
                    if (current.getLocalDate() != null) {
                        ZonedDateTime zonedDateTime = current.getLocalDate().atStartOfDay().atZone(ZoneId.systemDefault());
                        long millis = zonedDateTime.toInstant().toEpochMilli();
                        startTime.setTimeInMillis(millis);

                    }
                }

                Instant instant1 = startTime.toInstant();
                LocalDate utcDate1 = LocalDateTime.ofInstant(instant1, ZoneId.systemDefault()).toLocalDate();


                Calendar previousCalendar = Calendar.getInstance();
                if (previous != null && previous.getEventStartDate() > 0) {
                    previousCalendar.setTimeInMillis(previous.getEventStartDate());
                } else {
                    if (previous != null && previous.getLocalDate() != null) {
                        ZonedDateTime zonedDateTime = previous.getLocalDate().atStartOfDay().atZone(ZoneId.systemDefault());
                        long millis = zonedDateTime.toInstant().toEpochMilli();
                        previousCalendar.setTimeInMillis(millis);

                    }
                }
                Instant previousInstant = previousCalendar.toInstant();
                LocalDate previousDate = LocalDateTime.ofInstant(previousInstant, ZoneId.systemDefault()).toLocalDate();

                Calendar nextCalendar = Calendar.getInstance();
                if (next != null && next.getEventStartDate() > 0) {
                    nextCalendar.setTimeInMillis(next.getEventStartDate());
                } else {
                    if (next != null && next.getLocalDate() != null) {
                        ZonedDateTime zonedDateTime = next.getLocalDate().atStartOfDay().atZone(ZoneId.systemDefault());
                        long millis = zonedDateTime.toInstant().toEpochMilli();
                        nextCalendar.setTimeInMillis(millis);

                    }
                }
                Instant nextInstant = nextCalendar.toInstant();
                LocalDate nextDate = LocalDateTime.ofInstant(nextInstant, ZoneId.systemDefault()).toLocalDate();
                // End time is 30 minutes into the hour, or the full hour when a neighbour shares the slot
                endTime.setTimeInMillis(startTime.getTimeInMillis());
                // For the 7-day range, every block's end minute is set to 30 whatever its
                // neighbours.
                if (weekRange == 7) {
                    endTime.set(Calendar.MINUTE, 30);
                } else {
                    // The first block looks only at the next one, middle blocks look at both
                    // neighbours, the last looks only at the previous one, and a lone block always
                    // gets minute 30.
                    if (i == 0 && events2.size() > 1) {
                        if (utcDate1.toString().equalsIgnoreCase(nextDate.toString()) && startTime.get(Calendar.HOUR_OF_DAY) == nextCalendar.get(Calendar.HOUR_OF_DAY)) {
                            endTime.set(Calendar.MINUTE, 59);
                        } else {
                            endTime.set(Calendar.MINUTE, 30);
                        }
                    } else if (i < events2.size() - 1) {
                        if ((utcDate1.toString().equalsIgnoreCase(nextDate.toString()) && startTime.get(Calendar.HOUR_OF_DAY) == nextCalendar.get(Calendar.HOUR_OF_DAY))
                                || (utcDate1.toString().equalsIgnoreCase(previousDate.toString()) && startTime.get(Calendar.HOUR_OF_DAY) == previousCalendar.get(Calendar.HOUR_OF_DAY))) {
                            endTime.set(Calendar.MINUTE, 59);
                        } else {
                            endTime.set(Calendar.MINUTE, 30);
                        }
                    } else if (i < events2.size() && events2.size() > 1) {
                        if (utcDate1.toString().equalsIgnoreCase(previousDate.toString()) && startTime.get(Calendar.HOUR_OF_DAY) == previousCalendar.get(Calendar.HOUR_OF_DAY)) {
                            endTime.set(Calendar.MINUTE, 59);
                        } else {
                            endTime.set(Calendar.MINUTE, 30);
                        }
                    } else {
                        endTime.set(Calendar.MINUTE, 30);
                    }
                }

                // Setting the minute can move the end to or before the start. For example, a block
                // starting at 10:45 gets 10:30, and adding an hour makes it 11:30.
                if (!endTime.after(startTime)) {
                    endTime.add(Calendar.HOUR_OF_DAY, 1);
                }

                // A new id is drawn on every reload, so the same event gets a different id each
                // time.
                int eventID = 0;

                // Random non-negative id derived from a UUID
                do {
                    UUID uuid = UUID.randomUUID();
                    ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[16]);
                    byteBuffer.putLong(uuid.getLeastSignificantBits());
                    byteBuffer.putLong(uuid.getMostSignificantBits());
                    // BigInteger reads the 16 bytes big-endian, so intValue keeps the last four
                    // bytes, which are the low half of the most significant UUID bits; a negative
                    // result repeats the draw.
                    BigInteger bigInteger = new BigInteger(byteBuffer.array());
                    eventID = bigInteger.intValue();
                }
                while (eventID < 0);
                // CalendarEntity.Event takes local date-times, converted here in the device's
                // default zone.
                LocalDateTime localDateTime1 = LocalDateTime.ofInstant(startTime.toInstant(), ZoneId.systemDefault());
                LocalDateTime localDateTime2 = LocalDateTime.ofInstant(endTime.toInstant(), ZoneId.systemDefault());
                int color;
                // Color checks run in this order: type 11, type 12, the birthday flag or a name
                // containing birthday in any case, notes with a fixed marker phrase, then type 10.
                // Anything else gets the holiday color.
                if (current.getType() == 11) {
                    color = ContextCompat.getColor(requireActivity(), R.color.bg_task);
                } else if (current.getType() == 12) {
                    color = ContextCompat.getColor(requireActivity(), R.color.bg_reminder);

                } else if (current.isBirthday() || current.getEventname().toLowerCase().contains("birthday")) {
                    color = ContextCompat.getColor(requireActivity(), R.color.bg_birthday);
                } else {
                    if (current.getNotes() != null && !TextUtils.isEmpty(current.getNotes()) && current.getNotes().contains("added from Goals in Google")) {
                        color = ContextCompat.getColor(requireActivity(), R.color.bg_goal);
                    } else {
                        if (current.getType() == 10) {
                            color = ContextCompat.getColor(requireActivity(), R.color.bg_event);
                        } else {
                            color = ContextCompat.getColor(requireActivity(), R.color.bg_holiday);
                        }
                    }
                }
                displayedEvents.add(new CalendarEntity.Event(eventID, event.getEventname(), localDateTime1, localDateTime2, "", color, current.isAllDay(), false));
                // Writes the generated id onto the Event object, which is shared with
                // eventList.recentList.
                event.setEventId(eventID);

            }
        }
        // An adapter is created here only if none exists, so reloadEvents also works before
        // onViewCreated, which always installs a fresh adapter.
        if (weekAdapter == null) {
            weekAdapter = new AdapterWeekView(getContext());
            weekAdapter.listener = this;
        }
        // The adapter receives all of displayedEvents, including any blocks an earlier reload left
        // in it.
        weekAdapter.setEvents(displayedEvents);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onEventClicked depends on dateFormat, which is built here from the app's language code.
        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", new Locale(MyApplication.instance.getLanguage()));
        displayedEvents = new ArrayList < > ();
        eventList = GetEventList.getInstance(getContext());
        calendarNames = AppPreferences.getCalendarNames(getContext());

        TypedArray colors = getResources().obtainTypedArray(R.array.event_bg);
        eventColors = new int[colors.length()];
        for (int i = 0; i < colors.length(); i++)
            eventColors[i] = colors.getColor(i, 0);

        TypedArray colors2 = getResources().obtainTypedArray(R.array.select_color);
        selectColors = new int[colors2.length()];
        for (int i = 0; i < colors2.length(); i++)
            selectColors[i] = colors2.getColor(i, 0);


        // Messages are observed on the main thread, and distinctUntilChanged skips an UpdateView
        // equal to the one before it. WeekViewUpdateConsumer handles each message and
        // ErrorLogConsumer3 handles errors; the subscription is registered under this fragment so
        // onDestroy can remove it.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new WeekViewUpdateConsumer(this),
                        new ErrorLogConsumer3()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_week_view, container, false);
        LinearLayout layout = (LinearLayout) view;
        WeekView weekView = (WeekView) ViewFinder.findChildViewById(R.id.weekView, view);
        // A layout without weekView fails at once with the resource name in the message.
        if (weekView == null) {
            String resourceName = view.getResources().getResourceName(R.id.weekView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new AppUpdateManagerProvider(layout, layout, weekView);
        if (getArguments() != null) {
            // Read only when arguments exist; otherwise the static weekRange keeps its earlier
            // value.
            weekRange = getArguments().getInt("week_range", 7);
        }
        return (LinearLayout) binding.rootOrProvider;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LocalDate today = LocalDate.now();
        String month = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(today.getMonth());

        String title = "";

        // The title runs from today to six days ahead for the 7-day range, otherwise to two days
        // ahead. The start year is written only when the two years differ, as in a range that runs
        // past the end of December.
        if (weekRange == 7) {
            visibleDays = 1;
            LocalDate lastDate = today.plusDays(6);
            String lastDateMonth = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(lastDate.getMonth());
            if (today.getYear() == lastDate.getYear()) {
                title = today.getDayOfMonth() + " " + month + " - " + lastDate.getDayOfMonth() + " " + lastDateMonth + " " + lastDate.getYear();
            } else {
                title = today.getDayOfMonth() + " " + month + " " + today.getYear() + " - " + lastDate.getDayOfMonth() + " " + lastDateMonth + " " + lastDate.getYear();

            }
        } else {
            visibleDays = 2;
            LocalDate lastDate = today.plusDays(2);
            String lastDateMonth = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(lastDate.getMonth());
            if (today.getYear() == lastDate.getYear()) {
                title = today.getDayOfMonth() + " " + month + " - " + lastDate.getDayOfMonth() + " " + lastDateMonth + " " + lastDate.getYear();
            } else {
                title = today.getDayOfMonth() + " " + month + " " + today.getYear() + " - " + lastDate.getDayOfMonth() + " " + lastDateMonth + " " + lastDate.getYear();
            }
        }

        if (titleListener != null)
            titleListener.setToolbarTitle(title);
        ((WeekView) binding.monthViewOrContextProvider).setNumberOfVisibleDays(weekRange);
        ((WeekView) binding.monthViewOrContextProvider).setDateformateLanguage(MyApplication.instance.getLanguage());
        // 24-hour labels are used when the system uses 24-hour time or the app's time-format
        // setting is 2.
        boolean is24hours = (DateFormat.is24HourFormat(getContext()) || AppPreferences.getTimeFormat(getContext()) == 2) ? true : false;
        ((WeekView) binding.monthViewOrContextProvider).set24hoursFormat(is24hours);
        ((WeekView) binding.monthViewOrContextProvider).setTodayHeaderTextColor(MyApplication.instance.getRainbowColor(getContext()));
        weekAdapter = new AdapterWeekView(getContext());
        weekAdapter.listener = this;
        ((WeekView) binding.monthViewOrContextProvider).setAdapter(weekAdapter);

        int bgcolor = MyApplication.instance.getRainbowColor(getContext());
        // Keeps the red, green and blue of the theme color and sets alpha to 0x25, which is 37 of
        // 255 or about 15 percent opacity, for today's column.
        bgcolor = bgcolor & 0x00FFFFFF | 0x25000000;

        ((WeekView) binding.monthViewOrContextProvider).setTodayBackgroundColor(bgcolor);
        ((WeekView) binding.monthViewOrContextProvider).setNowLineColor(MyApplication.instance.getRainbowColor(getContext()));
        ((WeekView) binding.monthViewOrContextProvider).setNowLineDotColor(MyApplication.instance.getRainbowColor(getContext()));
        // A fresh list is needed before the first load because reloadEvents appends.
        displayedEvents = new ArrayList < > ();
        reloadEvents();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscriptions registered for this fragment in onCreate.
        RxBus.getInstance().unSubscribe(this);
    }
}
