/*
 * Shows a scrolling day-by-day agenda for one calendar year, one row per date, built from a
 * date-to-events map supplied by GetEventList. onCreate binds the views by hand, picks the
 * selected date from the intent or today, and calls populateYear. populateYear fills agendaItems,
 * which the adapter shares by reference, and scrolls to the selected day. Taps on a row come back
 * through onEventDateChanged: a real event opens its details screen through editLauncher, and a
 * blank placeholder opens the add-event screen. editLauncher's result handler then patches the
 * affected day rows in place rather than rebuilding the list.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ShimmerAdBinding;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterAllAgenda;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhShimmerBannerAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.calendar.listeners.EventDateListener;
import viewutils.ViewFinder;

public class ActivityAgenda extends BaseActivity implements EventDateListener {
    public AdapterAllAgenda agendaAdapter;
    /**
     * Events keyed by calendar day; onCreate replaces this with the loader's own map, so
     * populateYear reads whatever GetEventList holds at that time.
     */
    public HashMap<LocalDate, List<Event>> eventsByDate;
    /**
     * Raw list of AllEvent rows, one per day in date order. The adapter holds this same list, so
     * edits here show up after a notify call. A day with no events carries a single empty Event as
     * a placeholder.
     */
    public ArrayList agendaItems;
    public EventDao eventDao, eventDaoAlt;
    public DatabaseHelper databaseHelper;

    /**
     * Day the agenda opens on, with months 1–12 as in LocalDate.getMonthValue; tapping a
     * placeholder row also overwrites it.
     */
    public int selectedYear, selectedMonth, selectedDay;

    public GetEventList eventListLoader;
    /**
     * Set by populateYear to the 1-based row of the selected day, but only when its day-of-month
     * equals today's.
     */
    public int todayPosition;
    public LinearLayoutManager layoutManager;
    public ShimmerAdBinding binding;
    /**
     * While true, the next populateYear run scrolls to the selected row and sets the toolbar
     * title, then clears the flag.
     */
    public boolean initialScroll = true;


    public static final int defaultValue = 0;


    /**
     * Row tap callback from the adapter, registered in onCreate. The event name decides the
     * branch: a blank placeholder has no name, so tapping an empty day stores that date as
     * selected and opens the add screen for it. Type 11 opens task details, and any other type
     * opens event details with the tapped date.
     */
    @Override
    public final void onEventDateChanged(int position, Event event, LocalDate date) {

        if (event != null && !TextUtils.isEmpty(event.getEventname())) {
            if (event.getType() == 11) {

                // Launch only while the activity is still alive.
                if (!isFinishing() && !isDestroyed()) {
                    editLauncher.launch(new Intent(this, ActivityTaskDetails.class)
                            .putExtra("event_details", event));
                }
            } else {
                editLauncher.launch(new Intent(this, ActivityEventDetails.class)
                        .putExtra("event_type", 1).putExtra("event_details", event)
                        .putExtra("event_time", date));
            }
        } else {
            selectedYear = date.getYear();
            selectedMonth = date.getMonthValue();
            selectedDay = date.getDayOfMonth();
            if (!isFinishing() && !isDestroyed()) {
                // The date goes as ISO text, e.g. 2024-03-05, and defaultValue passes zero.
                ActivityAddNewEvent.start(this, date.toString(), "", defaultValue, null, new AgendaEventAddListener(this));
            }
        }
    }

    /**
     * Handles results from the details screens. The returned event's start time is turned into a
     * local day in the system zone, and rows are matched by that day. With delete set, the
     * matching row loses the event; otherwise the rows for the old day and the new day are
     * updated, and these may be the same row.
     */
    public final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            boolean isDeleted = result.getData().getBooleanExtra("delete", false);
            List<Event> eventList;
            Event event = (Event) result.getData().getSerializableExtra("event_details");

            Calendar calendars = Calendar.getInstance();
            calendars.setTimeInMillis(event.getEventStartDate());
            LocalDate eventEndDate = LocalDateTime.ofInstant(calendars.toInstant(), ZoneId.systemDefault()).toLocalDate();

            // Walks the rows once; a moved event updates both its old and new day rows.
            for (int i = 0; i < agendaItems.size(); i++) {
                // Delete path: only the row for the event's day is touched, and the loop stops
                // after it. Rows for other days fall to the else branch, which does nothing when
                // deleting.
                if (((AllEvent) agendaItems.get(i)).getTitleDate().equals(eventEndDate) && isDeleted) {
                    eventList = ((AllEvent) agendaItems.get(i)).getEventList();

                    for (int j = 0; j < eventList.size(); j++) {
                        // Because ?: binds looser than &&, this reads: if both names are non-empty
                        // and equal ignoring case and both string ids are non-empty, compare the
                        // string ids. If any of those checks fails, it matches on equal numeric
                        // ids that are both above -1. Only the first match is removed.
                        if (!TextUtils.isEmpty(eventList.get(j).getEventname()) && !TextUtils.isEmpty(event.getEventname()) && eventList.get(j).getEventname().equalsIgnoreCase(event.getEventname()) && !TextUtils.isEmpty(eventList.get(j).getEventId1()) && !TextUtils.isEmpty(event.getEventId1()) ? eventList.get(j).getEventId1().equalsIgnoreCase(event.getEventId1()) : (eventList.get(j).getEventId() > -1 && event.getEventId() > -1 && eventList.get(j).getEventId() == event.getEventId())) {
                            eventList.remove(j);
                            break;
                        }
                    }
                    // An emptied day gets a blank Event back, so it keeps the placeholder form
                    // that populateYear gives days without events.
                    if (eventList.isEmpty()) {
                        eventList.add(new Event());
                    }
                    ((AllEvent) agendaItems.get(i)).setEventList(eventList);
                    agendaAdapter.notifyItemChanged(i);

                    break;
                } else {

                    if (!isDeleted) {
                        // The pre-edit copy decides which row held the event before.
                        Event oldEvent = (Event) result.getData().getSerializableExtra("event_old_details");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(oldEvent.getEventStartDate());
                        LocalDate oldEndDate = LocalDateTime.ofInstant(calendar.toInstant(), ZoneId.systemDefault()).toLocalDate();

                        eventList = ((AllEvent) agendaItems.get(i)).getEventList();

                        // Same day before and after: replace the old entry in place and stop
                        // scanning.
                        if (oldEndDate.equals(eventEndDate) && ((AllEvent) agendaItems.get(i)).getTitleDate().equals(oldEndDate)) {
                            int j = 0;
                            for (; j < eventList.size(); j++) {
                                // Same grouping as the delete match, but here the numeric fallback
                                // needs ids other than zero. If no entry matches, j ends at the
                                // list size and the list is left unchanged.
                                if (eventList.get(j).getEventname().equalsIgnoreCase(oldEvent.getEventname()) && !TextUtils.isEmpty(eventList.get(j).getEventId1()) && !TextUtils.isEmpty(oldEvent.getEventId1()) ? eventList.get(j).getEventId1().equalsIgnoreCase(oldEvent.getEventId1()) : (eventList.get(j).getEventId() != 0 && oldEvent.getEventId() != 0 && eventList.get(j).getEventId() == oldEvent.getEventId())) {
                                    break;
                                }
                            }
                            if (j < eventList.size()) {
                                eventList.set(j, event);
                            }

                            ((AllEvent) agendaItems.get(i)).setEventList(eventList);
                            agendaAdapter.notifyItemChanged(i);
                            break;

                        } else if (((AllEvent) agendaItems.get(i)).getTitleDate().equals(oldEndDate)) {
                            // Day changed: drop the old copy from its former row, which
                            // List.remove finds through Event's equals, and keep scanning for the
                            // new day's row.
                            eventList.remove(oldEvent);

                            ((AllEvent) agendaItems.get(i)).setEventList(eventList);

                            agendaAdapter.notifyItemChanged(i);
                            continue;

                        } else if (((AllEvent) agendaItems.get(i)).getTitleDate().equals(eventEndDate)) {
                            // The edited event is appended after whatever the row already holds,
                            // including a blank placeholder.
                            if (eventList == null) {
                                eventList = new ArrayList<>();
                            }
                            eventList.add(event);

                            ((AllEvent) agendaItems.get(i)).setEventList(eventList);

                            agendaAdapter.notifyItemChanged(i);
                            continue;
                        }
                    }
                }
            }
        }
    });

    /**
     * onCreate sets scrollYear and originalYear both to the selected year.
     */
    public int scrollYear = 0, spareCounter = 0, originalYear = 0;

    /**
     * Each required child is looked up in turn, with id updated before each lookup. If any is
     * missing, the nested ifs fall through and the exception names that view's resource. Setup
     * runs, and the method returns early, only after every view is found.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View views = getLayoutInflater().inflate(R.layout.activity_agenda, null, false);
        int id = R.id.agendaList;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.agendaList, views);
        if (recyclerView != null) {
            id = R.id.banner;
            PhShimmerBannerAdView phShimmerBannerAdView = (PhShimmerBannerAdView) ViewFinder.findChild(R.id.banner, views);
            if (phShimmerBannerAdView != null) {
                id = R.id.currentDateLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(R.id.currentDateLayout, views);
                if (relativeLayout != null) {
                    id = R.id.cvCurrentDate;
                    CardView cardView = (CardView) ViewFinder.findChild(R.id.cvCurrentDate, views);
                    if (cardView != null) {
                        id = R.id.ivBack;
                        ImageView imageView = (ImageView) ViewFinder.findChild(R.id.ivBack, views);
                        if (imageView != null) {
                            id = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChild(R.id.progressBar, views);
                            if (progressBar != null) {
                                id = R.id.toolbarTitle;
                                TextView textView = (TextView) ViewFinder.findChild(R.id.toolbarTitle, views);
                                if (textView != null) {
                                    id = R.id.tvCurrentDate;
                                    TextView textView2 = (TextView) ViewFinder.findChild(R.id.tvCurrentDate, views);

                                    if (textView2 != null) {
                                        ConstraintLayout root = (ConstraintLayout) views;
                                        binding = new ShimmerAdBinding(root, recyclerView,
                                                phShimmerBannerAdView, relativeLayout,
                                                cardView, imageView, progressBar,
                                                textView, textView2);
                                        setContentView(root);


                                        // Back, whether from the system or the toolbar icon, just
                                        // finishes the activity.
                                        getOnBackPressedDispatcher().addCallback(ActivityAgenda.this, new OnBackPressedCallback(true) {
                                            @Override
                                            public void handleOnBackPressed() {
                                                finish();
                                            }
                                        });
                                        binding.icon.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
                                        ((TextView) binding.titleView).setText(getString(R.string.title_agenda));

                                        Random r = new Random();
                                        int oopes = r.nextInt(4);


                                        eventListLoader = GetEventList.getInstance(this);
                                        eventsByDate = new HashMap<>();
                                        agendaItems = new ArrayList<>();
                                        agendaAdapter = new AdapterAllAgenda(ActivityAgenda.this);
                                        agendaAdapter.listener = this;

                                        selectedMonth = org.joda.time.LocalDate.now().getMonthOfYear();
                                        selectedYear = org.joda.time.LocalDate.now().getYear();
                                        selectedDay = org.joda.time.LocalDate.now().getDayOfMonth();
                                        // Intent extras override today's date field by field, and
                                        // an absent extra keeps today's value; the month is
                                        // 1-based.
                                        if (getIntent() != null) {
                                            selectedYear = getIntent().getIntExtra("select_year", selectedYear);
                                            selectedMonth = getIntent().getIntExtra("select_month", selectedMonth);
                                            selectedDay = getIntent().getIntExtra("select_date", selectedDay);
                                        }
                                        originalYear = scrollYear = selectedYear;

                                        ((CardView) binding.cardView).setCardBackgroundColor(MyApplication.instance.getRainbowColor(this));

                                        ((TextView) binding.subtitleView).setText("" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));


                                        // Both DAO fields come from the same helper. A
                                        // SQLException is swallowed, and any DAO not yet assigned
                                        // stays null.
                                        try {
                                            if (databaseHelper == null)
                                                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
                                            eventDao = databaseHelper.getEventDao();
                                            if (databaseHelper == null)
                                                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
                                            eventDaoAlt = databaseHelper.getEventDao();

                                        } catch (SQLException e) {
                                        }
                                        // UpdateView posts from RxBus are delivered on the main
                                        // thread, and distinctUntilChanged drops a value equal to
                                        // the one just before it. Errors go to
                                        // IgnoreErrorConsumer, and the subscription is registered
                                        // under this activity.
                                        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new AgendaUpdateConsumer(this), new IgnoreErrorConsumer()));


                                        layoutManager = new LinearLayoutManager(ActivityAgenda.this);
                                        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                                        ((RecyclerView) binding.recyclerView).addOnScrollListener(new AgendaLoadListener(this));
                                        // The header card opens the add-event screen with an empty
                                        // date string.
                                        binding.contentLayout.setOnClickListener(v -> {
                                            ActivityAddNewEvent.start(ActivityAgenda.this, "", "", defaultValue, null, new AgendaEventAddListener(ActivityAgenda.this));
                                        });


                                        // The adapter shares agendaItems, so the rows populateYear
                                        // appends reach it.
                                        agendaAdapter.events = agendaItems;
                                        agendaAdapter.notifyDataSetChanged();
                                        ((RecyclerView) binding.recyclerView).setAdapter(agendaAdapter);

                                        // The empty map made above is replaced by the loader's map
                                        // before the year is built.
                                        eventsByDate = eventListLoader.eventsByDate;
                                        populateYear(selectedYear);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = views.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Appends one row per calendar day of the year to agendaItems, in date order, giving 365 or
     * 366 rows. Each row holds that day's events from eventsByDate, or a single blank Event when
     * there are none. Days past a month's length are skipped: for February 2023 lengthOfMonth is
     * 28, so i = 29 to 31 continue. Any exception for a day is ignored, and that day gets no row.
     */
    public final void populateYear(int year) {
        int finalTodayPosition = 0;
        for (int m = 1; m <= 12; m++) {
            for (int i = 1; i <= 31; i++) {
                try {
                    int day = i;
                    if (YearMonth.of(year, m).lengthOfMonth() < day) {
                        continue;
                    }
                    LocalDate date = LocalDate.of(year, m, day);
                    if (year == selectedYear && m == selectedMonth && day == selectedDay) {
                        initialScroll = true;
                        // 1-based index of the row about to be appended. With 33 rows already in
                        // the list, February 3 gets 34 and is scrolled to at index 33.
                        finalTodayPosition = agendaItems.size() + 1;

                        // Only the day-of-month is compared with today, not the month or year.
                        if (selectedDay == LocalDate.now().getDayOfMonth()) {
                            todayPosition = finalTodayPosition;
                        }
                    }
                    List<Event> eventQueries2 = eventsByDate.get(date);

                    if (eventQueries2 != null && !eventQueries2.isEmpty()) {
                        AllEvent allEvent = new AllEvent();
                        allEvent.setEventList(eventQueries2);
                        allEvent.setTitleDate(date);
                        agendaItems.add(allEvent);
                        agendaAdapter.notifyItemInserted(0);

                    } else {
                        AllEvent event1 = new AllEvent();
                        ArrayList<Event> list = new ArrayList<>();
                        list.add(new Event());
                        event1.setEventList(list);
                        event1.setTitleDate(date);
                        agendaItems.add(event1);
                        agendaAdapter.notifyItemInserted(0);
                    }
                } catch (Exception e) {
                }
            }

        }


        int finalTodayPosition1 = finalTodayPosition;
        // runOnUiThread runs the block at once when already on the main thread, as from onCreate,
        // and posts it otherwise.
        runOnUiThread(() -> {
            // Scroll to position later in UI thread
            if (initialScroll) {
                initialScroll = false;
                // Turns the 1-based position back into an adapter index. The title set next reads
                // like Fri, 3 Feb 2023 in English and uses the app language rather than the device
                // locale.
                layoutManager.scrollToPosition(finalTodayPosition1 - 1);

                // Update the toolbar title to match the selected date
                LocalDate title = ((AllEvent) agendaItems.get(finalTodayPosition1 - 1)).getTitleDate();
                ((TextView) binding.titleView).setText(DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage())).format(title.getDayOfWeek()) + ", " + title.getDayOfMonth() + " " + DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage())).format(title.getMonth()) + " " + title.getYear());
            }
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            // Hides the spinner and rebinds the whole list once the year is built.
            agendaAdapter.events = agendaItems;
            agendaAdapter.notifyDataSetChanged();
        });
    }

}
