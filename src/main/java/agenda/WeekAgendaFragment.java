/*
 * Shows one week of agenda days in a vertical pager and keeps the host toolbar titled with that
 * week's date range. onCreate reads the week-start preference, computes the current week number
 * with the same week rules, and opens the event DAOs. onViewCreated subscribes to UpdateView bus
 * events, builds the pager adapter, takes the shared date-to-events map from GetEventList and
 * calls loadWeekDays. loadWeekDays turns currentWeekOfYear into seven AllEvent entries in
 * weekDays, posts a RefreshTask to the UI thread and sets the title. The bus subscription keyed by
 * this fragment is removed in onDestroyView.
 */
package agenda;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.VerticalViewPager;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import app.calendar.listeners.TitleListener;
import app.reminders.YearPagerAdapter;
import app.view.FileLockHandle;
import viewutils.ViewFinder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class WeekAgendaFragment extends Fragment {

    /**
     * Holds the inflated root and the week pager; the pager is read back as bindings.second.
     */
    public FileLockHandle bindings;
    public GetEventList eventListLoader;
    /**
     * Events keyed by day. It starts empty in onCreate and is replaced in onViewCreated by the
     * loader's own map, so each day looks up whatever that map holds.
     */
    public HashMap<LocalDate, List<Event>> eventsByDate;
    public YearPagerAdapter weekAdapter;
    /**
     * Raw list that loadWeekDays fills with one AllEvent per day, in date order from the week's
     * first day.
     */
    public ArrayList weekDays;
    /**
     * Start page of the pager: Integer.MAX_VALUE / 2, which integer division makes 1073741823.
     */
    public int centerItem;
    /**
     * Week number within the current year, counted with the week start from weekStartSetting.
     */
    public int currentWeekOfYear;
    public boolean initialLoad = true;
    public TitleListener titleHost;
    public EventDao eventDao;
    public EventDao legacyEventDao;

    /**
     * Either 0 or 1; onViewCreated copies it into the adapter's selectedIndex.
     */
    public int defaultView = 0;

    public DatabaseHelper databaseHelper;
    /**
     * Stored preference that picks the first day of the week; calendarWithWeekStart reads it.
     */
    public int weekStartSetting;

    /**
     * Today, with weeks starting as weekStartSetting says: 0 on Sunday, 1 on Monday, 2 on
     * Saturday. Any other value keeps the locale's default first day.
     */
    private Calendar calendarWithWeekStart() {
        Calendar cal = Calendar.getInstance();
        if (weekStartSetting == 0) {
            cal.setFirstDayOfWeek(Calendar.SUNDAY);
        } else if (weekStartSetting == 1) {
            cal.setFirstDayOfWeek(Calendar.MONDAY);
        } else if (weekStartSetting == 2) {
            cal.setFirstDayOfWeek(Calendar.SATURDAY);
        }
        return cal;
    }

    /**
     * Rebuilds weekDays for currentWeekOfYear and retitles the toolbar. It must run after
     * eventsByDate is set, because each day is looked up in that map.
     */
    public final void loadWeekDays() {
        weekDays = new ArrayList();

        Calendar cal = calendarWithWeekStart();
        // Calendar resolves these two sets together. Moving to the first weekday and then to the
        // stored week number gives the first day of that week in the current year; for example,
        // with a Monday start, the loop begins on that week's Monday.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        cal.set(Calendar.WEEK_OF_YEAR, currentWeekOfYear);

        for (int i = 0; i < 7; i++) {
            try {
                // Calendar months are 0-based and LocalDate months are 1-based, hence the + 1.
                LocalDate localDate = LocalDate.of(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH) + 1,
                        cal.get(Calendar.DAY_OF_MONTH)
                );

                // titleHost is cast to ActivityHome, so any other TitleListener throws here, and
                // this try only prints the exception. The month-and-year title set here, with US
                // month names, is replaced by the range title after the loop.
                if (titleHost != null) {
                    LocalDate startOfWeek = localDate;

                    Month month = startOfWeek.getMonth();
                    String monthName = month.getDisplayName(TextStyle.SHORT, Locale.US);
                    int year = startOfWeek.getYear();

                    String formattedDate = monthName + " " + year;
                    ((ActivityHome) titleHost).setToolbarTitle(formattedDate);
                }

                // Check if events are available for the current day
                List<Event> eventsForDay = eventsByDate.get(localDate);

                // A missing key and an empty list are handled alike: both give the day an AllEvent
                // with an empty list, so every date still has an entry.
                if (eventsForDay != null && eventsForDay.size() != 0) {
                    // Events are available for the day, use them
                    AllEvent allEvent = new AllEvent();
                    allEvent.setEventList(eventsForDay);

                    allEvent.setTitleDate(localDate);


                    weekDays.add(allEvent); // Add AllEvent to weekDays
                } else {
                    // No events available for the day, add an empty AllEvent
                    AllEvent allEvent = new AllEvent();
                    allEvent.setEventList(new ArrayList<>()); // Empty list of events
                    allEvent.setTitleDate(localDate);

                    weekDays.add(allEvent); // Add AllEvent with no events
                }

                // Increment the calendar to move to the next day
                cal.add(Calendar.DAY_OF_MONTH, 1);
            } catch (Exception ex) {
                // A failure is printed and the loop continues, and no entry is added for that
                // iteration.
                ex.printStackTrace();
            }
        }

        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        requireActivity().runOnUiThread(new RefreshTask(this));


//----------------------------------for month set
        String firstDateMonth = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage()))
                .format(((AllEvent) weekDays.get(0)).getTitleDate().getMonth());
        String lastDateMonth = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage()))
                .format(((AllEvent) androidx.activity.r0_2.b(weekDays, 1)).getTitleDate().getMonth());

        String monthYear;
        // When the first date and the date read through r0_2.b share a year, that year is printed
        // once at the end, as "day month - day month year". Otherwise each date gets its own year,
        // as "day month year - day month year".
        if (((AllEvent) weekDays.get(0)).getTitleDate().getYear() == ((AllEvent) androidx.activity.r0_2.b(weekDays, 1)).getTitleDate().getYear()) {
            monthYear = ((AllEvent) weekDays.get(0)).getTitleDate().getDayOfMonth() +
                    " " + firstDateMonth + " - " + ((AllEvent) androidx.activity.r0_2.b(weekDays, 1)).getTitleDate().getDayOfMonth() +
                    " " + lastDateMonth + " " + ((AllEvent) androidx.activity.r0_2.b(weekDays, 1)).getTitleDate().getYear();
        } else {
            monthYear = ((AllEvent) weekDays.get(0)).getTitleDate().getDayOfMonth() +
                    " " + firstDateMonth + " " + ((AllEvent) weekDays.get(0)).getTitleDate().getYear() + " - " + ((AllEvent) androidx.activity.r0_2.b(weekDays, 1)).getTitleDate().getDayOfMonth() +
                    " " + lastDateMonth + " " + ((AllEvent) androidx.activity.r0_2.b(weekDays, 1)).getTitleDate().getYear();
        }
        // With a null titleHost no title is set at all.
        if (titleHost != null) {
            ((ActivityHome) titleHost).setToolbarTitle(monthYear);
        }

    }


    /**
     * With set true the given value is stored. Otherwise the parameter is ignored and
     * pref_default_view decides: 4 gives 0 and 5 gives 1. Any other value, including the default 9
     * when the preference is unset, or a detached fragment leaves defaultView unchanged.
     */
    public final void applyDefaultView(int defaultView, boolean set) {
        if (set) {
            this.defaultView = defaultView;
        } else {
            Context activity = getActivity();
            if (activity != null && PreferenceManager.getDefaultSharedPreferences(activity)
                    .getInt("pref_default_view", 9) == 4) {

                this.defaultView = 0;
            } else {
                Context context = getActivity();
                if (context != null && PreferenceManager.getDefaultSharedPreferences(context)
                        .getInt("pref_default_view", 9) == 5) {
                    this.defaultView = 1;
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both start empty, so reads before onViewCreated find empty collections instead of null.
        this.eventsByDate = new HashMap<>();
        this.weekDays = new ArrayList();

        org.joda.time.LocalDate.now().getMonthOfYear();
        org.joda.time.LocalDate.now().getYear();
        org.joda.time.LocalDate.now().getDayOfMonth();
        this.eventListLoader = GetEventList.getInstance(getContext());

        weekStartSetting = AppPreferences.getWeekStart(getContext());
        // The week number comes from the same week-start calendar that loadWeekDays uses, so week
        // N here covers the same days there.
        currentWeekOfYear = calendarWithWeekStart().get(Calendar.WEEK_OF_YEAR);
        Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);


        // Both DAOs come from the helper's getEventDao. On SQLException the trace is printed and
        // any DAO not yet assigned stays null.
        try {
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(getContext(), DatabaseHelper.class);
            }
            eventDao = databaseHelper.getEventDao();

            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(getContext(), DatabaseHelper.class);
            }
            legacyEventDao = databaseHelper.getEventDao();

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_week_agenda, container, false);
        // The pager is the one required child. Without it, a NullPointerException naming the
        // missing resource is thrown instead of returning a view.
        VerticalViewPager vpWeekAgenda = (VerticalViewPager) ViewFinder.findChildViewById(R.id.weekPager, inflate);
        if (vpWeekAgenda != null) {
            LinearLayout root = (LinearLayout) inflate;
            this.bindings = new FileLockHandle(root, vpWeekAgenda);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(R.id.weekPager));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // subscribeOn(io) with observeOn(mainThread) makes ReloadConsumer run on the UI thread.
        // distinctUntilChanged drops an UpdateView equal to the one before it. The subscription is
        // keyed by this fragment so onDestroyView can remove it.
        RxBus.getInstance().addSubscription(
                this,
                RxBus.getInstance().toObservable(UpdateView.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(
                                new ReloadConsumer(this),
                                new ErrorLogConsumer2()
                        )
        );

        weekStartSetting = AppPreferences.getWeekStart(getContext());
        this.weekAdapter = new YearPagerAdapter(getChildFragmentManager(), getContext());
        // The adapter's selected index follows whatever defaultView holds at this point.
        this.weekAdapter.selectedIndex = this.defaultView;
        this.weekAdapter.loaded = true;
        // eventsByDate must point at the loader's map before loadWeekDays reads it on the next
        // line.
        this.eventsByDate = eventListLoader.eventsByDate;
        loadWeekDays();
        ((VerticalViewPager) this.bindings.second).setAdapter(this.weekAdapter);
        centerItem = (Integer.MAX_VALUE / 2);
        ((VerticalViewPager) this.bindings.second).setCurrentItem(centerItem);
        ((VerticalViewPager) this.bindings.second).addOnPageChangeListener(new PagerSyncListener(this));

    }

    // The bus subscription from onViewCreated is dropped with the view, so a new view
    // subscribes once.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unSubscribe(this);
    }
}
