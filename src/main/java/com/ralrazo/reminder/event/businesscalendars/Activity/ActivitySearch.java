/*
 * Loads every cached event into a date-sorted list and searches it by the typed name, showing the
 * results grouped by date in a RecyclerView. onCreate gathers the views into a Binding and hooks
 * up the back, filter and clear controls and the text watcher. It also subscribes to UpdateView
 * posts on the bus, which reach SearchUpdateConsumer on the main thread, then calls
 * refreshEventList once. refreshEventList either calls resetSearch or starts a filter thread.
 * resetSearch hands every event to showSearchResults, which builds the grouped list on another
 * thread. The activity's public fields, such as searchText, events and searchResults, are read and
 * replaced by the runnables it starts, each of which receives this activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.calendar.listeners.EventDateActionListener;
import app.reminders.EventListAdapter4;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Searches all events by name; the filter sheet narrows them to birthdays (tab 0), holidays (1),
 * tasks (2) or events (3). Results are listed grouped by date.
 */
public class ActivitySearch extends BaseLocaleActivity implements EventDateActionListener {
    public static final int DEFAULT_FLAG = 0;

    public Binding binding;
    /**
     * Current query. When it is null or empty, refreshEventList takes the resetSearch branch
     * instead of starting a filter thread.
     */
    public String searchText = "";
    /**
     * True only while refreshEventList reads, copies and sorts the cached events; it is false
     * again before any search thread starts.
     */
    public boolean loading;
    /**
     * Date-sorted private copy of the cached events. resetSearch copies it again into
     * searchResults, so the two lists are never the same instance.
     */
    public List<Event> events = new ArrayList<>();
    public ArrayList<Event> searchResults = new ArrayList<>();
    public ArrayList<Event> listItems = new ArrayList<>();
    public int pendingPosition = -1;
    /** Selected filter tab, -1 for none. */
    public int lastPosition = -1;
    public EventListAdapter4 adapter;
    public ImageView birthdaySelect, birthdayUnselect, holidaySelect, holidayUnselect;
    public ImageView taskSelect, taskUnselect, eventSelect, eventUnselect;

    /** searchEdit and searchInput are the same field; loadingBar and progressBar the same bar. */
    public static final class Binding {
        public EditText searchEdit;
        public EditText searchInput;
        public ImageView clearButton;
        public ProgressBar loadingBar;
        public ProgressBar progressBar;
        public LinearLayout resultsLayout;
        public RecyclerView recyclerView;
        public LinearLayout emptyLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        binding = new Binding();
        binding.searchEdit = findViewById(R.id.searchEdit);
        // Both names point at one view, so code using either acts on the same field.
        binding.searchInput = binding.searchEdit;
        binding.clearButton = findViewById(R.id.clearButton);
        binding.progressBar = findViewById(R.id.progressBar);
        binding.loadingBar = binding.progressBar;
        binding.resultsLayout = findViewById(R.id.resultsLayout);
        binding.recyclerView = findViewById(R.id.recyclerView);
        binding.emptyLayout = findViewById(R.id.emptyLayout);

        // Each control gets a dispatcher built from this activity and its own code number, so one
        // listener class can serve several controls.
        findViewById(R.id.ivBack).setOnClickListener(new ConfirmClickListener(this, 11));
        findViewById(R.id.ivFilter).setOnClickListener(new ViewClickDispatcher(this, 12));
        binding.clearButton.setOnClickListener(new ClickDispatcher2(this, 13));
        binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        getOnBackPressedDispatcher().addCallback(this, new SearchBackPressedCallback(this));
        // The subscription is stored under this activity. Posts are subscribed on an io thread and
        // handled on the main thread, and errors go to ErrorLogConsumer.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchUpdateConsumer(this), new ErrorLogConsumer()));
        // searchText is still empty on first creation, so this call lists every event through
        // resetSearch.
        refreshEventList();
    }

    /** Reloads all events from the shared cache and repeats the current search on them. */
    public final void refreshEventList() {
        loading = true;
        // The shared cache's recentList is used first. When it is null or empty, the application's
        // recent events are used instead.
        List<Event> loaded = GetEventList.getInstance(this).recentList;
        if (loaded == null || loaded.isEmpty()) loaded = MyApplication.instance.getRecentEvents();
        // A new list is built so the sort below never reorders the source list. A null source
        // becomes an empty list.
        events = loaded == null ? new ArrayList<>() : new ArrayList<>(loaded);
        Collections.sort(events, new EventDateComparator());
        loading = false;
        if (searchText == null || searchText.isEmpty()) {
            resetSearch();
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The previous query's results are dropped before the filter thread starts, and the
            // progress bar stays visible while it runs.
            searchResults = new ArrayList<>();
            new Thread(new SearchFilterRunnable(this)).start();
        }
    }

    /** No query: every event is listed and no filter tab is selected. */
    public final void resetSearch() {
        // Clearing searchText and the tab here means a later refreshEventList takes this branch
        // again.
        searchText = "";
        lastPosition = -1;
        // For example, with 12 cached events and no query, all 12 are passed on to be grouped and
        // shown.
        searchResults = new ArrayList<>(events);
        showSearchResults();
    }

    /** Groups searchResults by date on a worker thread, which then shows them. */
    public final void showSearchResults() {
        binding.resultsLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // Grouping runs off the main thread; the results layout and progress bar are made visible
        // first so the screen shows work in progress.
        new Thread(new SearchResultsBuilder(this)).start();
    }

    /**
     * Shows the selected image only at index tab and the unselected image at the other three
     * indexes. With tab -1, or any value outside 0 to 3, all four show as unselected. Null images
     * are skipped, so the method can run before the filter sheet's images are assigned.
     */
    public final void setSelectedTab(int tab) {
        ImageView[] selected = {birthdaySelect, holidaySelect, taskSelect, eventSelect};
        ImageView[] unselected = {birthdayUnselect, holidayUnselect, taskUnselect, eventUnselect};
        for (int i = 0; i < 4; i++) {
            if (selected[i] != null) selected[i].setVisibility(i == tab ? View.VISIBLE : View.GONE);
            if (unselected[i] != null) unselected[i].setVisibility(i == tab ? View.GONE : View.VISIBLE);
        }
    }

    public final void hideKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Opens a result: tasks (type 11) in the task screen, everything else in event details. */
    @Override
    public final void onEventDateAction(int position, Event event, LocalDate date) {
        if (event.getType() != 11) {
            // The tapped row's date goes along as event_time, next to the event itself; event_type
            // is set to 1 for this screen.
            startActivity(new Intent(this, ActivityEventDetails.class).putExtra("event_type", 1)
                    .putExtra("event_details", event).putExtra("event_time", date));
        } else {
            startActivity(new Intent(this, ActivityTaskDetails.class).putExtra("event_details", event));
        }
    }
}
