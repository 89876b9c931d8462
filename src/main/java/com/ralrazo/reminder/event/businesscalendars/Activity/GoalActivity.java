/*
 * Shows the stored goals as timed blocks on a three-day week view and keeps that view in step with
 * the goal table. onCreate binds the layout, opens the goal DAO, loads and sorts every goal, and
 * passes them through refreshEvents. refreshEvents turns each goal into a calendar event and hands
 * the list to the adapter. Later reloads come from the "addGoalBroadCast" receiver, which is
 * registered on the first resume and unregistered in onDestroy, and from an event-bus
 * subscription. With no goals stored, the goal-selection screen is launched, and this activity
 * closes if that screen returns OK.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import viewutils.ViewFinder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alamkanak.weekview.WeekView;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterWeekView;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.GoalDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.CalendarEntity;
import com.ralrazo.reminder.event.businesscalendars.model.Goal;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhShimmerBannerAdView;

import databinding.GoalBinding;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.LocalDate;

/**
 * Acts as the adapter's listener: it receives event taps, header-title changes and day taps, and
 * it ignores day taps.
 */
public class GoalActivity extends BaseActivity implements AdapterWeekView.WeekViewListener {
    /**
     * Serves as the fallback colour for entries in the colour arrays that are not colours, and as
     * the starting index of the event search in onEventClicked.
     */
    public static final int DEFAULT_VALUE = 0;
    public GoalBinding binding;
    public GoalDao goalDao;
    public DatabaseHelper databaseHelper;
    /**
     * Holds the goals currently shown, in the order refreshEvents turns them into events. Each
     * reload replaces the whole list.
     */
    public List<Goal> goals;
    /**
     * Each refreshEvents call rebuilds this as a new list rather than clearing it in place.
     */
    public ArrayList<CalendarEntity.Event> events;
    public AdapterWeekView weekViewAdapter;
    /**
     * currentMonth is 1-based (1 to 12) because it comes from Joda's getMonthOfYear, and it only
     * feeds the title text.
     */
    public int currentMonth, currentYear;
    /**
     * Both arrays are indexed by the theme colour index from AppPreferences. Only the text colours
     * are read in this class, for the today header.
     */
    public int[] rainbowTextColors;
    public int[] rainbowSelectColors;
    public String language;

