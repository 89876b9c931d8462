/*
 * Shows a month calendar grid with a week-number column beside it, marks days that have events,
 * and lists below either one selected day's events or every event of the month grouped by day.
 * onCreateView builds the CalendarPageBinding; onViewCreated reads the month and year, and calls
 * initCalendarView only while ActivityHome.needsRefresh is set. initCalendarView attaches adapters
 * and listeners, then refreshSchemeDates copies the marked days and the date-to-events map from
 * the shared GetEventList and replays the current selection through showDayEvents. Choosing the
 * selected date again clears it, and loadMonthEvents rebuilds the month list on a worker thread,
 * then updates views on the UI thread. Event taps open details screens, and an OK result from them
 * refreshes the markers.
 */
package agenda;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.EventDateListener;
import app.calendar.listeners.TitleListener;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterMonthDayAllEvents;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterMonthDayEvents;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import app.view.CalendarPageBinding;
import viewutils.ViewFinder;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MonthViewFragment extends Fragment implements EventDateListener {
    /**
     * Both handlers use the looper of the thread constructing the fragment; loadMonthEvents posts
     * its list and empty-state runnables through them.
     */
    public final Handler showHandler = new Handler(Looper.myLooper());
    public final Handler hideHandler = new Handler(Looper.myLooper());

    public static final int DEFAULT_WEEK_START;
    public CalendarPageBinding binding;
    public int month;
    public int year;
    /**
     * Week start preference: 0 Sunday, 1 Monday, 2 Saturday, as updateWeekLabels maps it.
     */
    public int weekStart = 0;
    public GetEventList eventList;
    /**
     * Currently selected day, or null while the month-wide list is shown; showDayEvents compares
     * it with != and so by object identity.
     */
    public LocalDate selectedDate;
    public AdapterMonthDayEvents dayEventsAdapter;
    public AdapterMonthDayAllEvents allEventsAdapter;
    /**
     * Must be an ActivityHome for updateTitle to set the toolbar, as it casts to that type; while
     * null the title is left alone.
     */
    public TitleListener host;
    /**
     * Maps each day to its events; replaced by the shared GetEventList map on every
     * refreshSchemeDates, so lookups go through that map.
     */
    public HashMap<LocalDate, java.util.List<Event>> eventsByDate;
    /**
     * Delay in milliseconds before initCalendarView runs ResetYearViewFlagTask.
     */
    public int initialDelay = 0;

    public MonthViewFragment() {
    }

    static {
        DEFAULT_WEEK_START = 0;
    }

    /**
     * Holds AllEvent entries, one per day with events, and is replaced on each loadMonthEvents
     * run.
     */
    public ArrayList allEvents = new ArrayList();
    /**
     * Registered in a field initializer so registration happens while the fragment is built, as
     * the Activity Result API requires; only RESULT_OK with a data Intent triggers
     * refreshSchemeDates, so cancelled screens leave the markers as they are.
     */
    public final ActivityResultLauncher<Intent> eventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }

        refreshSchemeDates();
    });

    public final Runnable showListRunnable = () -> {

        // Clears ActivityHome.isReady one second later on a Handler bound to the looper of the
        // thread running this runnable.
        new Handler().postDelayed(new ClearHomeFlagDelayedTask(), 1000);
        if (binding.allEventListView.getVisibility() == View.GONE || binding.allEventListView.getVisibility() == View.GONE) {

            // Both branches end with the all-events list visible, whatever its prior state.
            binding.allEventListView.setVisibility(View.VISIBLE);
        }
        else {

            binding.allEventListView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Reveals the empty-state layout only if it is currently GONE.
     */
    public final Runnable showNoDataRunnable = () -> {
        if (binding.llNoData.getVisibility() == View.GONE) {
            binding.llNoData.setVisibility(View.VISIBLE);
        }
    };


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        View view = inflater.inflate(R.layout.fragment_month_day_view, container, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.allEventListView;
        // Each required child is looked up in turn and missingId is advanced before each lookup,
        // so when any lookup returns null the exception below names the first view that is
        // missing.
        RecyclerView allEventListView = (RecyclerView) ViewFinder.findChildViewById(R.id.allEventListView, view);
        if (allEventListView != null) {
            missingId = R.id.calendarViewNew;
            CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(R.id.calendarViewNew, view);
            if (calendarView != null) {
                missingId = R.id.eventListView;
                RecyclerView eventListView = (RecyclerView) ViewFinder.findChildViewById(R.id.eventListView, view);
                if (eventListView != null) {
                    missingId = R.id.llNoData;
                    LinearLayout llNoData = (LinearLayout) ViewFinder.findChildViewById(R.id.llNoData, view);
                    if (llNoData != null) {
                        missingId = R.id.lout_cal;
                        LinearLayout loutCal = (LinearLayout) ViewFinder.findChildViewById(R.id.lout_cal, view);
                        if (loutCal != null) {
                            missingId = R.id.lout_list;
                            RelativeLayout loutList = (RelativeLayout) ViewFinder.findChildViewById(R.id.lout_list, view);
                            if (loutList != null) {
                                missingId = R.id.weekText_1;
                                TextView weekText1 = (TextView) ViewFinder.findChildViewById(R.id.weekText_1, view);
                                if (weekText1 != null) {
                                    missingId = R.id.weekText_2;
                                    TextView weekText2 = (TextView) ViewFinder.findChildViewById(R.id.weekText_2, view);
                                    if (weekText2 != null) {
                                        missingId = R.id.weekText_3;
                                        TextView weekText3 = (TextView) ViewFinder.findChildViewById(R.id.weekText_3, view);
                                        if (weekText3 != null) {
                                            missingId = R.id.weekText_4;
                                            TextView weekText4 = (TextView) ViewFinder.findChildViewById(R.id.weekText_4, view);
                                            if (weekText4 != null) {
                                                missingId = R.id.weekText_5;
                                                TextView weekText5 = (TextView) ViewFinder.findChildViewById(R.id.weekText_5, view);
                                                if (weekText5 != null) {
                                                    missingId = R.id.weekText_6;
                                                    TextView weekText6 = (TextView) ViewFinder.findChildViewById(R.id.weekText_6, view);
                                                    if (weekText6 != null) {
                                                        // The layout root must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new CalendarPageBinding(root, allEventListView, calendarView,
                                                                eventListView, llNoData, loutCal, loutList, weekText1, weekText2,
                                                                weekText3, weekText4, weekText5, weekText6);
                                                        return root;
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained through GetEventList.getInstance; refreshSchemeDates later reads its recentList
        // and eventsByDate.
        eventList = GetEventList.getInstance(getContext());
        // Starts empty so showDayEvents and loadMonthEvents can query it before the first refresh.
        eventsByDate = new HashMap<>();

        dayEventsAdapter = new AdapterMonthDayEvents(getContext());
        // Both adapters report taps back to this fragment through onEventDateChanged.
        dayEventsAdapter.listener = this;

        allEventsAdapter = new AdapterMonthDayAllEvents(getContext());
        allEventsAdapter.listener = this;

        // The argument month is read as 1-based like Joda's getMonthOfYear; an absent key reads as
        // 0.
        if (getArguments() != null) {
            month = getArguments().getInt("select_month");
            year = getArguments().getInt("select_year");
        } else {
            month = org.joda.time.LocalDate.now().getMonthOfYear();
            year = org.joda.time.LocalDate.now().getYear();
        }
        // Without this flag the calendar is never configured and no adapters are attached; any
        // exception from setup is printed and swallowed.
        if (ActivityHome.needsRefresh) {
            try {
                initCalendarView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void initCalendarView() {
        // Read before updateWeekLabels, which maps this value to the first day of each labelled
        // week.
        weekStart = AppPreferences.getWeekStart(getContext());

        updateTitle();

        binding.calendar.setMinMaxYear(2000, 5000, year, month, 1);

        binding.calendar.clearSingleSelect();


        // Each week-number label gets the calendar's row height so the column lines up with the
        // grid rows.
        int i = binding.calendar.getItemHeight();
        ViewGroup.LayoutParams layoutParams = binding.tvWeek1.getLayoutParams();
        layoutParams.height = i;
        binding.tvWeek1.setGravity(Gravity.CENTER);
        binding.tvWeek1.requestLayout();

        ViewGroup.LayoutParams layoutParams2 = binding.tvWeek2.getLayoutParams();
        layoutParams2.height = i;
        binding.tvWeek2.setGravity(Gravity.CENTER);
        binding.tvWeek2.requestLayout();

        ViewGroup.LayoutParams layoutParams5 = binding.tvWeek3.getLayoutParams();
        layoutParams5.height = i;
        binding.tvWeek3.setGravity(Gravity.CENTER);
        binding.tvWeek3.requestLayout();

        ViewGroup.LayoutParams layoutParams6 = binding.tvWeek4.getLayoutParams();
        layoutParams6.height = i;
        binding.tvWeek4.setGravity(Gravity.CENTER);
        binding.tvWeek4.requestLayout();

        ViewGroup.LayoutParams layoutParams7 = binding.tvWeek5.getLayoutParams();
        layoutParams7.height = i;
        binding.tvWeek5.setGravity(Gravity.CENTER);
        binding.tvWeek5.requestLayout();

        ViewGroup.LayoutParams layoutParams8 = binding.tvWeek6.getLayoutParams();
        layoutParams8.height = i;
        binding.tvWeek6.setGravity(Gravity.CENTER);
        binding.tvWeek6.requestLayout();

        // Adapters must be attached before refreshSchemeDates, since it ends in showDayEvents,
        // which notifies them.
        binding.eventListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.eventListView.setAdapter(dayEventsAdapter);

        binding.allEventListView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.allEventListView.setAdapter(allEventsAdapter);

        // Runs after the label heights are set, so the visible labels match the current month's
        // row count.
        updateWeekLabels();

        refreshSchemeDates();

        // Posted on the current looper, so it runs after initCalendarView returns even with the
        // default delay of 0.
        new Handler(Looper.myLooper()).postDelayed(new ResetYearViewFlagTask(), initialDelay);

        binding.calendar.setOnYearChangeListener(new NoOpYearChangeListener());

        // Day selection and month paging reach this fragment through listener objects that hold a
        // reference to it.
        binding.calendar.setOnCalendarSelectListener(new CalendarSelectListener(this));

        binding.calendar.setOnMonthChangeListener(new MonthChangeListener(this));
    }

    /**
     * A null date shows the month-wide list. A different date shows that day. The date already
     * selected clears the selection and returns to the month list; for example, choosing March 5
     * twice shows its events, then the whole month.
     */
    public final void showDayEvents(LocalDate localDate) {
        if (localDate == null) {

            // Built off the UI thread; loadMonthEvents switches back itself before touching views.
            new Thread(this::loadMonthEvents).start();
            return;
        }
        if (selectedDate != localDate) {
            selectedDate = localDate;
            try {
                java.util.List<Event> list = eventsByDate.get(localDate);
                // A day missing from the map gives the adapter an empty list, so it never holds
                // null.
                dayEventsAdapter.events = list == null ? new ArrayList<>() : list;
                dayEventsAdapter.selectedDate = localDate;
                dayEventsAdapter.notifyDataSetChanged();
                if (list == null) {
                    binding.eventListView.setVisibility(View.GONE);
                    binding.allEventListView.setVisibility(View.GONE);

                    // The empty-state view appears only while ActivityHome.isReady is false;
                    // otherwise both lists stay hidden with no message.
                    if (binding.llNoData.getVisibility() == View.GONE && !ActivityHome.isReady) {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else {

                    // With events for the day, isReady is cleared after one second, and only the
                    // single-day list is left visible.
                    new Handler().postDelayed(new ClearHomeFlagTask(), 1000);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.allEventListView.setVisibility(View.GONE);
                    if (binding.eventListView.getVisibility() == View.GONE) {

                        binding.eventListView.setVisibility(View.VISIBLE);
                    }
                    else {

                        binding.eventListView.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Clearing the selection means the next choice of any date, this one included, is
            // treated as new.
            selectedDate = null;

            new Thread(this::loadMonthEvents).start();
        }
    }

    public boolean loading = false;

    /**
     * Runs on a worker thread; requireActivity throws IllegalStateException if the fragment is
     * detached by the time the loop ends.
     */
    public final void loadMonthEvents() {
        allEvents = new ArrayList();

        // Days 1 to 31 are tried for every month; LocalDate.of throws for dates that do not exist,
        // such as February 30, and the catch skips them, so only real days with a non-empty list
        // are added, in day order.
        for (int i = 1; i <= 31; i++) {
            try {
                LocalDate day = LocalDate.of(year, month, i);
                List<Event> eventsForDay = eventsByDate.get(day);

                if (eventsForDay != null && !eventsForDay.isEmpty()) {
                    AllEvent event = new AllEvent();
                    event.setEventList(eventsForDay);
                    event.setTitleDate(day);
                    allEvents.add(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // View and adapter changes must happen on the UI thread, so the finished list is handed
        // over here.
        requireActivity().runOnUiThread(() -> {
            loading = false;

            allEventsAdapter.allEvents = allEvents;
            allEventsAdapter.notifyDataSetChanged();
            // An empty month with isReady true falls to the else branch, which still shows the
            // now-empty all-events list.
            if ((allEvents == null || allEvents.isEmpty()) && !ActivityHome.isReady) {
                binding.eventListView.setVisibility(View.GONE);
                binding.allEventListView.setVisibility(View.GONE);

                // A zero delay still defers the runnable until after the current UI message
                // finishes.
                hideHandler.postDelayed(showNoDataRunnable, 0);
            } else {
                binding.llNoData.setVisibility(View.GONE);
                binding.eventListView.setVisibility(View.GONE);

                showHandler.postDelayed(showListRunnable, 0);
            }
        });
    }


    @SuppressLint("SuspiciousIndentation")
    public final void refreshSchemeDates() {
        // Keyed by each Calendar's toString text, so several events on the same day give a single
        // marker entry.
        HashMap<String, Calendar> hashMap = new HashMap<>();

            List<Event> arrayList = eventList.recentList;

            if (arrayList != null && arrayList.size() != 0) {
                for (int i = 0; i < arrayList.size(); i++) {

                    Event events = arrayList.get(i);
                    // Events with no event or no date are skipped.
                    if (events == null || events.getLocalDate() == null) {
                    }
                    else {

                        // This local year shadows the field, so the fragment's displayed year is
                        // not changed here.
                        int year = events.getLocalDate().getYear();
                        int monthOfYear = events.getLocalDate().getMonthValue();
                        int dayOfMonth = events.getLocalDate().getDayOfMonth();
                        getResources().getColor(R.color.white);
                        events.getEventname();
                        Calendar calendar = new Calendar();
                        calendar.setYear(year);
                        calendar.setMonth(monthOfYear);
                        calendar.setDay(dayOfMonth);

                        String calendarToString = calendar.toString();

                        year = events.getLocalDate().getYear();
                        monthOfYear = events.getLocalDate().getMonthValue();
                        dayOfMonth = events.getLocalDate().getDayOfMonth();
                        getResources().getColor(R.color.white);
                        events.getEventname();
                        Calendar calendar1 = new Calendar();
                        calendar1.setYear(year);
                        calendar1.setMonth(monthOfYear);
                        calendar1.setDay(dayOfMonth);
                        // The value is a second Calendar with the same year, month and day as the
                        // one that produced the key.
                        hashMap.put(calendarToString, calendar1);
                    }
                }
            }

        // Hands the whole map to the calendar view, which marks those days in the grid.
        binding.calendar.setSchemeDate(hashMap);

        // Taken from the shared list so day lookups match the markers just set.
        eventsByDate = eventList.eventsByDate;
        LocalDate current = selectedDate;
        // Clearing the selection first makes showDayEvents treat the same date as new, so the
        // selected day's list is redrawn rather than toggled off; a null selection reloads the
        // month list instead.
        selectedDate = null;
          showDayEvents(current);
    }

    public final void updateTitle() {

        // Months 1 to 12 map to localized month names; any other value leaves an empty name, the
        // parse below then fails and is caught.
        int i = month;
        String str1 = "";
        if (i == 1) {
            str1 = getString(R.string.title_january);

        } else if (i == 2) {
            str1 = getString(R.string.title_february);

        } else if (i == 3) {
            str1 = getString(R.string.title_march);

        } else if (i == 4) {
            str1 = getString(R.string.title_april);

        } else if (i == 5) {
            str1 = getString(R.string.title_may);

        } else if (i == 6) {
            str1 = getString(R.string.title_june);

        } else if (i == 7) {
            str1 = getString(R.string.title_july);

        } else if (i == 8) {
            str1 = getString(R.string.title_august);

        } else if (i == 9) {
            str1 = getString(R.string.title_september);

        } else if (i == 10) {
            str1 = getString(R.string.title_october);

        } else if (i == 11) {
            str1 = getString(R.string.title_november);

        } else if (i == 12) {
            str1 = getString(R.string.title_december);
        }


        if (host != null) {
            try {

                // The month name is parsed case-insensitively in the device locale, so it only
                // succeeds when the string resource matches that locale's month name; for example,
                // if title_march reads March and the year is 2024, "March-2024" gives 2024-03-01,
                // formatted as a short month and year in the app language.
                DateTimeFormatter originalFormat = new DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .append(DateTimeFormatter.ofPattern("MMMM-uuuu"))
                        .toFormatter(Locale.getDefault());
                LocalDate date = YearMonth.parse(String.valueOf(str1 + "-" + year), originalFormat).atDay(1);
                // MyApplication.instance.getLanguage supplies the locale used for the toolbar
                // text.
                Locale currentLocale = new Locale(MyApplication.instance.getLanguage());
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM yyyy").withLocale(currentLocale);
                String month_year = formatter.format(date);
                ((ActivityHome) host).setToolbarTitle(month_year);

            } catch (Exception e) {
                // A failed parse or a host that is not an ActivityHome is printed here and leaves
                // the title unchanged.
                e.printStackTrace();
            }

        }
    }

    // Fills the week-number column shown beside the rows of the month grid
    public final void updateWeekLabels() {
        // Grid rows = (leading offset + days in month + trailing fill) / 7; for example, a start
        // diff of 3, 31 days and an end diff of 1 give 35 cells, or 5 rows.
        int firstDayDiff = CalendarUtil.getMonthViewStartDiff(year, month, binding.calendar.mDelegate.getWeekStart());
        int s1 = firstDayDiff + CalendarUtil.getMonthDaysCount(year, month);
        int lastDayDiff = CalendarUtil.getMonthEndDiff(year, month, binding.calendar.mDelegate.getWeekStart());
        int s2 = (s1 + lastDayDiff) / 7;
        java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
        int mWeekStart = weekStart;
        // Mapping week start to java.util.Calendar's first day changes how WEEK_OF_YEAR is counted
        // below; other values keep the locale default.
        if (mWeekStart == 0) {
            currentCalendar.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
        } else if (mWeekStart == 1) {
            currentCalendar.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        } else if (mWeekStart == 2) {
            currentCalendar.setFirstDayOfWeek(java.util.Calendar.SATURDAY);
        }

        // java.util.Calendar months are 0-based, hence month - 1.
        currentCalendar.set(year, month - 1, 1);
        int actualMaximum = currentCalendar.getActualMaximum(java.util.Calendar.DATE);
        // Rows use the labels in order tvWeek1, tvWeek3, tvWeek5, tvWeek6, tvWeek4, tvWeek2, so
        // tvWeek2 is row six and tvWeek4 row five; they are preset here, and the loop shows them
        // again when it reaches their row.
        if (s2 == 6) {
            binding.tvWeek2.setVisibility(View.VISIBLE);
        } else {
            binding.tvWeek2.setVisibility(View.GONE);
        }
        if (s2 == 5) {
            binding.tvWeek4.setVisibility(View.VISIBLE);
        } else {
            binding.tvWeek4.setVisibility(View.GONE);
        }

        // DAY_OF_WEEK value of the configured first day: 1 Sunday, 2 Monday, 7 Saturday.
        String fWeek = (weekStart == 0 ? "1" : (weekStart == 1 ? "2" :
                (weekStart == 2 ? "7" : "1")));
        int count = 0;
        // Day 1 always labels the first row; each later day falling on the week's first day starts
        // the next row and labels it with its WEEK_OF_YEAR, while count tracks the rows labelled
        // so far.
        for (int i = 1; i <= actualMaximum; i++) {
            currentCalendar.set(year, month - 1, i);
            if (i == 1) {
                int weekNo = currentCalendar.get(java.util.Calendar.WEEK_OF_YEAR);

                binding.tvWeek1.setVisibility(View.VISIBLE);
                binding.tvWeek1.setText(weekNo + " ");

                count++;
            } else if (Integer.parseInt(fWeek) == currentCalendar.get(java.util.Calendar.DAY_OF_WEEK)) {
                int weekNo = currentCalendar.get(java.util.Calendar.WEEK_OF_YEAR);
                if (count == 1) {
                    binding.tvWeek3.setVisibility(View.VISIBLE);
                    binding.tvWeek3.setText(weekNo + " ");

                } else if (count == 2) {
                    binding.tvWeek5.setVisibility(View.VISIBLE);
                    binding.tvWeek5.setText(weekNo + " ");

                } else if (count == 3) {
                    // A late row reporting week 1 has run into the next year's first week, so it
                    // takes the previous row's label plus one instead, for example 52 becomes 53;
                    // if that label cannot be parsed, the raw week number is used.
                    if (weekNo != 1) {
                        binding.tvWeek6.setVisibility(View.VISIBLE);
                        binding.tvWeek6.setText(weekNo + " ");
                    } else {

                        try {
                            int text = Integer.parseInt(binding.tvWeek5.getText().toString().trim());

                            binding.tvWeek6.setVisibility(View.VISIBLE);
                            binding.tvWeek6.setText(text + 1 + " ");
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.tvWeek6.setVisibility(View.VISIBLE);
                            binding.tvWeek6.setText(weekNo + " ");
                        }
                    }

                } else if (count == 4) {
                    if (weekNo != 1) {
                        binding.tvWeek4.setVisibility(View.VISIBLE);
                        binding.tvWeek4.setText(weekNo + " ");
                    } else {
                        try {
                            int text = Integer.parseInt(binding.tvWeek6.getText().toString().trim());

                            binding.tvWeek4.setVisibility(View.VISIBLE);
                            binding.tvWeek4.setText(text + 1 + " ");
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.tvWeek4.setVisibility(View.VISIBLE);
                            binding.tvWeek4.setText(weekNo + " ");
                        }
                    }
                } else if (count == 5) {
                    if (weekNo != 1) {
                        binding.tvWeek2.setVisibility(View.VISIBLE);
                        binding.tvWeek2.setText(weekNo + " ");
                    } else {
                        try {
                            int text = Integer.parseInt(binding.tvWeek4.getText().toString().trim());

                            binding.tvWeek2.setVisibility(View.VISIBLE);
                            binding.tvWeek2.setText(text + 1 + " ");
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.tvWeek2.setVisibility(View.VISIBLE);
                            binding.tvWeek2.setText(weekNo + " ");
                        }
                    }
                }
                count++;

            }

            // Stops as soon as every grid row has a label, so trailing days add no extra rows.
            if (count == s2) {
                return;
            }


        }
    }

    @Override
    public final void onEventDateChanged(int questionPosition, Event value, LocalDate localDate) {
        // Type 11 opens the task details screen; every other type opens event details with
        // event_type 1 and the tapped date. Both go through eventLauncher so an OK result
        // refreshes the markers. Only the task branch checks that the activity is not finishing or
        // destroyed.
        if (value.getType() != 11) {

            eventLauncher.launch(new Intent(requireActivity(), ActivityEventDetails.class)
                    .putExtra("event_type", 1)
                    .putExtra("event_details", value)
                    .putExtra("event_time", localDate));
        } else if (!requireActivity().isFinishing() && !requireActivity().isDestroyed()) {
            eventLauncher.launch(new Intent(requireActivity(), ActivityTaskDetails.class)
                    .putExtra("event_details", value));
        }
    }

}
