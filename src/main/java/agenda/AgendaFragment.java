/*
 * Shows an endless day-by-day agenda in a RecyclerView, with one AllEvent row per calendar day
 * filled from a shared date-to-events map. onCreate records today's date and the loaded-year
 * bounds. onViewCreated attaches the adapter and loads the current year through loadYear, and
 * AgendaScrollListener then grows the list a year at a time in either direction using the same
 * public fields. Tapping an event opens a details screen through eventLauncher, and the screen's
 * result patches only the affected day rows in place instead of reloading. The RxBus subscription
 * made in onCreate is released in onDestroy.
 */
package agenda;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterAllAgenda;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import core.AgendaViews;

import viewutils.ViewFinder;

import app.calendar.listeners.EventDateListener;
import app.calendar.listeners.TitleListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AgendaFragment extends Fragment implements EventDateListener {

    public static final int NO_INDEX = 0;
    public AdapterAllAgenda adapter;
    /**
     * Holds one AllEvent per calendar day in ascending date order; a day with no events holds a
     * list with a single empty Event so the row still appears.
     */
    public ArrayList agendaItems;
    public TitleListener activityListener;
    public GetEventList eventLoader;
    public boolean initialScroll = true;
    public int todayMonth;
    public int todayDay;
    /**
     * todayIndex is the 1-based position of today's row, recorded by loadYear and read by
     * ScrollToTodayTask.
     */
    public int todayYear, todayIndex;
    public LinearLayoutManager layoutManager;
    public AgendaViews binding;
    /**
     * Replaced in onViewCreated by the loader's own map, so the map created in onCreate only
     * serves until the view exists.
     */
    public HashMap<LocalDate, List<Event>> eventsByDate;
    /**
     * Receives the result of the details screens opened in onEventDateChanged and updates the
     * matching day rows; any exception while handling it is printed, and the rows stay as they
     * were at that point.
     */
    public final ActivityResultLauncher<Intent> eventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public final void onActivityResult(Object obj) {
            AgendaFragment agenda = AgendaFragment.this;
            ActivityResult result = (ActivityResult) obj;
            try {
                // -1 is Activity.RESULT_OK; a cancelled or other result changes nothing.
                if (result.getResultCode() != -1) return;
                Intent data = result.getData();
                if (data == null) return;

                boolean isDelete = data.getBooleanExtra("delete", false);
                Event eventAdd = (Event) data.getSerializableExtra("event_details");
                if (eventAdd == null) return;

                Calendar calendarAdd = Calendar.getInstance();
                calendarAdd.setTimeInMillis(eventAdd.getEventStartDate());
                // The event's start time in millis becomes a local date in the device's default
                // zone, and that date picks the row to update.
                LocalDate addDate = LocalDateTime.ofInstant(calendarAdd.toInstant(), ZoneId.systemDefault()).toLocalDate();

                if (agenda.agendaItems == null || agenda.agendaItems.isEmpty())
                    return;

                // Every row is visited; a delete is handled only on the first row whose date
                // equals addDate, which then returns.
                for (int i = 0; i < agenda.agendaItems.size(); i++) {

                    if (((AllEvent) agenda.agendaItems.get(i)).getTitleDate().equals(addDate)) {

                        if (isDelete) {
                            List<Event> events = ((AllEvent) agenda.agendaItems.get(i)).getEventList();
                            if (events != null && !events.isEmpty()) {
                                int j = 0;
                                while (j < events.size()) {
                                    // An entry matches when both names are non-empty and equal
                                    // ignoring case and both eventId1 values are non-empty and
                                    // equal. If either name or either eventId1 is empty, the
                                    // numeric eventId is compared instead, and only when both ids
                                    // are above -1.
                                    if (events.get(j) != null && !TextUtils.isEmpty(events.get(j).getEventname()) && !TextUtils.isEmpty(eventAdd.getEventname()) && events.get(j).getEventname().equalsIgnoreCase(eventAdd.getEventname()) && !TextUtils.isEmpty(events.get(j).getEventId1()) && !TextUtils.isEmpty(eventAdd.getEventId1())) {
                                        if (events.get(j).getEventId1().equalsIgnoreCase(eventAdd.getEventId1())) {
                                            break;
                                        }
                                    } else if (events.get(j).getEventId() > -1 && eventAdd.getEventId() > -1 && events.get(j).getEventId() == eventAdd.getEventId()) {
                                        break;
                                    }
                                    j++;
                                }

                                events.remove(j);
                            }

                            if (events == null)
                                events = new ArrayList<>();

                            // An emptied day gets a single blank Event again, keeping the
                            // placeholder rule that loadYear sets up.
                            if (events.isEmpty())
                                events.add(new Event());

                            ((AllEvent) agenda.agendaItems.get(i)).setEventList(events);
                            // Only this row is redrawn, and the return ends the scan.
                            agenda.adapter.notifyItemChanged(i);
                            return;
                        }
                    }

                    // Rows whose date equals the old date or the new date are each handled.
                    if (!isDelete) {
                        // The pre-edit copy is read so that the day the event left can be found;
                        // if the extra is missing, the next line throws and the catch below prints
                        // it.
                        Event eventOld = (Event) data.getSerializableExtra("event_old_details");
                        calendarAdd.setTimeInMillis(eventOld.getEventStartDate());
                        LocalDate oldDate = LocalDateTime.ofInstant(calendarAdd.toInstant(), ZoneId.systemDefault()).toLocalDate();

                        List<Event> oldEvents = ((AllEvent) agenda.agendaItems.get(i)).getEventList();
                        // For an edit that stays on the same day, the matching entry in the row's
                        // list is replaced and redrawn.
                        if (oldDate.equals(addDate) && ((AllEvent) agenda.agendaItems.get(i)).getTitleDate().equals(oldDate)) {
                            int index = 0;
                            while (index < oldEvents.size()) {
                                // Matching mirrors the delete case: names and eventId1 values when
                                // all are present, otherwise the numeric eventId, here only when
                                // both ids are non-zero.
                                if (TextUtils.isEmpty(oldEvents.get(index).getEventname()) || TextUtils.isEmpty(eventOld.getEventname()) || !oldEvents.get(index).getEventname().equalsIgnoreCase(eventOld.getEventname()) || TextUtils.isEmpty(oldEvents.get(index).getEventId1()) || TextUtils.isEmpty(eventOld.getEventId1())) {
                                    if (oldEvents.get(index).getEventId() != 0 && eventOld.getEventId() != 0 && oldEvents.get(index).getEventId() == eventOld.getEventId()) {
                                        break;
                                    }
                                } else {
                                    if (oldEvents.get(index).getEventId1().equalsIgnoreCase(eventOld.getEventId1())) {
                                        break;
                                    }
                                }
                                index++;
                            }
                            // If no entry matched, index equals the size and the list is left
                            // unchanged.
                            if (index < oldEvents.size()) oldEvents.set(index, eventAdd);
                            ((AllEvent) agenda.agendaItems.get(i)).setEventList(oldEvents);
                            agenda.adapter.notifyItemChanged(i);
                            return;
                        }
                        if (((AllEvent) agenda.agendaItems.get(i)).getTitleDate().equals(oldDate)) {

                            // Removal relies on List.remove(Object), which drops the first element
                            // that Event.equals reports equal to eventOld.
                            oldEvents.remove(eventOld);
                            ((AllEvent) agenda.agendaItems.get(i)).setEventList(oldEvents);
                            agenda.adapter.notifyItemChanged(i);
                        }

                        // The added event goes to the end of the new day's list, after any entries
                        // already there.
                        if (((AllEvent) agenda.agendaItems.get(i)).getTitleDate().equals(addDate)) {
                            if (oldEvents == null) {
                                oldEvents = new ArrayList<>();
                            }
                            oldEvents.add(eventAdd);
                            ((AllEvent) agenda.agendaItems.get(i)).setEventList(oldEvents);
                            agenda.adapter.notifyItemChanged(i);
                        }
                    }
                }
            } catch (Exception event) {
                event.printStackTrace();
            }
        }
    });

    @Override
    public final void onEventDateChanged(int selectedDate, Event event, LocalDate eventTime) {
        // Type 11 events open ActivityTaskDetails with the event only; every other type opens
        // ActivityEventDetails with event_type 1 and the day as event_time. Both go through
        // eventLauncher, so their results reach the callback above.
        if (event.getType() == 11)
            eventLauncher.launch(new Intent(getContext(), ActivityTaskDetails.class).putExtra("event_details", event));
        else
            eventLauncher.launch(new Intent(getContext(), ActivityEventDetails.class).putExtra("event_type", 1)
                    .putExtra("event_details", event).putExtra("event_time", eventTime));
    }


    /**
     * prevYear and nextYear are the earliest and latest years already in agendaItems; both start
     * at today's year and are moved by AgendaScrollListener.
     */
    public int nextYear = 0;
    /**
     * Index of the first visible row whose date was last put in the toolbar; the scroll listener
     * skips the title update while that index stays the same.
     */
    public int lastTitlePosition = 0;
    public int prevYear = 0;

    /**
     * Appends one row for each day of the year to agendaItems in date order, so it must be called
     * for years after those already loaded.
     */
    public final void loadYear(int year) {
        int totalSize = 0;
        for (int month = 1; month <= 12; month++) {
            for (int day = 1; day <= 31; day++) {
                try {
                    // Days past the month's length are skipped; February of a non-leap year has 28
                    // days, so days 29 to 31 add nothing.
                    int maxDay = YearMonth.of(year, month).lengthOfMonth();
                    if (maxDay >= day) {
                        LocalDate date = LocalDate.of(year, month, day);
                        if (year == todayYear && month == todayMonth && day == todayDay) {
                            initialScroll = true;
                            // Read before today's row is appended, so totalSize is that row's
                            // 1-based position: with 40 rows before it, totalSize is 41 and the
                            // row sits at index 40.
                            totalSize = agendaItems.size() + 1;
                            // todayDay was read in onCreate, and todayIndex is only set while it
                            // still matches the current day of month.
                            if (todayDay == LocalDate.now().getDayOfMonth()) {
                                todayIndex = totalSize;
                            }
                        }
                        List<Event> list = eventsByDate.get(date);

                        // Days with events take their list from eventsByDate; all other days get a
                        // one-item list holding an empty Event, so every day has a row.
                        if (list != null && list.size() != 0) {
                            AllEvent allEvent = new AllEvent();
                            allEvent.setEventList(list);
                            allEvent.setTitleDate(date);
                            agendaItems.add(allEvent);
                            adapter.notifyItemInserted(0);
                        } else {
                            AllEvent allEvent = new AllEvent();
                            ArrayList eventModelArrayList = new ArrayList();

                            Event model = new Event();
                            eventModelArrayList.add(model);

                            allEvent.setEventList(eventModelArrayList);
                            allEvent.setTitleDate(date);
                            agendaItems.add(allEvent);
                            adapter.notifyItemInserted(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // totalSize stays 0 when today is not in the loaded year; the value is handed to
        // TitleUpdateTask on the UI thread.
        requireActivity().runOnUiThread(new TitleUpdateTask(this, totalSize));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        eventsByDate = new HashMap<>();
        agendaItems = new ArrayList<>();
        adapter = new AdapterAllAgenda(getContext());
        adapter.listener = this;
        // Today's month, year and day are read once here; loadYear compares each day against them,
        // so they stay fixed while the fragment lives.
        todayMonth = org.joda.time.LocalDate.now().getMonthOfYear();
        todayYear = org.joda.time.LocalDate.now().getYear();
        todayDay = org.joda.time.LocalDate.now().getDayOfMonth();
        // Only today's year is loaded at first, so both bounds start there.
        prevYear = todayYear;
        nextYear = prevYear;

        eventLoader = GetEventList.getInstance(getContext());
        // UpdateView posts are delivered on the main thread, and repeated equal posts are dropped
        // by distinctUntilChanged. The subscription is keyed by this fragment so that unSubscribe
        // in onDestroy can find it.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new UpdateConsumer(this), new ErrorLogConsumer()));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_day, viewGroup, false);
        // i holds the id of the view looked up last, so the exception below names whichever view
        // was missing.
        int i = R.id.agendaList;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.agendaList, inflate);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, inflate);
            if (progressBar != null) {
                // The inflated LinearLayout serves as both root and container.
                binding = new AgendaViews(linearLayout, recyclerView, linearLayout, progressBar);
                return linearLayout;
            }
            i = R.id.progressBar;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        layoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) binding.agendaList).setLayoutManager(layoutManager);
        ((RecyclerView) binding.agendaList).setAdapter(adapter);
        // The map must come from the loader before loadYear runs, because loadYear reads it for
        // every day.
        eventsByDate = eventLoader.eventsByDate;
        // The adapter is attached first, so the insert notifications from loadYear reach the list.
        loadYear(todayYear);

        ((RecyclerView) binding.agendaList).addOnScrollListener(new AgendaScrollListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the RxBus subscription made in onCreate.
        RxBus.getInstance().unSubscribe(this);
    }
}
