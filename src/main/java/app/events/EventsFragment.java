/*
 * Shows calendar events in a RecyclerView and reloads them whenever an UpdateView message arrives
 * on the RxBus. onCreateView builds the binding. onViewCreated creates the lists and adapter,
 * subscribes to the bus, and starts a k_2 task on a worker thread. loadEvents deduplicates,
 * filters and sorts the shared recent list into filteredEvents and allEvents, records
 * currentPosition, then posts a v0_2 task to the UI thread.
 */
package app.events;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import viewutils.ViewFinder;

import androidx.appcompat.widget.v0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.EventDateComparator;
import com.ralrazo.reminder.event.businesscalendars.Activity.PrintStackTraceConsumer;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import app.reminders.EventListAdapter2;
import app.view.FileLockHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class EventsFragment extends Fragment {
    public List<Event> events;
    public ArrayList<Event> filteredEvents;
    public ArrayList<Event> allEvents;
    public EventListAdapter2 adapter;
    public FileLockHandle binding;
    /**
     * Index in the sorted, filtered list of the first event dated today or later this month; stays
     * -1 until a load finds one.
     */
    public int currentPosition = -1;

    /**
     * The bus subscriber calls this on a new worker thread rather than the main thread.
     */
    public final void loadEvents() {
        events = GetEventList.getInstance(getContext()).recentList;
        // A HashSet removes duplicates by Event equality; because events is the singleton's own
        // recentList, clear and addAll rewrite that shared list in place and drop its order.
        HashSet hashSet = new HashSet();
        hashSet.addAll(events);
        events.clear();
        events.addAll(hashSet);
        filteredEvents.clear();
        allEvents.clear();
        for (int i = 0; i < events.size(); i++) {
            Event event = events.get(i);
            // Kept events are non-null, are not of type 11, and have missing or empty notes, or
            // notes without the Google Goals marker text.
            if (event != null && event.getType() != 11 && (event.getNotes() == null || TextUtils.isEmpty(event.getNotes()) || !event.getNotes().contains("added from Goals in Google"))) {
                filteredEvents.add(event);
            }
        }
        List<Event> mutableList = allEvents;
        List<Event> list = filteredEvents;
        // Sorting with EventDateComparator lets the scan below stop at the first match.
        Collections.sort(list, new EventDateComparator());
        LocalDate now = LocalDate.now();
        // Find the first event that is today or later in the current month
        for (int i = 0; i < list.size(); i++) {
            try {
                Event event = list.get(i);
                // A missing LocalDate falls back to parsing the date string; a null result throws
                // on toString below, and the catch skips that event.
                LocalDate localDate = event.getLocalDate() != null ? event.getLocalDate() : (TextUtils.isEmpty(event.getDate())) ? null : LocalDate.parse(event.getDate());
                // Example: if today is the 10th, an event on the 10th matches the first branch,
                // and one on the 12th of the same month and year matches the second; an event next
                // month matches neither, so currentPosition keeps its value.
                if (now.toString().equalsIgnoreCase(localDate.toString())) {
                    currentPosition = i;
                    break;
                } else if (localDate.getYear() == now.getYear() && localDate.getMonth().getValue() == now.getMonth().getValue() && localDate.getDayOfMonth() > now.getDayOfMonth()) {
                    currentPosition = i;
                    break;
                }
            } catch (Exception e) {
                // events without a usable date are skipped
            }
        }
        mutableList.addAll(list);
        final FragmentActivity activity = getActivity();
        // The UI task is posted only while the fragment is attached, since the load may finish
        // after the fragment is detached.
        if (isAdded() && activity != null) {
            getActivity().runOnUiThread(new v0_2(this, 10));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_events_data, null, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(i, root);
        // A missing RecyclerView fails fast, with its resource name in the message.
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            ConstraintLayout rootView = (ConstraintLayout) root;
            binding = new FileLockHandle(rootView, recyclerView);
            return rootView;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lists are created before the bus subscription below, so a reload never finds them
        // null.
        events = new ArrayList<>();
        filteredEvents = new ArrayList<>();
        allEvents = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        final FragmentActivity activity = getActivity();
        EventListAdapter2 eventListAdapter2 = new EventListAdapter2();
        eventListAdapter2.events = new ArrayList<>();
        eventListAdapter2.activity = activity;
        // Adapter colors come from the task_sec_text_select array, with 0 for an undefined entry.
        TypedArray obtainTypedArray = activity.getResources().obtainTypedArray(R.array.task_sec_text_select);
        eventListAdapter2.colors = new int[obtainTypedArray.length()];
        for (int i = 0; i < obtainTypedArray.length(); i++) {
            eventListAdapter2.colors[i] = obtainTypedArray.getColor(i, 0);
        }
        adapter = eventListAdapter2;
        Calendar calendar = Calendar.getInstance();
        calendar.get(5);
        calendar.get(2);
        calendar.get(1);
        // The bus is read on io and delivered on the main thread. Consecutive equal UpdateView
        // events are dropped; each one reloads the list off the main thread.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(update -> new Thread(this::loadEvents).start(), new PrintStackTraceConsumer()));
        Context context = getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((RecyclerView) binding.content).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binding.content).setAdapter(adapter);
        // Starts a k_2 task on a worker thread once the RecyclerView has its layout manager and
        // adapter.
        new Thread(new androidx.activity.k_2(this, 15)).start();
    }

    // The bus subscription from onViewCreated is dropped with the view, so a new view
    // subscribes once.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unSubscribe(this);
    }
}
