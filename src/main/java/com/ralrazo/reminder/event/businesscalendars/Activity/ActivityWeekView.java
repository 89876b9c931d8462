/*
 * Shows events in a time grid of seven or three days, with a toolbar range that starts today.
 * onCreate reads the range from the intent, builds the title and styles the grid, then
 * reloadEvents turns the provider's event list into CalendarEntity.Event blocks for
 * AdapterWeekView. reloadEvents sorts by latest start first and keeps at most maxOverlapCount
 * events per date-and-hour slot. Each kept event gets an end at :30 or :59 of its start hour (an
 * hour later if that isn't after the start), a random non-negative key and a color by type.
 * Tapping a block lists the events of that day and hour in a dialog; tapping a day opens the
 * add-event screen; both callbacks clear the lists and reload.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterWeekView;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.CalendarEntity;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import app.view.ActivityWeekViewBinding;
import app.dialog.EventListDialog;
import app.calendar.listeners.EventClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class ActivityWeekView extends BaseLocaleActivity implements AdapterWeekView.WeekViewListener{
    public int[] colors;
    /**
     * Static, so the range read from the latest intent is shared by every instance; any value
     * other than 7 takes the three-day rules for the title, overlap limit and block ends.
     */
    public static int numberOfDays = 7;
    public AdapterWeekView adapter;
    public SimpleDateFormat dateFormat;
    /**
     * Points at the provider's recentList after each reload; onEventClicked searches all of it,
     * including events the overlap limit kept off the grid.
     */
    public List<Event> events = new ArrayList<>();
    public GetEventList eventListProvider;
    /**
     * reloadEvents only appends to this list, so callers replace it with a new list before
     * reloading or earlier blocks stay in it.
     */
    public ArrayList<CalendarEntity> calendarEntities;
    public ActivityWeekViewBinding binding;
    /**
     * How many events one date-and-hour slot may show: 1 for seven days, 2 otherwise; onCreate
     * sets it before its reloadEvents call.
     */
    public int maxOverlapCount = 2;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding  =ActivityWeekViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 14));

        // The app language sets month names in the title and the day format used to match taps in
        // onEventClicked.
        Locale locale = new Locale(MyApplication.instance.getLanguage());

        dateFormat = new SimpleDateFormat("dd-MMM-yyyy", locale);
        // Without an intent, numberOfDays keeps its previous static value and maxOverlapCount
        // stays 2.
        if(getIntent() != null) {
            numberOfDays = getIntent().getIntExtra("week_range", 7);
            LocalDate today = LocalDate.now();
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM");
            String todayMonthName = formatter.withLocale(new Locale(MyApplication.instance.getLanguage())).format(today.getMonth());
            String weekRangeTitle;
            // Seven days span today to today+6; a start on the 28th of a 31-day month ends on the
            // 3rd, giving a title like '28 <month> - 3 <next month> <year>'.
            if (numberOfDays == 7) {
                maxOverlapCount =1;
                LocalDate weekEnd = today.plusDays(6);
                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("MMM");
                String weekEndMonthName = formatter1.withLocale(new Locale(MyApplication.instance.getLanguage())).format(weekEnd.getMonth());
                // The start year is printed only when the range crosses a year boundary; the end
                // year is always printed.
                if (today.getYear() == weekEnd.getYear()) {
                    weekRangeTitle = today.getDayOfMonth() + " " + todayMonthName + " - " + weekEnd.getDayOfMonth() + " " + weekEndMonthName + " " + weekEnd.getYear();
                } else {
                    weekRangeTitle = today.getDayOfMonth() + " " + todayMonthName + " " + today.getYear() + " - " + weekEnd.getDayOfMonth() + " " + weekEndMonthName + " " + weekEnd.getYear();
                }
            } else {
                // Every range other than 7 gets a three-day title, today to today+2, and allows
                // two events per slot.
                maxOverlapCount =2;
                LocalDate threeDayEnd = today.plusDays(2);
                DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("MMM");
                String threeDayEndMonthName = formatter1.withLocale(new Locale(MyApplication.instance.getLanguage())).format(threeDayEnd.getMonth());
                if (today.getYear() == threeDayEnd.getYear()) {
                    weekRangeTitle = today.getDayOfMonth() + " " + todayMonthName + " - " + threeDayEnd.getDayOfMonth() + " " + threeDayEndMonthName + " " + threeDayEnd.getYear();
                } else {
                    weekRangeTitle = today.getDayOfMonth() + " " + todayMonthName + " " + today.getYear() + " - " + threeDayEnd.getDayOfMonth() + " " + threeDayEndMonthName + " " + threeDayEnd.getYear();
                }
            }
            binding.toolbarTitle.setText(weekRangeTitle);
            getIntent().getBooleanExtra("is_week_agenda", false);
        }

        eventListProvider = GetEventList.getInstance(this);

        new Random().nextInt(4);
        calendarEntities = new ArrayList<>();


        // Each entry of select_color resolves to a color int, or 0 for an entry that is not a
        // color.
        TypedArray ta1 = getResources().obtainTypedArray(R.array.select_color);
        colors = new int[ta1.length()];
        for (int n = 0; n < ta1.length(); n++) {
            int id = ta1.getColor(n, 0);
            colors[n] = id;
        }

         LocalDate startDate = LocalDate.ofEpochDay(-999999999L);
         LocalDate endDate = LocalDate.ofEpochDay(999999999L);
        startDate.toString();
        endDate.toString();


        // Configure and display the WeekView.
        binding.weekView.setNumberOfVisibleDays(numberOfDays);
        binding.weekView.setDateformateLanguage(MyApplication.instance.getLanguage());
        // 24-hour labels are used when the system clock is 24-hour or the app time-format
        // preference is 2.
        binding.weekView.set24hoursFormat(DateFormat.is24HourFormat(this) || AppPreferences.getTimeFormat(this) == 2);
        binding.weekView.setTodayHeaderTextColor(MyApplication.instance.getRainbowColor(this));
        binding.ivAdd.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.ivAdd.setOnClickListener(new ClickDispatcher2(this, 17));
        binding.cvCurrentDate.setCardBackgroundColor(MyApplication.instance.getRainbowColor(this));
        Date calendar = Calendar.getInstance().getTime();
        // Date.getDate returns the day of the month, so the card shows only today's day number,
        // such as 7.
        binding.tvCurrentDate.setText(calendar.getDate() + "");

        adapter = new AdapterWeekView(this);
        // Setting the listener lets the adapter call this activity's WeekViewListener methods.
        adapter.listener = this;

        binding.weekView.setAdapter(adapter);
        int i = MyApplication.instance.getRainbowColor(this);
        // today's column uses the accent color with a low alpha
        int todayColor = (i & 0xFFFFFF) | (0x25 << 24);
        binding.weekView.setTodayBackgroundColor(todayColor);
        binding.weekView.setNowLineColor(MyApplication.instance.getRainbowColor(this));
        binding.weekView.setNowLineDotColor(MyApplication.instance.getRainbowColor(this));

        // Registered under this activity in RxBus; UpdateView posts are taken on an io thread and
        // delivered on the main thread, consecutive equal posts are dropped, and errors are only
        // printed.
        RxBus.getInstance().addSubscription(this,
                RxBus.getInstance()
                        .toObservable(UpdateView.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged().subscribe(new WeekViewUpdateConsumer(this), new PrintStackTraceConsumer2()));
        // Runs after the adapter is attached and maxOverlapCount is set, as reloadEvents relies on
        // both.
        reloadEvents();
        binding.currentDateLayout.setOnClickListener(new ConfirmClickListener(this, 15));
    }

    /**
     * Rebuilds the grid blocks in two passes: the first trims crowded hour slots, the second
     * builds one CalendarEntity.Event per survivor. It appends to calendarEntities rather than
     * replacing it, and writes each new key back into the source Event, so shared Event objects
     * are changed.
     */
    public final void reloadEvents() {
        ArrayList<Event> sortedList = new ArrayList<>();
        // sortedList copies the references, so sorting never reorders recentList itself.
        events = eventListProvider.recentList;
        sortedList.addAll(events);
        try {
            if (!sortedList.isEmpty()) {
                // Latest start first, with zero starts last, so events with a start time that
                // share a date and hour sit next to each other.
                sortedList.sort(new EventStartDateComparator());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ArrayList<Event> listOfEvent = new ArrayList<>();

        // val counts how many events of the current date-and-hour run have been kept.
        int val = 0;
        // An event is dropped only when it shares date and hour with the previous sorted event and
        // val has reached maxOverlapCount. Example with 2: events at 10:05, 10:20 and 10:40 on one
        // day sort as 10:40, 10:20, 10:05; the first two are kept and 10:05 is dropped.
        for (int k = 0; k < sortedList.size(); k++) {
            if (k == 0) {
                listOfEvent.add(sortedList.get(k));
                val++;
            } else {
                Event events1 = sortedList.get(k);
                Event events2 = sortedList.get(k - 1);

                java.util.Calendar cs = java.util.Calendar.getInstance();
                // The start is the millisecond start, else the local date at midnight; with
                // neither, cs keeps the current time.
                if (events1.getEventStartDate()>0){
                    cs.setTimeInMillis(events1.getEventStartDate());
                } else if (events1.getLocalDate()!=null){
                    cs.setTimeInMillis(events1.getLocalDate().atStartOfDay().atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                java.util.Calendar ce2 = java.util.Calendar.getInstance();
                if (events2.getEventStartDate()>0){
                    ce2.setTimeInMillis(events2.getEventStartDate());
                } else if (events2.getLocalDate()!=null){
                    ce2.setTimeInMillis(events2.getLocalDate().atStartOfDay().atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                java.time.LocalDate startLocal = java.time.LocalDateTime.ofInstant(cs.toInstant(), java.time.ZoneId.systemDefault()).toLocalDate();
                java.time.LocalDate endLocal = java.time.LocalDateTime.ofInstant(ce2.toInstant(), java.time.ZoneId.systemDefault()).toLocalDate();
                // Dates are compared as ISO yyyy-MM-dd strings, so equal strings mean the same
                // calendar day.
                if (startLocal.toString().equalsIgnoreCase(endLocal.toString()) && cs.get(Calendar.HOUR_OF_DAY) == ce2.get(Calendar.HOUR_OF_DAY) && val < maxOverlapCount) {
                    listOfEvent.add(sortedList.get(k));
                    val++;
                } else {
                    // Every combination except same date, same hour over the limit keeps the event
                    // and restarts the run at 1.
                    if (startLocal.toString().equalsIgnoreCase(endLocal.toString()) && cs.get(Calendar.HOUR_OF_DAY) != ce2.get(Calendar.HOUR_OF_DAY)) {
                        val = 1;
                        listOfEvent.add(sortedList.get(k));
                    } else if (!startLocal.toString().equalsIgnoreCase(endLocal.toString()) && cs.get(Calendar.HOUR_OF_DAY) == ce2.get(Calendar.HOUR_OF_DAY)) {
                        val = 1;
                        listOfEvent.add(sortedList.get(k));
                    } else if (!startLocal.toString().equalsIgnoreCase(endLocal.toString()) && cs.get(Calendar.HOUR_OF_DAY) != ce2.get(Calendar.HOUR_OF_DAY)) {
                        val = 1;
                        listOfEvent.add(sortedList.get(k));
                    } else if (!startLocal.toString().equalsIgnoreCase(endLocal.toString())) {
                        val = 1;
                        listOfEvent.add(sortedList.get(k));
                    }
                }

            }
        }

        // In the loop, events2 is the next kept event and events3 the previous one, used to find
        // neighbours in the same slot.
        Event events2 = null, events3 = null;
        if (!listOfEvent.isEmpty()) {
            for (int k = 0; k < listOfEvent.size(); k++) {
                Event events1 = listOfEvent.get(k);

                java.util.Calendar cs = java.util.Calendar.getInstance();
                java.util.Calendar ce = java.util.Calendar.getInstance();
                Event event = listOfEvent.get(k);
                if (k < listOfEvent.size() - 1 && listOfEvent.size() > 1) {
                    events2 = listOfEvent.get(k + 1);
                }
                if (k > 0) {
                    events3 = listOfEvent.get(k - 1);
                }
                if (event.getEventStartDate()>0){
                    cs.setTimeInMillis(event.getEventStartDate());
                } else if (event.getLocalDate()!=null){
                    cs.setTimeInMillis(event.getLocalDate().atStartOfDay().atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                java.time.LocalDate startLocal = java.time.LocalDateTime.ofInstant(cs.toInstant(), java.time.ZoneId.systemDefault()).toLocalDate();
                java.util.Calendar ce3 = java.util.Calendar.getInstance();
                if (events3 != null && events3.getEventStartDate()>0){
                    ce3.setTimeInMillis(events3.getEventStartDate());
                } else if (events3 != null && events3.getLocalDate()!=null){
                    ce3.setTimeInMillis(events3.getLocalDate().atStartOfDay().atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                // At k = 0, events3 is null and ce3 keeps the current time; the k = 0 branch never
                // reads it.
                java.time.LocalDate startLocalLast = java.time.LocalDateTime.ofInstant(ce3.toInstant(), java.time.ZoneId.systemDefault()).toLocalDate();
                java.util.Calendar ce2 = java.util.Calendar.getInstance();
                if (events2 != null && events2.getEventStartDate()>0){
                    ce2.setTimeInMillis(events2.getEventStartDate());
                } else if (events2 != null && events2.getLocalDate()!=null){
                    ce2.setTimeInMillis(events2.getLocalDate().atStartOfDay().atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                java.time.LocalDate endLocal = java.time.LocalDateTime.ofInstant(ce2.toInstant(), java.time.ZoneId.systemDefault()).toLocalDate();

                // The end starts as a copy of the start, keeping its hour and seconds; only the
                // minute is changed below.
                ce.setTimeInMillis(cs.getTimeInMillis());
                // Seven-day view: every block ends at :30 of its start hour.
                if (numberOfDays == 7) {
                    ce.set(Calendar.MINUTE, 30);
                } else {
                    // Three-day view: a block whose neighbour in the kept list has the same date
                    // and hour ends at :59, otherwise at :30. Example: kept events at 14:20 and
                    // 14:05 on one day both end at 14:59, while a lone 16:10 ends at 16:30.
                    if (k == 0 && listOfEvent.size() > 1) {
                        if (startLocal.toString().equalsIgnoreCase(endLocal.toString()) && cs.get(Calendar.HOUR_OF_DAY) == ce2.get(Calendar.HOUR_OF_DAY)) {
                            ce.set(Calendar.MINUTE, 59);
                        } else {
                            ce.set(Calendar.MINUTE, 30);
                        }
                    } else if (k < listOfEvent.size() - 1) {
                        if (startLocal.toString().equalsIgnoreCase(endLocal.toString()) && cs.get(Calendar.HOUR_OF_DAY) == ce2.get(Calendar.HOUR_OF_DAY) || startLocal.toString().equalsIgnoreCase(startLocalLast.toString()) && cs.get(Calendar.HOUR_OF_DAY) == ce3.get(Calendar.HOUR_OF_DAY)) {
                            ce.set(Calendar.MINUTE, 59);
                        } else {
                            ce.set(Calendar.MINUTE, 30);
                        }
                    } else if (k < listOfEvent.size() && listOfEvent.size() > 1) {
                        if (startLocal.toString().equalsIgnoreCase(startLocalLast.toString()) && cs.get(Calendar.HOUR_OF_DAY) == ce3.get(Calendar.HOUR_OF_DAY)) {
                            ce.set(java.util.Calendar.MINUTE, 59);
                        } else {
                            ce.set(java.util.Calendar.MINUTE, 30);
                        }
                    } else {
                        ce.set(java.util.Calendar.MINUTE, 30);
                    }
                }

                // A start at or after :30 gives an end that isn't later, so the end moves an hour
                // on: 10:45 ends at 11:30, and 10:30 exactly also ends at 11:30.
                if (!ce.after(cs)) {
                    ce.add(Calendar.HOUR_OF_DAY, 1);
                }

                //generate an integer event key
                int randomInt;
                // The buffer holds the least then the most significant UUID half; intValue keeps
                // the low 32 bits of that big-endian number, taken from the most significant half.
                // Negative results are retried, so keys fall in 0 to Integer.MAX_VALUE.
                do {
                    UUID uuid = UUID.randomUUID();
                    ByteBuffer buffer = ByteBuffer.wrap(new byte[16]);
                    buffer.putLong(uuid.getLeastSignificantBits());
                    buffer.putLong(uuid.getMostSignificantBits());
                    BigInteger bi = new BigInteger(buffer.array());
                    randomInt = bi.intValue();
                } while (randomInt < 0);

                java.time.LocalDateTime startLocalDateTime =
                        java.time.LocalDateTime.ofInstant(cs.toInstant(), java.time.ZoneId.systemDefault());
                java.time.LocalDateTime endLocalDateTime =
                        java.time.LocalDateTime.ofInstant(ce.toInstant(), java.time.ZoneId.systemDefault());

                int colorInt = 0;
                // pick the background color from the event type
                if (event.getType() == 11) {
                    colorInt = ContextCompat.getColor(this, R.color.bg_task);
                }
                else if (event.getType() == 12) {
                    colorInt = ContextCompat.getColor(this, R.color.bg_reminder);
                }
                else if (event.getType() == 14 && event.isBirthday() && event.getEventname().toLowerCase().contains("birthday")) {
                    colorInt = ContextCompat.getColor(this, R.color.bg_birthday);
                } else if (event.getNotes() != null && !TextUtils.isEmpty(event.getNotes()) && event.getNotes().contains("added from Goals in Google")){
                    colorInt = ContextCompat.getColor(this, R.color.bg_goal);
                }
                else if (event.getType() == 10){
                    colorInt = ContextCompat.getColor(this, R.color.bg_event);
                }
                else {
                    colorInt = ContextCompat.getColor(this, R.color.bg_holiday);
                }



                // One block per kept event, with its key, name, start and end in the system zone,
                // color and all-day flag.
                CalendarEntity.Event weeklyEvent = new CalendarEntity.Event(
                        randomInt,
                        events1.getEventname(),
                        startLocalDateTime,
                        endLocalDateTime,
                        "",
                        colorInt,
                        event.isAllDay(), false);
                calendarEntities.add(weeklyEvent);
                // The same key is written to the source Event and its block.
                events1.setEventId(randomInt);

            }

        }
        // Creates an adapter if reloadEvents runs while none exists; this path does not attach it
        // to the grid.
        if (adapter == null) {
            adapter = new AdapterWeekView(this);
            adapter.listener = this;
        }
        // The adapter receives the whole accumulated list each time.
        adapter.setCalendarEntities(calendarEntities);
    }


    /**
     * Collects events from the full list that share the tapped block's day and start hour,
     * comparing dateFormat strings and HOUR_OF_DAY, and shows them in an EventListDialog. Example:
     * a block at 9:15 matches that day's events starting 9:00 to 9:59, including ones the overlap
     * limit left off the grid.
     */
    @Override
    public void onEventClicked(@NonNull CalendarEntity.Event data) {
        ArrayList<Event> eventList = new ArrayList<>();
        for (Event event : events) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            // Calendar months are zero-based while LocalDateTime months run 1 to 12, hence the
            // minus one.
            calendar.set(data.getStartTime().getYear(), data.getStartTime().getMonthValue() - 1,
                    data.getStartTime().getDayOfMonth(), data.getStartTime().getHour(), data.getStartTime().getMinute(), data.getStartTime().getSecond());
            java.util.Calendar startTime1 = java.util.Calendar.getInstance();
            Date startDate = calendar.getTime();
            Date date = new Date();

            if (event.getEventStartDate()!=0) {
                startTime1.setTimeInMillis(event.getEventStartDate());
                date = startTime1.getTime();
            } else if (event.getLocalDate()!=null){
                startTime1.setTimeInMillis(event.getLocalDate().atStartOfDay().atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                date = startTime1.getTime();
                startTime1.set(Calendar.HOUR_OF_DAY, 0);
            }
            // Simple comparison
            if (event.getEventStartDate()!=0) {
                if ((dateFormat.format(date).equals(dateFormat.format(startDate))) && calendar.get(Calendar.HOUR_OF_DAY) == startTime1.get(Calendar.HOUR_OF_DAY)) {
                    eventList.add(event);
                }
            } else {
                if ((dateFormat.format(date).equals(dateFormat.format(startDate))) && calendar.get(Calendar.HOUR_OF_DAY) == startTime1.get(Calendar.HOUR_OF_DAY) && (dateFormat.format(date).equals(dateFormat.format(startDate)))) {
                    eventList.add(event);
                }
            }
        }
        // The dialog is shown only while the activity is alive, so no fragment is shown on a
        // finishing activity.
        if (!isFinishing() && !isDestroyed()) {
            EventListDialog dialogFragment = new EventListDialog(this, eventList);
            // Choosing an event in the dialog clears both lists and rebuilds; clearing
            // calendarEntities keeps reloadEvents from adding blocks twice.
            dialogFragment.listener = new EventClickListener() {
                @Override
                public void onEventClick(Event event) {
                    event.getEventname();
                    events = new ArrayList<>();
                    calendarEntities = new ArrayList<>();
                    reloadEvents();
                }
            };
            dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
        }
    }

    @Override
    public void onHeaderTitleChanged(@NonNull String title) {
        // Replaces the range title built in onCreate with the title the adapter reports.
        if (binding !=null)
            binding.toolbarTitle.setText(title);


    }
    @Override
    public void onDayClicked(@NonNull Calendar date) {
        if (!isFinishing() && !isDestroyed()) {

            // Calendar months are zero-based, so one is added for LocalDate; the day goes on as an
            // ISO string and the tapped moment as milliseconds in a string.
            LocalDate currentDate = LocalDate.of(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));

            // When the add screen calls back, both lists are replaced and the grid is rebuilt from
            // the provider's list.
            ActivityAddNewEvent.start(this, currentDate.toString(), String.valueOf(date.getTimeInMillis()), 0, null, event -> {
                events = new ArrayList<>();
                calendarEntities = new ArrayList<>();
                reloadEvents();
            });
        }


    }


}
