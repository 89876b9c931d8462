/*
 * Shows a vertically snapping list of month grids from five years back to five years ahead,
 * flagging days that have events. reloadEvents takes GetEventList's recent list and runs
 * buildMonths, which groups events per day into eventsByDate and an EventInfo chain per day,
 * builds one MonthModel per month and hands months and the info map to the adapter. The first
 * build scrolls to a target month; later builds keep the visible one. An RxBus UpdateView
 * subscription, made in onCreate and removed in onDestroy, triggers reloads.
 */
package agenda;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.TitleListener;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterMonth;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.DayModel;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.MonthModel;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.EventInfo;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Months;

public class MonthViewFragment2 extends Fragment {
    /**
     * Created in onCreate and attached in onViewCreated; each completed build gives it months and
     * eventInfoByDate and calls notifyDataSetChanged.
     */
    public AdapterMonth adapter;
    public List<Event> events;
    /**
     * With month and year, the target date for the first scroll; a zero in any of them is replaced
     * by today's value.
     */
    public int day;
    /**
     * Maps each day to the head of an EventInfo chain linked by nextnode; the head's eventtitles
     * lists the day's distinct names.
     */
    public HashMap<LocalDate, EventInfo> eventInfoByDate;
    public HashMap<LocalDate, List<Event>> eventsByDate;
    /**
     * True means the next completed build scrolls to the target month; it is cleared there and set
     * again by UpdateViewConsumer.
     */
    public boolean firstLoad = true;
    public androidx.viewpager2.widget.d_2 binding;
    /**
     * Vertical manager created in onViewCreated; its first visible position drives the toolbar
     * title and the scroll kept after later builds.
     */
    public LinearLayoutManager layoutManager;
    /**
     * One-based, as Joda's LocalDate and LocalDate.getMonthValue both use 1 for January.
     */
    public int month;
    /**
     * Month models in adapter order, index 0 being the month five years before today.
     */
    public ArrayList<MonthModel> months = new ArrayList<>();
    public TitleListener titleListener;
    public int year;
    public HashMap<LocalDate, List<Event>> allEventsByDate = new HashMap<>();

