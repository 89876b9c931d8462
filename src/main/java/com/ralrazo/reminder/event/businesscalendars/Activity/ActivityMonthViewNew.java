/*
 * Shows one month as a calendar grid with event marks and week-of-year labels beside each row.
 * Below the grid it shows either the events of the chosen day, a list of every day in the month
 * that has events, or a no-data panel. onCreate binds the views and calls setupViews, which sizes
 * the labels, attaches the adapters and listeners and calls refreshEvents. refreshEvents marks
 * event dates from the shared GetEventList, and selectDate then decides which list to show. The
 * fields year, month and selectedDate are the state every handler reads. Changes made on other
 * screens come back through the result launcher or the addEventBroadCast receiver, and both
 * rebuild the marks and lists.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.MonthViewBinding;
import app.calendar.listeners.EventDateListener;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterMonthDayAllEvents;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterMonthDayEvents;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ActivityMonthViewNew extends BaseLocaleActivity implements EventDateListener {
    public static final int REFRESH_CODE = 0;

    /**
     * Day groups shown by the month list; loadMonthEvents replaces the whole list on the UI thread
     * and hands it to adapterAllEvents.
     */
    public ArrayList allEvents = new ArrayList();

    /**
     * Read from AppPreferences in setupViews; updateWeekLabels treats 0 as Sunday, 1 as Monday and
     * 2 as Saturday for the first weekday.
     */
    public int weekStart = 0;
    /**
     * Month shown by the grid, 1-based (1 = January), and its year; they start at today, intent
     * extras can override them, and onMonthChange and onCalendarSelect update them.
     */
    public int year, month;
    /**
     * Stays true until the first non-empty month list is shown.
     */
    public boolean firstLoad = true;

    public MonthViewBinding binding;
    public GetEventList eventList;
    /**
     * Events per day, taken from GetEventList in refreshEvents; until then it is an empty map, so
     * every lookup returns null.
     */
    public HashMap<LocalDate, List<Event>> eventsByDate;
    /**
     * Day whose events are listed, or null while the whole month's list is shown.
     */
    public LocalDate selectedDate;

    public AdapterMonthDayEvents adapterDayEvents;   // eventListView
    public AdapterMonthDayAllEvents adapterAllEvents; // allEventListView
    public Event selectedEvent;
    /**
     * Both handlers use the looper of the thread that builds the activity; handler runs
     * showListRunnable and delayHandler runs showNoDataRunnable, so onMonthChange can cancel each
     * pending change separately.
     */
    public final Handler handler = new Handler(Looper.myLooper());
    public final Handler delayHandler = new Handler(Looper.myLooper());
    /**
     * Delay in milliseconds before AdapterYearView.isNavigating is cleared; it is 0 until the
     * broadcast receiver sets it to 10.
     */
    public int showDelay = 0;
    /**
     * Registered as a field so it exists before the activity starts; a RESULT_OK with data from a
     * detail screen rebuilds the marks and lists.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    refreshEvents();
                }
            }
    );

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root can be used directly as the content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_month_view, null, false);
        int id;
        // Each required view is looked up in turn, with id holding the one being checked; the
        // first missing view breaks out of the block to the exception below, which names that id.
        // The banner, currentDateLayout, lout_cal and lout_list checks only confirm the views
        // exist, since the binding does not take them.
        missingId:
        {
            id = R.id.allEventListView;
            RecyclerView allEventListView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (allEventListView == null) {
                break missingId;
            }
            id = R.id.banner;
            if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.calendarViewNew;
            CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(id, rootView);
            if (calendarView == null) {
                break missingId;
            }
            id = R.id.currentDateLayout;
            if ((RelativeLayout) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.cvCurrentDate;
            CardView cvCurrentDate = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cvCurrentDate == null) {
                break missingId;
            }
            id = R.id.eventListView;
            RecyclerView eventListView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (eventListView == null) {
                break missingId;
            }
            id = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.llNoData;
            LinearLayout llNoData = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.lout_cal;
            if ((LinearLayout) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.lout_list;
            if ((RelativeLayout) ViewFinder.findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvCurrentDate;
            TextView tvCurrentDate = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCurrentDate == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.weekText_1;
            TextView weekText1 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (weekText1 == null) {
                break missingId;
            }
            id = R.id.weekText_2;
            TextView weekText2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (weekText2 == null) {
                break missingId;
            }
            id = R.id.weekText_3;
            TextView weekText3 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (weekText3 == null) {
                break missingId;
            }
            id = R.id.weekText_4;
            TextView weekText4 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (weekText4 == null) {
                break missingId;
            }
            id = R.id.weekText_5;
            TextView weekText5 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (weekText5 == null) {
                break missingId;
            }
            id = R.id.weekText_6;
            TextView weekText6 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (weekText6 == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new MonthViewBinding(root, allEventListView, calendarView, cvCurrentDate,
                    eventListView, ivAdd, ivBack, llNoData, tvCurrentDate,
                    tvTitle, weekText1, weekText2, weekText3, weekText4,
                    weekText5, weekText6);
            setContentView(root);

            getOnBackPressedDispatcher().addCallback(this, new MonthViewBackCallback(this));
            // The back icon and today's date both raise the navigating flag, schedule its reset
            // after showDelay ms and close the screen.
            binding.ivBack.setOnClickListener(v -> {
                AdapterYearView.isNavigating = true;
                delayHandler.postDelayed(new ResetYearFlagRunnable(), showDelay);
                finish();
            });

            // eventsByDate stays an empty map until refreshEvents copies GetEventList's map.
            eventList = GetEventList.getInstance(this);
            eventsByDate = new HashMap<>();

            adapterDayEvents = new AdapterMonthDayEvents(this);
            adapterDayEvents.listener = this;

            adapterAllEvents = new AdapterMonthDayAllEvents(this);
            adapterAllEvents.listener = this;

            // Defaults to today's month (Joda-Time, 1 to 12) and year; the select_year and
            // select_month extras can override both.
            month = org.joda.time.LocalDate.now().getMonthOfYear();
            year = org.joda.time.LocalDate.now().getYear();

            if (getIntent() != null) {
                // An event passed in opens its task details on top of this screen straight away.
                selectedEvent = (Event) getIntent().getSerializableExtra("event_details");
                year = getIntent().getIntExtra("select_year", year);
                month = getIntent().getIntExtra("select_month", month);

                if (selectedEvent != null && !isFinishing() && !isDestroyed()) {
                    startActivity(new Intent(this, ActivityTaskDetails.class)
                            .putExtra("event_details", selectedEvent));
                }
            }

            // The add button tint and the today chip both use the rainbow colour from
            // MyApplication.
            ViewCompat.setBackgroundTintList(binding.ivAdd,
                    ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));

            // A title tap hands the visible year and month to ActivityHome.
            binding.tvTitle.setOnClickListener(v -> {
                AdapterYearView.isNavigating = true;
                startActivity(new Intent(this, ActivityHome.class)
                        .putExtra("select_year", year)
                        .putExtra("select_month", month));
            });

            // setupViews needs the adapters, year and month set above.
            setupViews();

            binding.cvCurrentDate.setCardBackgroundColor(MyApplication.instance.getRainbowColor(this));
            // The today chip shows only the day of the month, e.g. 7.
            binding.tvCurrentDate.setText("" + Calendar.getInstance().get(Calendar.DATE));
            binding.tvCurrentDate.setOnClickListener(view -> {
                AdapterYearView.isNavigating = true;
                delayHandler.postDelayed(new ResetYearFlagRunnable(), showDelay);
                finish();
            });

            // Opens the add-event screen; when it reports a saved event, AddEventCallback reloads
            // the scheme marks and lists.
            binding.ivAdd.setOnClickListener(new ViewClickDispatcher(this, 10));
            // Today moves the grid back to the current month; the icon opens the wheel date picker.
            rootView.findViewById(R.id.currentDateLayout).setOnClickListener(new ClickDispatcher2(this, 12));
            rootView.findViewById(R.id.ivPickDate).setOnClickListener(new ConfirmClickListener(this, 9));
            return;
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Type 11 events open ActivityTaskDetails; any other type opens ActivityEventDetails with
     * event_type 1 and the tapped date. Both go through activityLauncher, so a RESULT_OK return
     * refreshes this screen.
     */
    @Override
    public final void onEventDateChanged(int position, Event event, LocalDate date) {
        if (event.getType() != 11) {
            activityLauncher.launch(new Intent(this, ActivityEventDetails.class)
                    .putExtra("event_type", 1)
                    .putExtra("event_details", event)
                    .putExtra("event_time", date));
        } else if (!isFinishing() && !isDestroyed()) {
            activityLauncher.launch(new Intent(this, ActivityTaskDetails.class)
                    .putExtra("event_details", event));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration in onResume.
        unregisterReceiver(eventReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs on every return to the screen; the flag keeps the receiver registered only
        // once for the activity's life.
        if (!receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter("addEventBroadCast");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            registerReceiver(eventReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    private boolean receiverRegistered = false;

    /**
     * Handles addEventBroadCast: it clears the old marks, rebuilds everything through setupViews
     * and passes the previous selection back to selectDate.
     */
    public final BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Makes setupViews wait 10 ms before clearing the navigating flag.
            showDelay = 10;
            binding.calendarView.clearSchemeDate();
            setupViews();
            // Re-select selected date after view setup
            selectDate(selectedDate);
        }
    };

    public final void setupViews() {
        // Week start is read again on each call, so a changed preference applies when the views
        // are rebuilt.
        weekStart = AppPreferences.getWeekStart(ActivityMonthViewNew.this);
        updateTitle();
        // Passes the year range 2000 to 5000 to the grid, together with the current year and
        // month.
        binding.calendarView.setMinMaxYear(2000, 5000, year, month, 1);
        binding.calendarView.clearSingleSelect();

        // Each week label gets the grid's row height so that label i lines up with row i.
        int desiredHeight = binding.calendarView.getItemHeight();

        binding.weekText1.getLayoutParams().height = desiredHeight;
        binding.weekText1.setGravity(Gravity.CENTER);
        binding.weekText1.requestLayout();

        binding.weekText2.getLayoutParams().height = desiredHeight;
        binding.weekText2.setGravity(Gravity.CENTER);
        binding.weekText2.requestLayout();

        binding.weekText3.getLayoutParams().height = desiredHeight;
        binding.weekText3.setGravity(Gravity.CENTER);
        binding.weekText3.requestLayout();

        binding.weekText4.getLayoutParams().height = desiredHeight;
        binding.weekText4.setGravity(Gravity.CENTER);
        binding.weekText4.requestLayout();

        binding.weekText5.getLayoutParams().height = desiredHeight;
        binding.weekText5.setGravity(Gravity.CENTER);
        binding.weekText5.requestLayout();

        binding.weekText6.getLayoutParams().height = desiredHeight;
        binding.weekText6.setGravity(Gravity.CENTER);
        binding.weekText6.requestLayout();

        // Setup list views
        binding.eventListView.setLayoutManager(new LinearLayoutManager(this));
        binding.eventListView.setAdapter(adapterDayEvents);

        binding.allEventListView.setLayoutManager(new LinearLayoutManager(this));
        binding.allEventListView.setAdapter(adapterAllEvents);

        // Labels first, then marks and lists; refreshEvents ends in selectDate, which shows either
        // the day list or the month list.
        updateWeekLabels();
        refreshEvents();

        // Clears the navigating flag after showDelay ms.
        new Handler(Looper.myLooper()).postDelayed(new ResetYearFlagRunnable(), showDelay);

        binding.calendarView.setOnYearChangeListener(new YearChangeListener());

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            // Month or day values of 0 are read as 1. Tapping the already selected date again
            // clears the selection and shows the month list, and any other date shows that day's
            // events. Example: with selectedDate 2024-03-05, a tap on 5 March takes the third
            // branch.
            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                int day = calendar.getDay();
                if (calendar.getMonth() == 0) {
                    month = 1;
                } else {
                    month = calendar.getMonth();
                }
                if (day == 0) {
                    day = 1;
                }
                year = calendar.getYear();

                // LocalDate.of throws for impossible dates; the catch only logs the error.
                try {
                    LocalDate date = LocalDate.of(calendar.getYear(), month, day);
                    if (selectedDate == null) {
                        selectDate(date);
                    } else if (!selectedDate.toString().equalsIgnoreCase(date.toString())) {
                        selectDate(date);
                    } else {
                        selectedDate = null;
                        selectDate(null);
                        binding.calendarView.clearSingleSelect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Any page change drops the grid's single selection, even when the month stays the
                // same.
                binding.calendarView.clearSingleSelect();
                // Callbacks for the month already shown are ignored.
                if (ActivityMonthViewNew.this.year != year || ActivityMonthViewNew.this.month != month) {
                    if (handler != null) {
                        // Pending visibility changes for the previous month are cancelled so they
                        // cannot show its list or no-data panel over the new month.
                        handler.removeCallbacks(showListRunnable);
                    }
                    if (delayHandler != null) {
                        delayHandler.removeCallbacks(showNoDataRunnable);
                    }

                    ActivityMonthViewNew.this.year = year;
                    ActivityMonthViewNew.this.month = month;
                    updateTitle();
                    // Clearing the selection makes selectDate(null) load the new month's list.
                    selectedDate = null;
                    selectDate(null);
                    updateWeekLabels();
                }
            }
        });
    }

    /**
     * Null loads the month list on a background thread. A date that is not the same object as
     * selectedDate becomes the selection, and its events, or an empty list, go to
     * adapterDayEvents. Passing the current selectedDate object itself takes the last branch,
     * which clears the selection and loads the month list; refreshEvents and the broadcast
     * receiver both call it that way.
     */
    public final void selectDate(LocalDate date) {
        if (date == null) {
            // Show all month events
            new Thread(this::loadMonthEvents).start();
            return;
        }

        if (selectedDate != date) {
            selectedDate = date;
            try {
                List<Event> events = eventsByDate.get(date);
                adapterDayEvents.events = events != null ? events : new ArrayList<>();
                adapterDayEvents.selectedDate = date;
                adapterDayEvents.notifyDataSetChanged();

                // Only a missing entry counts as no data; an entry holding an empty list shows the
                // day list empty.
                if (events == null) {
                    // NO DATA
                    binding.eventListView.setVisibility(View.GONE);
                    binding.allEventListView.setVisibility(View.GONE);

                    if (binding.llNoData.getVisibility() == View.GONE) {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llNoData.setVisibility(View.GONE);
                    binding.allEventListView.setVisibility(View.GONE);
                    if (binding.eventListView.getVisibility() == View.GONE) {
                        binding.eventListView.setVisibility(View.VISIBLE);
                    } else {
                        binding.eventListView.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Deselecting - show all events
            selectedDate = null;
            new Thread(this::loadMonthEvents).start();
        }
    }

    /**
     * Posted on handler to reveal the month list; onMonthChange removes it if the month changes
     * first.
     */
    public final Runnable showListRunnable = () -> {
        if (binding.allEventListView.getVisibility() == View.GONE) {
            binding.allEventListView.setVisibility(View.VISIBLE);
        } else {
            binding.allEventListView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Posted on delayHandler when the month has no events; onMonthChange also cancels it.
     */
    public final Runnable showNoDataRunnable = () -> {
        if (binding.llNoData.getVisibility() == View.GONE) {
            binding.llNoData.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Runs on a worker thread started by selectDate. It snapshots year and month, then tries days
     * 1 to 31; LocalDate.of throws for days past the end of the month, such as 30 February, and
     * the catch skips them. Each day with a non-empty list in eventsByDate becomes one AllEvent,
     * in day order.
     */
    public final void loadMonthEvents() {
        final int loadYear = year;
        final int loadMonth = month;
        final ArrayList<AllEvent> monthEvents = new ArrayList<>();
        int daysInMonth = 31;

        for (int day = 1; day <= daysInMonth; day++) {
            try {
                LocalDate date = LocalDate.of(loadYear, loadMonth, day);

                List<Event> dayEvents = eventsByDate.get(date);

                if (dayEvents != null && !dayEvents.isEmpty()) {
                    AllEvent event = new AllEvent();
                    event.setEventList(dayEvents);
                    event.setTitleDate(date);
                    monthEvents.add(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Back on the UI thread, the result is dropped if the month changed while loading, e.g. a
        // load for March that returns after a swipe to April.
        runOnUiThread(() -> {

            if (loadYear != year || loadMonth != month) {
                return;
            }
            allEvents = monthEvents;
            adapterAllEvents.allEvents = allEvents;
            adapterAllEvents.notifyDataSetChanged();

            // For an empty month both lists are hidden, and the no-data panel is shown through
            // delayHandler, where onMonthChange can cancel it.
            if (allEvents == null || allEvents.isEmpty()) {

                binding.eventListView.setVisibility(View.GONE);
                binding.allEventListView.setVisibility(View.GONE);

                delayHandler.postDelayed(showNoDataRunnable, 0);

            } else {
                binding.llNoData.setVisibility(View.GONE);
                binding.eventListView.setVisibility(View.GONE);

                // The first non-empty load reaches showListRunnable through one extra main-thread
                // post, which also clears firstLoad; later loads post it directly.
                if (firstLoad) {

                    new Handler(Looper.myLooper()).postDelayed(() -> {
                        firstLoad = false;
                        handler.postDelayed(showListRunnable, 0);
                    }, 0);

                } else {

                    handler.postDelayed(showListRunnable, 0);
                }
            }

        });
    }

    /**
     * Builds one calendar mark per event date from GetEventList.recentList, keyed by the mark's
     * toString, so several events on the same day share one mark; null events and events without a
     * date are skipped. The grid then gets the marks, eventsByDate takes the shared map, and
     * selectDate(selectedDate) runs the list choice again.
     */
    public final void refreshEvents() {
        HashMap<String, com.haibin.calendarview.Calendar> schemeDates = new HashMap<>();
        List<Event> events = eventList.recentList;

        if (events != null && !events.isEmpty()) {
            for (int i = 0; i < events.size(); i++) {
                Event event = events.get(i);
                if (event != null && event.getLocalDate() != null) {
                    int keyYear = event.getLocalDate().getYear();
                    int keyMonth = event.getLocalDate().getMonthValue();
                    int keyDay = event.getLocalDate().getDayOfMonth();
                    getResources().getColor(R.color.white);
                    event.getEventname();
                    com.haibin.calendarview.Calendar keyCalendar = new com.haibin.calendarview.Calendar();
                    keyCalendar.setYear(keyYear);
                    keyCalendar.setMonth(keyMonth);
                    keyCalendar.setDay(keyDay);
                    String key = keyCalendar.toString();

                    int schemeYear = event.getLocalDate().getYear();
                    int schemeMonth = event.getLocalDate().getMonthValue();
                    int schemeDay = event.getLocalDate().getDayOfMonth();
                    getResources().getColor(R.color.white);
                    event.getEventname();
                    com.haibin.calendarview.Calendar schemeCalendar = new com.haibin.calendarview.Calendar();
                    schemeCalendar.setYear(schemeYear);
                    schemeCalendar.setMonth(schemeMonth);
                    schemeCalendar.setDay(schemeDay);
                    schemeDates.put(key, schemeCalendar);
                }
            }
        }
        binding.calendarView.setSchemeDate(schemeDates);

        // Shares GetEventList's map object instead of copying it.
        eventsByDate = eventList.eventsByDate;
        binding.calendarView.setSchemeDate(schemeDates);
        selectDate(selectedDate);
    }

    /**
     * The title is the localized month name and the year, e.g. month 3 of 2024 gives the
     * title_march string followed by 2024; a month outside 1 to 12 leaves just a space and the
     * year.
     */
    public final void updateTitle() {
        String monthName = "";
        if (month == 1) {
            monthName = getString(R.string.title_january);
        } else if (month == 2) {
            monthName = getString(R.string.title_february);
        } else if (month == 3) {
            monthName = getString(R.string.title_march);
        } else if (month == 4) {
            monthName = getString(R.string.title_april);
        } else if (month == 5) {
            monthName = getString(R.string.title_may);
        } else if (month == 6) {
            monthName = getString(R.string.title_june);
        } else if (month == 7) {
            monthName = getString(R.string.title_july);
        } else if (month == 8) {
            monthName = getString(R.string.title_august);
        } else if (month == 9) {
            monthName = getString(R.string.title_september);
        } else if (month == 10) {
            monthName = getString(R.string.title_october);
        } else if (month == 11) {
            monthName = getString(R.string.title_november);
        } else if (month == 12) {
            monthName = getString(R.string.title_december);
        }
        binding.tvTitle.setText(monthName + " " + year);
    }

    /**
     * Fills the week-of-year labels beside the grid rows. The row count is the library's leading
     * days plus the month's length plus the trailing days for the grid's week start, divided by 7:
     * 3 + 31 + 1 = 35 cells gives 5 rows.
     */
    public final void updateWeekLabels() {
        int preMonthParams = CalendarUtil.getMonthViewStartDiff(year, month, binding.calendarView.mDelegate.getWeekStart());
        int monthParams = CalendarUtil.getMonthDaysCount(year, month);
        int nextMonthParams = CalendarUtil.getMonthEndDiff(year, month, binding.calendarView.mDelegate.getWeekStart());
        int items = preMonthParams + monthParams + nextMonthParams;
        int collection = items / 7;
        // WEEK_OF_YEAR comes from this Calendar, whose first weekday follows weekStart; any other
        // weekStart value keeps the locale default.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (weekStart == 0) {
            calendar.setFirstDayOfWeek(java.util.Calendar.SUNDAY);
        } else if (weekStart == 1) {
            calendar.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        } else if (weekStart == 2) {
            calendar.setFirstDayOfWeek(java.util.Calendar.SATURDAY);
        }
        // java.util.Calendar months are 0-based, hence month - 1.
        calendar.set(year, month - 1, 1);
        final int numDays = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);

        // Rows 5 and 6 are first shown or hidden by the row count; the loop below may show them
        // again when it reaches those rows.
        if (collection == 6) {
            binding.weekText6.setVisibility(View.VISIBLE);
        } else {
            binding.weekText6.setVisibility(View.GONE);
        }
        if (collection == 5) {
            binding.weekText5.setVisibility(View.VISIBLE);
        } else {
            binding.weekText5.setVisibility(View.GONE);
        }

        // Day of the week that opens a new grid row.
        int newDay = java.util.Calendar.SUNDAY;
        if (weekStart == 0) {
            newDay = java.util.Calendar.SUNDAY;
        } else if (weekStart == 1) {
            newDay = java.util.Calendar.MONDAY;
        } else if (weekStart == 2) {
            newDay = java.util.Calendar.SATURDAY;
        }

        int weakCount = 0;
        // Day 1 always labels the first row. After that, each day that falls on newDay starts and
        // labels the next row.
        for (int i = 1; i <= numDays; i++) {
            calendar.set(year, month - 1, i);
            if (i == 1) {
                int weekNo1 = calendar.get(java.util.Calendar.WEEK_OF_YEAR);
                binding.weekText1.setVisibility(View.VISIBLE);
                binding.weekText1.setText(weekNo1 + " ");
                weakCount++;
            } else {
                int today = calendar.get(java.util.Calendar.DAY_OF_WEEK);
                if (newDay == today) {
                    int weekNo = calendar.get(java.util.Calendar.WEEK_OF_YEAR);
                    if (weakCount == 1) {
                        binding.weekText2.setVisibility(View.VISIBLE);
                        binding.weekText2.setText(weekNo + " ");
                    } else if (weakCount == 2) {
                        binding.weekText3.setVisibility(View.VISIBLE);
                        binding.weekText3.setText(weekNo + " ");
                    } else if (weakCount == 3) {
                        // A row numbered week 1 this late in the month is the turn of the year, so
                        // it shows the previous label plus one instead, e.g. 52 becomes 53; if the
                        // previous label does not parse, week 1 is shown.
                        if (weekNo != 1) {
                            binding.weekText4.setVisibility(View.VISIBLE);
                            binding.weekText4.setText(weekNo + " ");
                        } else {
                            try {
                                int txtValue = Integer.parseInt(binding.weekText3.getText().toString().trim());
                                int wekNxt = txtValue + 1;
                                binding.weekText4.setVisibility(View.VISIBLE);
                                binding.weekText4.setText(wekNxt + " ");
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.weekText4.setVisibility(View.VISIBLE);
                                binding.weekText4.setText(weekNo + " ");
                            }
                        }
                    } else if (weakCount == 4) {
                        if (weekNo != 1) {
                            binding.weekText5.setVisibility(View.VISIBLE);
                            binding.weekText5.setText(weekNo + " ");
                        } else {
                            try {
                                int txtValue = Integer.parseInt(binding.weekText4.getText().toString().trim());
                                int wekNxt = txtValue + 1;
                                binding.weekText5.setVisibility(View.VISIBLE);
                                binding.weekText5.setText(wekNxt + " ");
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.weekText5.setVisibility(View.VISIBLE);
                                binding.weekText5.setText(weekNo + " ");
                            }
                        }
                    } else if (weakCount == 5) {
                        if (weekNo != 1) {
                            binding.weekText6.setVisibility(View.VISIBLE);
                            binding.weekText6.setText(weekNo + " ");
                        } else {
                            try {
                                int txtValue = Integer.parseInt(binding.weekText5.getText().toString().trim());
                                int wekNxt = txtValue + 1;
                                binding.weekText6.setVisibility(View.VISIBLE);
                                binding.weekText6.setText(wekNxt + " ");
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.weekText6.setVisibility(View.VISIBLE);
                                binding.weekText6.setText(weekNo + " ");
                            }
                        }

                    }
                    weakCount++;
                }
                // Stops once every grid row has a label.
                if (weakCount == collection) {
                    break;
                }
            }
        }
    }
}
