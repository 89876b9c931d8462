/*
 * Lets the user pick half-hour start times when they are free for a meeting, day by day on a month
 * calendar. onCreate checks each required child view in turn, builds the binding, then runs
 * setupCalendar, populateTimeSlots for today and loadMeetingTimes, in that order: loadMeetingTimes
 * inserts into the slot list that populateTimeSlots has just built. Picks are kept in
 * selectedTimesByDate, keyed by the day's text as shown in selectedDate ("EEE, dd MMM" in the
 * chosen language), so every lookup depends on that text being set first. Times read from
 * ActivityMeetingAdd or ActivityMeetingEdit that fall between generated slots are stored in
 * busyTimesByDate and merged back whenever a day's slots are rebuilt.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AvailabilityTimeAdapter;
import com.ralrazo.reminder.event.businesscalendars.Adapter.SelectedAvailabilityTimeAdapter;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.view.ActivityMeetingYourAvailabilityBinding;
import app.calendar.listeners.AvailabilityListener;
import app.calendar.listeners.TimeSlotUpdateListener;

public class ActivityMeetingYourAvailability extends BaseActivity implements AvailabilityListener, TimeSlotUpdateListener {

    /**
     * Assigned only when every required view is found in onCreate; every other method reaches its
     * views through it.
     */
    public ActivityMeetingYourAvailabilityBinding binding;
    /**
     * Epoch milliseconds of the day shown in selectedDate; starts at the current time and changes
     * only when a day that is not in the past is picked.
     */
    public Long selectedDateMillis;
    /**
     * Rainbow color from MyApplication, used for the calendar text and selection colors in
     * setupCalendar.
     */
    public int themeColor;
    /**
     * Start times picked for the shown day; on a day change it becomes the very list stored for
     * that date in selectedTimesByDate, so both refer to one object.
     */
    public List<Long> selectedTimes;
    public String languageCode;
    /**
     * Date text, as shown in selectedDate, mapped to the start times picked on that date; the
     * selected-times bar shows all of these merged.
     */
    public HashMap<String, List<Long>> selectedTimesByDate;
    /**
     * Date text mapped to start times from the stored availability that matched no generated slot;
     * populateTimeSlots inserts them back into that day's slots.
     */
    public HashMap<String, List<Long>> busyTimesByDate;
    public AvailabilityTimeAdapter availabilityAdapter;
    public SelectedAvailabilityTimeAdapter selectedTimeAdapter;
    /**
     * Raw list of Long epoch-millisecond slot times for the shown day, in ascending order;
     * replaced by a new list on each populateTimeSlots call.
     */
    public ArrayList availableTimes;
    /**
     * Chooses which screen's static availabilityTimes list loadMeetingTimes reads: the add screen
     * when true, the edit screen otherwise.
     */
    public boolean isAddMeeting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the root is attached later by setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_your_availability, null, false);
        // Holds the ID being checked at each step, so the exception at the end names the first
        // view that was not found.
        int missingId = R.id.actionSave;
        ImageView actionSave = (ImageView) ViewFinder.findChildViewById(R.id.actionSave, view);
        if (actionSave != null) {
            // The banner, calendarLayout and scrollView are only checked for presence; they are
            // not passed to the binding.
            missingId = R.id.banner;
            if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view) != null) {
                missingId = R.id.calendarLayout;
                if ((CalendarLayout) ViewFinder.findChildViewById(R.id.calendarLayout, view) != null) {
                    missingId = R.id.calendarViewNew;
                    CalendarView calendarViewNew = (CalendarView) ViewFinder.findChildViewById(R.id.calendarViewNew, view);
                    if (calendarViewNew != null) {
                        missingId = R.id.customTime;
                        TextView customTime = (TextView) ViewFinder.findChildViewById(R.id.customTime, view);
                        if (customTime != null) {
                            missingId = R.id.ivBack;
                            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
                            if (ivBack != null) {
                                missingId = R.id.scrollView;
                                if ((LinearLayout) ViewFinder.findChildViewById(R.id.scrollView, view) != null) {
                                    missingId = R.id.selectedDate;
                                    TextView selectedDate = (TextView) ViewFinder.findChildViewById(R.id.selectedDate, view);
                                    if (selectedDate != null) {
                                        missingId = R.id.selectedTimeListView;
                                        RecyclerView selectedTimeListView = (RecyclerView) ViewFinder.findChildViewById(R.id.selectedTimeListView, view);
                                        if (selectedTimeListView != null) {
                                            missingId = R.id.timeSloteListView;
                                            RecyclerView timeSloteListView = (RecyclerView) ViewFinder.findChildViewById(R.id.timeSloteListView, view);
                                            if (timeSloteListView != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                binding = new ActivityMeetingYourAvailabilityBinding(rootLayout, actionSave, calendarViewNew,
                                                        customTime, ivBack, selectedDate, selectedTimeListView, timeSloteListView);
                                                setContentView(rootLayout);

                                                // Must be read before setupCalendar, which paints
                                                // the calendar with it.
                                                themeColor = MyApplication.instance.getRainbowColor(this);

                                                // Back and save both commit the picked times to the opener's static list.
                                                getOnBackPressedDispatcher().addCallback(this, new MeetingAvailabilityBackCallback(this));

                                                // Save and back both go through the dispatcher, so
                                                // the registered callback runs in either case.
                                                binding.actionSave.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

                                                binding.ivBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

                                                // The collections are created before the adapters
                                                // and populateTimeSlots, which read them.
                                                selectedTimes = new ArrayList<>();
                                                selectedTimesByDate = new HashMap<>();
                                                availableTimes = new ArrayList<>();
                                                busyTimesByDate = new HashMap<>();

                                                // The stored language index picks a code from the
                                                // language_code array; that code builds the Locale
                                                // for every date text on this screen.
                                                languageCode = getResources().getStringArray(R.array.language_code)[AppPreferences.getLanguageIndex(this)];

                                                availabilityAdapter = new AvailabilityTimeAdapter(this);
                                                // The slot adapter reports taps back to this
                                                // activity as its AvailabilityListener.
                                                availabilityAdapter.listener = this;
                                                selectedTimeAdapter = new SelectedAvailabilityTimeAdapter(this);
                                                // The selected-times adapter gets this activity
                                                // through its binding field.
                                                selectedTimeAdapter.binding = this;

                                                if (getIntent() != null) {
                                                    // With the extra absent the default is false, so
                                                    // loadMeetingTimes reads the edit screen's list.
                                                    isAddMeeting = getIntent().getBooleanExtra("isAddMeeting", false);
                                                }

                                                selectedDateMillis = System.currentTimeMillis();
                                                // Set before populateTimeSlots, which uses this text
                                                // both as the busyTimesByDate key and as the
                                                // adapter's date key.
                                                binding.selectedDate.setText(new SimpleDateFormat("EEE, dd MMM", new Locale(languageCode)).format(new Date(selectedDateMillis)));
                                                // Each of the three setup steps has its own try, so
                                                // a failure in one is printed and the later steps
                                                // still run.
                                                try {
                                                    setupCalendar();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                Calendar calendar = Calendar.getInstance();
                                                try {
                                                    // Calendar.MONTH is zero-based, which matches the
                                                    // month parameter of populateTimeSlots.
                                                    populateTimeSlots(calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), true);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                try {
                                                    loadMeetingTimes();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks above fails; getResourceName gives the full resource
        // name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * <p>Populate Time Slots.</p>
     *
     * @param date    day of month.
     * @param month   month, starting at 0.
     * @param year    year.
     * @param isToday boolean to check if date is today's or not.
     */
    public final void populateTimeSlots(int date, int month, int year, boolean isToday) {
        // A new list on every call, so the adapter is handed a fresh reference further down.
        availableTimes = new ArrayList<>();

        int hour;
        int slots;
        int minutes = 0;

        // For today, slots start at the next half hour: before minute 30 they start at hour:30,
        // after it at the next hour:00, and at exactly minute 30 at hour:00.
        if (isToday) {
            Calendar calendar = Calendar.getInstance();
            hour = calendar.get(Calendar.HOUR_OF_DAY);

            if (calendar.get(Calendar.MINUTE) < 30) {
                minutes = 30;
            } else if (calendar.get(Calendar.MINUTE) > 30) {
                hour++;
            }
            // Example at 10:15: hour 10 and minutes 30, so slots = 31 - ((10 - 8) * 2 + 1) = 26,
            // running from 10:30 to 23:00.
            slots = 31 - (hour <= 8 ? hour : ((hour - 8) * 2 + 1));
        } else {
            hour = 8;
            // Any other day gets 31 slots, from 8:00 to 23:00 every half hour.
            slots = 31;
        }

        for (int i = 0; i < slots; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, date);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, 0);
            // The offset is added rather than set, so values past 59 roll into hours: from hour 8,
            // minutes 90 gives 9:30.
            calendar.add(Calendar.MINUTE, minutes);
            // Seconds and milliseconds are cleared so slot values compare equal to stored start
            // times.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            availableTimes.add(calendar.getTime().getTime());

            minutes += 30;
        }

        // The busy list is found by the date text on screen, not by the date parameters.
        List<Long> busyList = busyTimesByDate.get(binding.selectedDate.getText().toString());

        if (busyList != null && !busyList.isEmpty()) {
            for (int i = 0; i < busyList.size(); i++) {
                for (int j = 0; j < availableTimes.size(); j++) {
                    // Each busy time goes in before the first slot later than it, which keeps the
                    // list ascending; a busy time after the last slot is not added.
                    if ((Long) availableTimes.get(j) > busyList.get(i)) {
                        availableTimes.add(availableTimes.indexOf(availableTimes.get(j)), busyList.get(i));
                        // Stops the inner loop right after the insert, so the shifted list is not
                        // read again for this busy time.
                        break;
                    }
                }
            }
        }
        availabilityAdapter.times = availableTimes;
        availabilityAdapter.selectedTimes = selectedTimes;
        // The adapter gets the shown date text as the key it passes back when a slot is toggled.
        availabilityAdapter.dateFormat = binding.selectedDate.getText().toString();
        availabilityAdapter.notifyDataSetChanged();
    }

    /**
     * <p>Setup Calendar.</p>
     */
    public final void setupCalendar() {
        // The slot list does not take part in nested scrolling, so it scrolls with its parent
        // instead of on its own.
        binding.timeSloteListView.setLayoutManager(new LinearLayoutManager(this));
        binding.timeSloteListView.setNestedScrollingEnabled(false);
        binding.timeSloteListView.setAdapter(availabilityAdapter);

        binding.selectedTimeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.selectedTimeListView.setAdapter(selectedTimeAdapter);

        int weekStartDay = AppPreferences.getWeekStartDay(this);
        // Preference 0 starts the week on Sunday, 1 on Monday and 2 on Saturday; any other value
        // leaves the calendar's own setting.
        if (weekStartDay == 0) {
            binding.calendarViewNew.setWeekStarWithSun();
        } else if (weekStartDay == 1) {
            binding.calendarViewNew.setWeekStarWithMon();
        } else if (weekStartDay == 2) {
            binding.calendarViewNew.setWeekStarWithSat();
        }

        binding.calendarViewNew.setTextColor(themeColor, getColor(R.color.black), getColor(R.color.black), getColor(R.color.white), getColor(R.color.white));
        binding.calendarViewNew.setSelectedColor(themeColor, getColor(R.color.white), themeColor);

        binding.calendarViewNew.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean b) {
                // A day whose time value is earlier than now is refused with a snackbar, and the
                // shown day and slots stay as they were.
                if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
                    Snackbar.make(binding.rootView, getString(R.string.select_valid_date), Snackbar.LENGTH_SHORT).show();
                } else {
                    selectedDateMillis = calendar.getTimeInMillis();
                    String date = new SimpleDateFormat("EEE, dd MMM", new Locale(languageCode)).format(new Date(selectedDateMillis));
                    binding.selectedDate.setText(date);

                    // Picks made earlier for this date are restored; a date with none gets a new
                    // empty list.
                    selectedTimes = selectedTimesByDate.get(date);
                    if (selectedTimes == null) {
                        selectedTimes = new ArrayList<>();
                    }
                    // Today is detected by comparing the formatted texts, so it is the same day in
                    // the screen's language.
                    boolean isToday = date.equalsIgnoreCase(new SimpleDateFormat("EEE, dd MMM", new Locale(languageCode)).format(new Date(System.currentTimeMillis())));
                    // The calendar library counts months from 1, so 1 is taken off for
                    // java.util.Calendar.
                    populateTimeSlots(calendar.getDay(), calendar.getMonth() - 1, calendar.getYear(), isToday);

                }
            }
        });

        // Set Today
        binding.customTime.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // scrollToCalendar takes a month counted from 1, hence the + 1.
            binding.calendarViewNew.scrollToCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        });

        // Custom time: a time picker whose pick is added as a slot on the selected day.
        findViewById(R.id.addCustomTime).setOnClickListener(new ViewClickDispatcher(this, 9));
    }

    /**
     * <p>Toggle Time Selection</p>
     *
     * @param position   selected Position.
     * @param dateString selected Date.
     */
    public final void toggleTimeSelection(int position, String dateString) {
        // A negative position is ignored and nothing changes.
        if (position > -1) {
            if (selectedTimesByDate.containsKey(dateString)) {
                List<Long> list = selectedTimesByDate.get(dateString);
                if (list != null) {
                    // Toggles the slot: added if absent, removed if present; because
                    // availableTimes is raw, remove gets an Object and removes by value, not by
                    // index.
                    if (!list.contains(availableTimes.get(position))) {
                        list.add((Long) availableTimes.get(position));
                    } else {
                        list.remove(availableTimes.get(position));
                    }
                    selectedTimesByDate.put(dateString, list);
                }
            } else {
                // The first pick on a date creates that date's list.
                ArrayList<Long> list = new ArrayList<>();
                list.add((Long) availableTimes.get(position));
                selectedTimesByDate.put(dateString, list);
            }

            // The bar shows the picks of all dates merged; selectedTimes is used only when the map
            // is empty.
            ArrayList<Long> selectedTimesList = new ArrayList<>();
            if (!selectedTimesByDate.isEmpty()) {
                Iterator iterator = selectedTimesByDate.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    selectedTimesList.addAll(selectedTimesByDate.get(key));
                }
            } else {
                selectedTimesList.addAll(selectedTimes);
            }

            if (!selectedTimesList.isEmpty()) {
                binding.selectedTimeListView.setVisibility(View.VISIBLE);
            } else {
                binding.selectedTimeListView.setVisibility(View.GONE);
            }

            // Sorting puts the times in ascending order, so scrolling to the last item shows the
            // latest pick.
            Collections.sort(selectedTimesList);

            binding.selectedTimeListView.scrollToPosition(selectedTimesList.size() - 1);
            selectedTimeAdapter.selectedTimes = selectedTimesList;
            selectedTimeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * <p>Load Meeting Time slots</p>
     */
    public final void loadMeetingTimes() {
        // An alias of availableTimes, not a copy, so inserts through it change the slot list the
        // adapter shows.
        ArrayList list = availableTimes;
        ArrayList<Long> sortedAvailabilityList;
        if (isAddMeeting) {
            for (Meeting.AvailibilityTime availibilityTime : ActivityMeetingAdd.availabilityTimes) {

                // Entries dated on the shown day also go into selectedTimes, so they show as
                // selected in the slot list.
                if (binding.selectedDate.getText().toString().equalsIgnoreCase(availibilityTime.getMeetingDate())) {
                    selectedTimes.add(availibilityTime.getStartTime());
                }

                // Every entry is filed under its own date, whether or not that date is shown.
                if (selectedTimesByDate.containsKey(availibilityTime.getMeetingDate())) {
                    List<Long> longList = selectedTimesByDate.get(availibilityTime.getMeetingDate());
                    longList.add(availibilityTime.getStartTime());
                    selectedTimesByDate.put(availibilityTime.getMeetingDate(), longList);
                } else {
                    ArrayList<Long> inner = new ArrayList<>();
                    inner.add(availibilityTime.getStartTime());
                    selectedTimesByDate.put(availibilityTime.getMeetingDate(), inner);
                }

                if (list != null && !list.isEmpty()) {
                    // Each start time is checked against the shown day's slots whatever its date;
                    // a time not found is inserted before the first later slot, e.g. 10:45 between
                    // 10:30 and 11:00, and recorded as busy for its date.
                    if (!availableTimes.contains(availibilityTime.getStartTime())) {
                        Iterator<Long> iterator = availableTimes.iterator();
                        while (iterator.hasNext()) {
                            Long time = iterator.next();
                            if (time > availibilityTime.getStartTime()) {
                                list.add(list.indexOf(time), availibilityTime.getStartTime());
                                if (busyTimesByDate.containsKey(availibilityTime.getMeetingDate())) {
                                    List<Long> l = busyTimesByDate.get(availibilityTime.getMeetingDate());
                                    l.add(availibilityTime.getStartTime());
                                    busyTimesByDate.put(availibilityTime.getMeetingDate(), l);
                                } else {
                                    ArrayList newlist = new ArrayList();
                                    newlist.add(availibilityTime.getStartTime());
                                    busyTimesByDate.put(availibilityTime.getMeetingDate(), newlist);
                                }
                                // The list was modified, so the iterator must not be used again
                                break;
                            }
                        }
                    }
                }
            }

        } else {
            // Same steps as above, reading the edit screen's list.
            for (Meeting.AvailibilityTime availibilityTime : ActivityMeetingEdit.availabilityTimes) {

                if (binding.selectedDate.getText().toString().equalsIgnoreCase(availibilityTime.getMeetingDate())) {
                    selectedTimes.add(availibilityTime.getStartTime());
                }

                if (selectedTimesByDate.containsKey(availibilityTime.getMeetingDate())) {
                    List<Long> longList = selectedTimesByDate.get(availibilityTime.getMeetingDate());
                    longList.add(availibilityTime.getStartTime());
                    selectedTimesByDate.put(availibilityTime.getMeetingDate(), longList);
                } else {
                    ArrayList<Long> inner = new ArrayList<>();
                    inner.add(availibilityTime.getStartTime());
                    selectedTimesByDate.put(availibilityTime.getMeetingDate(), inner);
                }

                if (list != null && !list.isEmpty()) {
                    if (!availableTimes.contains(availibilityTime.getStartTime())) {
                        Iterator<Long> iterator = availableTimes.iterator();
                        while (iterator.hasNext()) {
                            Long time = iterator.next();
                            if (time > availibilityTime.getStartTime()) {
                                list.add(list.indexOf(time), availibilityTime.getStartTime());
                                if (busyTimesByDate.containsKey(availibilityTime.getMeetingDate())) {
                                    List<Long> l = busyTimesByDate.get(availibilityTime.getMeetingDate());
                                    l.add(availibilityTime.getStartTime());
                                    busyTimesByDate.put(availibilityTime.getMeetingDate(), l);
                                } else {
                                    ArrayList newlist = new ArrayList();
                                    newlist.add(availibilityTime.getStartTime());
                                    busyTimesByDate.put(availibilityTime.getMeetingDate(), newlist);
                                }
                                // The list was modified, so the iterator must not be used again
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Merges all dates' picks for the bar, in map and source order with no sort.
        sortedAvailabilityList = new ArrayList<>();
        if (!selectedTimesByDate.isEmpty()) {
            Iterator iterator = selectedTimesByDate.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                sortedAvailabilityList.addAll(selectedTimesByDate.get(key));
            }
        } else {
            sortedAvailabilityList.addAll(selectedTimes);
        }

        if (!sortedAvailabilityList.isEmpty()) {
            binding.selectedTimeListView.setVisibility(View.VISIBLE);
        } else {
            binding.selectedTimeListView.setVisibility(View.GONE);
        }

        selectedTimeAdapter.selectedTimes = sortedAvailabilityList;
        selectedTimeAdapter.notifyDataSetChanged();
        // Refreshes the slot list so inserted times and selection marks appear.
        availabilityAdapter.notifyDataSetChanged();
    }
}