    /**
     * Case-insensitive name match: true as soon as any list entry shares event's name, false for
     * an empty list.
     */
    public static boolean containsEventWithName(Event event, ArrayList<Event> list) {
        for (Event event1 : list) {
            if (event1.getEventname().equalsIgnoreCase(event.getEventname())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when showAs parses as an int: "123" and "-5" pass, "Busy" fails, and so does a
     * numeric string outside int range, since parseInt throws for it.
     */
    private static boolean isColorValue(String showAs) {
        try {
            Integer.parseInt(showAs);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Counts whole months from the first of the month five years ago to the last day of the date's
     * month, giving its months-list position. With today in June of year Y, a date in March of Y
     * spans June Y-5 to March 31 Y, 57 months, which is the March model. A date before that start
     * becomes the start itself and gives 0.
     */
    public final int monthIndexOf(org.joda.time.LocalDate date) {
        org.joda.time.LocalDate earliestMonth = new org.joda.time.LocalDate().minusYears(5).toDateTimeAtStartOfDay().dayOfMonth()
                .withMinimumValue().toLocalDate();
        if (earliestMonth.isAfter(date)) {
            earliestMonth = date;
        }

        org.joda.time.LocalDate latestMonth = date.dayOfMonth().withMaximumValue();

        if (latestMonth.isBefore(earliestMonth)) latestMonth = earliestMonth;

        return Months.monthsBetween(earliestMonth, latestMonth).getMonths();
    }

    /**
     * Rules are tested in order and the first match wins, so a type 11 event named "birthday
     * party" gets the task colour, not the birthday one. Types 14 and 15 and birthday or
     * anniversary names share the birthday colour. Needs an attached context for getColor.
     */
    public final int colorFor(Event event) {
        if (event.getType() == 11)
            return ContextCompat.getColor(getContext(), R.color.bg_task);
        else if (event.getType() == 12)
            return ContextCompat.getColor(getContext(), R.color.bg_reminder);
        else if (event.getType() == 14 || event.isBirthday() || event.getEventname().toLowerCase().contains("birthday"))
            return ContextCompat.getColor(getContext(), R.color.bg_birthday);
        else if (event.getType() == 15 || event.getEventname().toLowerCase().contains("anniversary"))
            return ContextCompat.getColor(getContext(), R.color.bg_birthday);
        else if (event.getNotes() != null && !TextUtils.isEmpty(event.getNotes()) && event.getNotes().contains("added from Goals in Google"))
            return ContextCompat.getColor(getContext(), R.color.bg_goal);
        else if (event.getType() == 10)
            return ContextCompat.getColor(getContext(), R.color.bg_event);
        else
            return ContextCompat.getColor(getContext(), R.color.bg_holiday);
    }

    /**
     * Points events at GetEventList's recentList and runs buildMonths, printing any exception it
     * lets through.
     */
    public final void reloadEvents() {


        events = new ArrayList<>();
        events = GetEventList.getInstance(getContext()).recentList;
        events.size();
        try {
            buildMonths();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups events by day, then appends 121 month models. Because it appends, callers reset
     * months first or the months repeat. With a null events list nothing is built, and the
     * adapter and progress bar are left untouched; an empty one still builds the months.
     */
    public final void buildMonths() {
        try {
            DateTime startCalendar;
            DateTime endCalendar;
            // The range keeps today's day of month and time of midnight at both ends, five years
            // either side of today.
            org.joda.time.LocalDate startMonth = new org.joda.time.LocalDate().minusYears(5);
            startCalendar = startMonth.toDateTimeAtStartOfDay();
            org.joda.time.LocalDate endMonth = new org.joda.time.LocalDate().plusYears(5);
            endCalendar = endMonth.toDateTimeAtStartOfDay();
            LocalDate currentDay;
            if (events != null) {
                for (Event event : events) {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    // A null entry returns from the whole build: events before it stay grouped,
                    // but no month models are built and the adapter is not updated.
                    if (event == null) {
                        return;
                    }
                    currentDay = null;
                    // A stored LocalDate wins; otherwise a non-empty date string means the day
                    // comes from the start millis in the device time zone. An event with neither
                    // is skipped.
                    if (event.getLocalDate() != null) {
                        currentDay = event.getLocalDate();
                    } else if (!TextUtils.isEmpty(event.getDate())) {
                        Instant instant = Instant.ofEpochMilli(event.getEventStartDate());
                        currentDay = instant.atZone(ZoneId.systemDefault())
                                .toLocalDate();
                    }
                    if (currentDay != null) {
                        if (eventsByDate.containsKey(currentDay)) {
                            List<Event> dayEvents = eventsByDate.get(currentDay);
                            dayEvents.add(event);
                            eventsByDate.put(currentDay, dayEvents);
                        } else {
                            ArrayList<Event> arrayList = new ArrayList<>();
                            arrayList.add(event);
                            eventsByDate.put(currentDay, arrayList);
                        }
                        // The first event of a day becomes the chain head, with a one-entry title
                        // array and its own times and colour.
                        if (!eventInfoByDate.containsKey(currentDay)) {
                            EventInfo info = new EventInfo();
                            info.title = event.getEventname();
                            info.eventtitles = new String[]{event.getEventname()};
                            info.starttime = event.getEventStartTime();
                            info.endtime = event.getEventEndTime();
                            // A ShowAs value other than empty, "0" or "Busy" is parsed as a colour
                            // int when it is numeric; a non-numeric one falls back to the event's
                            // type colour.
                            if (!TextUtils.isEmpty(event.getShowAs()) && !event.getShowAs().equalsIgnoreCase("0") && !event.getShowAs().equalsIgnoreCase("Busy") && isColorValue(event.getShowAs())) {
                                info.eventcolor = Integer.parseInt(event.getShowAs());
                                info.isDefaultColor = true;
                            } else {
                                info.eventcolor = colorFor(event);
                            }
                            eventInfoByDate.put(currentDay, info);
                        } else {
                            // Each later event on the day overwrites the head's times and colour,
                            // whatever its name. A name not yet in eventtitles, compared
                            // case-sensitively, is added there and gets a new node at the chain's
                            // tail, reached by the walk below. For names A, B, A on one day:
                            // titles become [A, B], the chain is A then B, and the head holds the
                            // second A's times and colour.
                            EventInfo eventInfo = eventInfoByDate.get(currentDay);
                            EventInfo lastEventInfo = eventInfo;
                            while (lastEventInfo.nextnode != null) {
                                lastEventInfo = lastEventInfo.nextnode;
                            }
                            String[] strArr = eventInfo.eventtitles;
                            eventInfo.starttime = event.getEventStartTime();
                            eventInfo.endtime = event.getEventEndTime();
                            if (!TextUtils.isEmpty(event.getShowAs()) && !event.getShowAs().equalsIgnoreCase("0") && !event.getShowAs().equalsIgnoreCase("Busy") && isColorValue(event.getShowAs())) {
                                eventInfo.eventcolor = Integer.parseInt(event.getShowAs());
                                eventInfo.isDefaultColor = true;
                            } else {
                                eventInfo.eventcolor = colorFor(event);
                            }
                            boolean found = false;
                            int length = strArr.length;
                            for (int i = 0; i < length; i++) {
                                if (strArr[i].equals(event.getEventname())) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                // Arrays cannot grow, so the titles array is copied one slot
                                // longer and the name placed in the last slot.
                                String[] strArr2 = Arrays.copyOf(strArr, strArr.length + 1);
                                strArr2[strArr2.length - 1] = event.getEventname();
                                eventInfo.eventtitles = strArr2;
                                if (!TextUtils.isEmpty(event.getShowAs()) && !event.getShowAs().equalsIgnoreCase("0") && !event.getShowAs().equalsIgnoreCase("Busy") && isColorValue(event.getShowAs())) {
                                    eventInfo.eventcolor = Integer.parseInt(event.getShowAs());
                                    eventInfo.isDefaultColor = true;
                                } else {
                                    eventInfo.eventcolor = colorFor(event);
                                }
                                EventInfo eventInfo2 = new EventInfo();
                                eventInfo2.title = event.getEventname();
                                eventInfo2.starttime = event.getEventStartTime();
                                eventInfo2.endtime = event.getEventEndTime();
                                if (!TextUtils.isEmpty(event.getShowAs()) && !event.getShowAs().equalsIgnoreCase("0") && !event.getShowAs().equalsIgnoreCase("Busy") && isColorValue(event.getShowAs())) {
                                    eventInfo2.eventcolor = Integer.parseInt(event.getShowAs());
                                    eventInfo2.isDefaultColor = true;
                                } else {
                                    eventInfo2.eventcolor = colorFor(event);
                                }
                                lastEventInfo.nextnode = eventInfo2;
                                eventInfoByDate.put(currentDay, eventInfo);
                            }
                        }
                    }
                }
                // Snapshot taken after grouping; a day is flagged as having events when its date
                // is a key here.
                allEventsByDate = new HashMap<>(eventsByDate);
                DateTime currentMonth = startCalendar;

                // Both ends share day and time, so monthsBetween gives exactly 120 and the
                // inclusive loop adds 121 models.
                int diffMonth = Months.monthsBetween(startCalendar, endCalendar).getMonths();
                for (int i = 0; i <= diffMonth; i++) {
                    // Joda numbers Monday 1 to Sunday 7. Preference 1 shifts back one, so Monday
                    // is 0 and Sunday 6; preference 2 shifts forward one; 7 and 8 wrap to 0 and 1.
                    int firstday = currentMonth.dayOfMonth().withMinimumValue()
                            .dayOfWeek().get();
                    if (AppPreferences.getFirstDayOfWeek(getContext()) == 1) {
                        firstday = firstday - 1;
                    } else if (AppPreferences.getFirstDayOfWeek(getContext()) == 2) {
                        firstday = firstday + 1;
                    }
                    // Any other preference keeps Joda's value, so Sunday 7 becomes 0 and Monday
                    // stays 1.
                    firstday = firstday % 7;
                    MonthModel monthModel = new MonthModel();
                    // Full month name from Joda's "MMMM" pattern in the default locale;
                    // MonthScrollListener shows it as the title.
                    monthModel.setMonthnamestr(currentMonth.toString("MMMM"));
                    monthModel.setMonth(currentMonth.getMonthOfYear());
                    // Days in the month, e.g. 29 for a leap-year February; the day loop below runs
                    // that many times.
                    monthModel.setNoofday(currentMonth.dayOfMonth().getMaximumValue());
                    monthModel.setYear(currentMonth.getYear());
                    monthModel.setFirstday(firstday);

                    ArrayList<DayModel> dayModels = new ArrayList<>();
                    DateTime date = currentMonth.dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
                    for (int j = 1; j <= monthModel.getNoofday(); j++) {


                        DayModel dayModel = new DayModel();
                        dayModel.setDay(date.getDayOfMonth());
                        dayModel.setMonth(date.getMonthOfYear());
                        dayModel.setYear(date.getYear());
                        // Map keys are java.time dates, so the Joda date is rebuilt field by field
                        // before the lookup.
                        LocalDate theCurrentDate = LocalDate.of(date.toLocalDate().getYear(), date.toLocalDate().getMonthOfYear(), date.toLocalDate().getDayOfMonth());
                        if (allEventsByDate.containsKey(theCurrentDate)) {
                            dayModel.setEventlist(true);

                        }
                        // Compared with Joda's today in the default zone, so only the cell for
                        // today's date gets the flag.
                        if (date.toLocalDate().equals(new org.joda.time.LocalDate())) {
                            dayModel.setToday(true);
                        } else {
                            dayModel.setToday(false);
                        }
                        dayModels.add(dayModel);
                        date = date.plusDays(1);
                    }
                    monthModel.setDayModelArrayList(dayModels);
                    months.add(monthModel);
                    currentMonth = currentMonth.plusMonths(1);
                }

                // Without an activity the new months stay in the list, but the progress bar,
                // adapter and scroll are left as they were.
                if (getActivity() != null) {
                    ((ProgressBar) binding.c).setVisibility(View.GONE);
                    adapter.months = months;
                    adapter.eventMap = eventInfoByDate;
                    adapter.notifyDataSetChanged();
                    // Only the first build after a load request jumps to the target month; unset
                    // target fields fall back to today.
                    if (firstLoad) { // do only initially
                        firstLoad = false;


                        if (month == 0)
                            month = LocalDate.now().getMonthValue();

                        if (year == 0)
                            year = LocalDate.now().getYear();

                        if (day == 0)
                            day = LocalDate.now().getDayOfMonth();

                        // selectedIndex "0" means no pending choice; anything else is read as
                        // "year,month" with a zero-based month, hence the +1, so "Y,0" scrolls to
                        // January of Y.
                        if (MyApplication.instance.selectedIndex.equals("0")) {
                            try {
                                ((RecyclerView) binding.d).scrollToPosition(
                                        this.monthIndexOf(
                                                new org.joda.time.LocalDate(year, month, day)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            String[] split = MyApplication.instance.selectedIndex.split(",");
                            // A target day too large for the chosen month, such as 31 with
                            // February, makes the LocalDate constructor throw; the error is
                            // printed and no scroll happens.
                            try {
                                ((RecyclerView) binding.d).scrollToPosition(
                                        this.monthIndexOf(
                                                new org.joda.time.LocalDate(Integer.parseInt(split[0]), Integer.parseInt(split[1]) + 1, day)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reset outside the try, so a pending choice is used once even when
                            // parsing or scrolling failed.
                            MyApplication.instance.selectedIndex = "0";
                        }
                    } else {
                        ((RecyclerView) binding.d).scrollToPosition(layoutManager.findFirstVisibleItemPosition());
                    }
                }
            }
        } catch (Exception e) {
            // A failure is printed; state filled before it, such as grouped events or appended
            // months, is kept.
            e.printStackTrace();
        }
    }


    /**
     * Creates fresh maps, lists and adapter, then subscribes to UpdateView bus items: subscription
     * work runs on the io scheduler, items arrive on the main thread, and one equal to the item
     * before it is dropped by distinctUntilChanged. The subscription is stored under this fragment
     * so onDestroy can remove it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalDate date = LocalDate.ofEpochDay(-999999999L);
        LocalDate date2 = LocalDate.ofEpochDay(999999999L);
        events = new ArrayList<>();
        eventsByDate = new HashMap<>();
        eventInfoByDate = new HashMap<>();
        months = new ArrayList<>();
        adapter = new AdapterMonth(getContext());
        RxBus instance = RxBus.getInstance();
        instance.addSubscription(MonthViewFragment2.this, RxBus.getInstance().toObservable(UpdateView.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new UpdateViewConsumer(this), new ErrorLogConsumer4()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = androidx.viewpager2.widget.d_2.d(inflater, container);
        return binding.a();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Sets up the vertical list with a PagerSnapHelper, so a fling settles on one month, then
     * loads. layoutManager must exist before reloadEvents, since later builds and the scroll
     * listener read its first visible position.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        ((RecyclerView) binding.d).setLayoutManager(layoutManager);
        ((RecyclerView) binding.d).setAdapter(adapter);
        androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        snapHelper.attachToRecyclerView((RecyclerView) binding.d);
        reloadEvents();
        ((RecyclerView) binding.d).addOnScrollListener(new MonthScrollListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscriptions stored under this fragment, so UpdateView items no longer
        // reach it.
        RxBus.getInstance().unSubscribe(this);
    }
}