    /**
     * The launcher is registered in a field initializer, so it exists before the activity starts,
     * which registerForActivityResult requires. An OK result from the goal-selection screen closes
     * this activity.
     */
    public final ActivityResultLauncher<Intent> goalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    });

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_goal, null, false);
        // Bind the layout's views by hand; a missing view fails with its resource name
        int missingId = R.id.banner;
        // missingId is moved to each id just before that id is looked up. When a lookup returns
        // null, missingId still holds that id: for example, a missing ivSearch leaves it at
        // R.id.ivSearch for the exception message.
        if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, view) != null) {
            missingId = R.id.goalWeekView;
            WeekView goalWeekView = (WeekView) ViewFinder.findChildViewById(R.id.goalWeekView, view);
            if (goalWeekView != null) {
                missingId = R.id.ivAdd;
                ImageView ivAdd = (ImageView) ViewFinder.findChildViewById(R.id.ivAdd, view);
                if (ivAdd != null) {
                    missingId = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
                    if (ivBack != null) {
                        missingId = R.id.ivSearch;
                        ImageView ivSearch = (ImageView) ViewFinder.findChildViewById(R.id.ivSearch, view);
                        if (ivSearch != null) {
                            missingId = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                            if (tvTitle != null) {
                                // The binding is built only when all six lookups succeed.
                                // Otherwise it stays null and the check below throws.
                                binding = new GoalBinding((ConstraintLayout) view, goalWeekView, ivAdd, ivBack, ivSearch, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        setContentView(view);
        binding.ivBack.setOnClickListener(new ConfirmClickListener(this,17));
        // Each UpdateView posted to the bus reaches GoalRefreshConsumer on the main thread.
        // distinctUntilChanged drops an event equal to the one just before it. The subscription is
        // filed under this activity in RxBus.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new GoalRefreshConsumer(this), new PrintStackTraceConsumer()));
        binding.ivAdd.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));




        goals = new ArrayList<>();
        events = new ArrayList<>();
        weekViewAdapter = new AdapterWeekView(this);
        weekViewAdapter.listener = this;
        binding.goalWeekView.setAdapter(weekViewAdapter);
        // The mask keeps the theme colour's red, green and blue and sets alpha to 0x25 (37 of 255,
        // about 15% opacity). For example, 0xFF2196F3 becomes 0x252196F3.
        binding.goalWeekView.setTodayBackgroundColor((MyApplication.instance.getRainbowColor(this) & 0x00ffffff) | 0x25000000);

        binding.goalWeekView.setNowLineColor(MyApplication.instance.getRainbowColor(this));
        binding.goalWeekView.setNowLineDotColor(MyApplication.instance.getRainbowColor(this));

        // The language code is used for month names in the title and for the week view's date
        // labels.
        language = MyApplication.instance.getLanguage();
        try {

            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }
            // If getGoalDao throws SQLException, goalDao stays null and the error is only printed.
            goalDao = databaseHelper.getGoalDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        currentMonth = LocalDate.now().getMonthOfYear();
        currentYear = LocalDate.now().getYear();
        // Both typed arrays are copied element by element into plain int arrays.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.rainbow_text);
        TypedArray typedArray1 = getResources().obtainTypedArray(R.array.rainbow_text_select);
        rainbowTextColors = new int[typedArray.length()];
        for (int i = 0; i < typedArray.length(); i++) {
            rainbowTextColors[i] = typedArray.getColor(i, DEFAULT_VALUE);
        }

        rainbowSelectColors = new int[typedArray1.length()];
        for (int i = 0; i < typedArray1.length(); i++) {
            rainbowSelectColors[i] = typedArray1.getColor(i, DEFAULT_VALUE);
        }

        // Get the current date
        java.time.LocalDate today = java.time.LocalDate.now();

        // Format the month of the current date
        DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("MMM");
        String startDateShortMonthName = dayFormatter.withLocale(new Locale(language)).format(today.getMonth());
        // Calculate the end date for the week
        java.time.LocalDate endOfWeek = today.plusDays(6);

        // Format the month of the end date
        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMM");
        String endDateShortMonthName = monthFormatter.withLocale(new Locale(language)).format(endOfWeek.getMonth());
        String dateRange;
        if (today.getYear() == endOfWeek.getYear()) {
            dateRange = today.getDayOfMonth() + " " + startDateShortMonthName + " - " + endOfWeek.getDayOfMonth() + " " + endDateShortMonthName + " " + endOfWeek.getYear();
        } else {
            dateRange = today.getDayOfMonth() + " " + startDateShortMonthName + " " + today.getYear() + " - " + endOfWeek.getDayOfMonth() + " " + endDateShortMonthName + " " + endOfWeek.getYear();
        }

        binding.tvTitle.setText(dateRange);
        // Joda months are 1-based, so 1 maps to title_january and 12 to title_december. Any value
        // outside 1 to 12 gives an empty name.
        String date = currentMonth == 1 ? getString(R.string.title_january) : currentMonth == 2 ? getString(R.string.title_february) : currentMonth == 3 ? getString(R.string.title_march) : currentMonth == 4 ? getString(R.string.title_april) : currentMonth == 5 ? getString(R.string.title_may) : currentMonth == 6 ? getString(R.string.title_june) : currentMonth == 7 ? getString(R.string.title_july) : currentMonth == 8 ? getString(R.string.title_august) : currentMonth == 9 ? getString(R.string.title_september) : currentMonth == 10 ? getString(R.string.title_october) : currentMonth == 11 ? getString(R.string.title_november) : currentMonth == 12 ? getString(R.string.title_december) : "";

        // The week view can later replace this text through onHeaderTitleChanged.
        binding.tvTitle.setText(date + " " + currentYear);




        binding.goalWeekView.setNumberOfVisibleDays(3);
        binding.goalWeekView.setDateformateLanguage(language);
        // 24-hour labels are used if either the system setting is 24-hour or the app's time-format
        // preference equals 2.
        if (DateFormat.is24HourFormat(this) || AppPreferences.getTimeFormat(this) == 2) {
            binding.goalWeekView.set24hoursFormat(true);
        } else {
            binding.goalWeekView.set24hoursFormat(false);
        }
        // The theme colour index must lie within rainbowTextColors, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        binding.goalWeekView.setTodayHeaderTextColor(rainbowTextColors[AppPreferences.getThemeColorIndex(this)]);
        try {
            // Goals are sorted before refreshEvents runs, so events are built in the same order.
            // Only SQLException is caught here.
            goals = goalDao.getAllGoalList();
            goals.sort(new GoalByStartDateComparator());
            refreshEvents();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // This also covers a failed load: goals is then still the empty list created above, so the
        // selection screen opens.
        if (goals.isEmpty()) {
            Intent intent = new Intent(this, ActivitySelectGoal.class);
            goalLauncher.launch(intent);
        }
        binding.ivAdd.setOnClickListener(new ClickDispatcher2(this,19));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with the single registration made in onResume.
        unregisterReceiver(goalReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * The flag stops each later resume of the same instance from registering goalReceiver a second
     * time.
     */
    private boolean receiverRegistered = false;

    @Override
    public final void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        // From the first resume, an "addGoalBroadCast" intent reloads the goals.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(goalReceiver, new IntentFilter("addGoalBroadCast"), RECEIVER_NOT_EXPORTED);
        } else {
            // Before API 33 only senders holding this app's signature permission are delivered.
            registerReceiver(goalReceiver, new IntentFilter("addGoalBroadCast"), Constant.RECEIVER_PERMISSION, null);
        }
    }


    /**
     * Builds one week-view event per goal, in list order, all drawn in the current theme colour,
     * and passes the new list to the adapter.
     */
    public final void refreshEvents() {
        HashMap<String, Object> params = new HashMap<>();
        events = new ArrayList<>();
        int rainbowColor = MyApplication.instance.getRainbowColor(this);
        for (int i = 0; i < goals.size(); i++) {
            Goal goal = goals.get(i);
            Calendar startDateCalendar = Calendar.getInstance();
            startDateCalendar.setTimeInMillis(goal.getStartDate());
            Calendar startTimeCalendar = Calendar.getInstance();
            startTimeCalendar.setTimeInMillis(goal.getStartTime());
            // The clock time comes from getStartTime and the day, month and year from
            // getStartDate. For example, a start date on the 5th and a start time of 09:30 give
            // 09:30 on the 5th.
            startTimeCalendar.set(Calendar.DATE, startDateCalendar.get(Calendar.DATE));
            startTimeCalendar.set(Calendar.MONTH, startDateCalendar.get(Calendar.MONTH));
            startTimeCalendar.set(Calendar.YEAR, startDateCalendar.get(Calendar.YEAR));
            int minutesToAdd;
            String goalTime = goal.getGoalTime();
            // A null label or any label not listed gives 15 minutes. Matching is exact and
            // case-sensitive, so "1 Hour" falls to the default.
            if (goalTime == null) {
                minutesToAdd = 15;
            } else {
                switch (goalTime) {
                    case "30 minutes":
                        minutesToAdd = 30;
                        break;
                    case "1 hour":
                        minutesToAdd = 60;
                        break;
                    case "2 hours":
                        minutesToAdd = 120;
                        break;
                    case "Half day":
                        minutesToAdd = 240;
                        break;
                    case "Whole day":
                        minutesToAdd = 480;
                        break;
                    default:
                        minutesToAdd = 15;
                        break;
                }
            }

            // For example, 09:30 with "2 hours" ends at 11:30. Calendar.add rolls over midnight,
            // so 23:00 with "Half day" ends at 03:00 the next day.
            Calendar endTimeCalendar = Calendar.getInstance();
            endTimeCalendar.setTimeInMillis(startTimeCalendar.getTimeInMillis());
            endTimeCalendar.add(Calendar.MINUTE, minutesToAdd);

            // Both ends are converted in the system time zone, so the blocks show local wall-clock
            // times.
            LocalDateTime start = LocalDateTime.ofInstant(
                    startTimeCalendar.toInstant(), ZoneId.systemDefault()
            );
            LocalDateTime end = LocalDateTime.ofInstant(
                    endTimeCalendar.toInstant(), ZoneId.systemDefault()
            );

            // The event reuses the goal's id, which onEventClicked relies on to find the goal
            // again.
            CalendarEntity.Event event = new CalendarEntity.Event(goal.getId(), goal.getGoalTitle(), start, end, "", rainbowColor, false, false);
            events.add(event);
        }

        // This guard builds the adapter if it does not exist yet, so refreshEvents always has an
        // adapter to hand the events to.
        if (weekViewAdapter == null) {
            weekViewAdapter = new AdapterWeekView(this);
            weekViewAdapter.listener = this;
        }
        weekViewAdapter.setEvents(events);
    }


    @Override
    public final void onEventClicked(CalendarEntity.Event Events) {
        // This is a linear search in which the first goal whose id equals the event's id wins. If
        // no goal matches, the tap does nothing.
        List<Goal> previousGoals = this.goals;
        int size = previousGoals.size();
        Goal goal = null;
        int i = DEFAULT_VALUE;
        while (true) {
            if (i >= size) {
                break;
            } else if (previousGoals.get(i).getId() == Events.getId()) {
                goal = previousGoals.get(i);
                break;
            } else {

                i++;
            }
        }
        if (goal == null) {
            return;
        }
        // The whole Goal travels as the "event_details" extra, so putExtra's overloads require it
        // to be Serializable or Parcelable.
        Intent intent = new Intent(this, ActivityGoalDetails.class)
                .putExtra("event_details", goal);

        startActivity(intent);
    }
    /**
     * Reloads every goal and sorts it by start date before rebuilding events. On SQLException the
     * old goals and events stay shown.
     */
    public final BroadcastReceiver goalReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                goals = goalDao.getAllGoalList();
                Collections.sort(goals, new GoalDateComparator());
                refreshEvents();
            } catch (SQLException e) {
                e.printStackTrace();
            }


        }
    };

    @Override
    public final void onHeaderTitleChanged(String newHeaderTitle) {
        // The null guard covers calls made before the binding exists.
        if (binding != null) binding.tvTitle.setText(newHeaderTitle);

    }
    @Override
    public final void onDayClicked(Calendar calendar) {

    }
}
