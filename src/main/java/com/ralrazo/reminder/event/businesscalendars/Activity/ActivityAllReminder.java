/*
 * Shows every saved reminder in a list that can be searched by name and sorted by title or by
 * start date. onCreate inflates the layout and builds the binding. It then wires the listeners and
 * creates the adapter before calling loadEvents, because loadEvents writes to the adapter and
 * toggles the views. The `events` field holds the full list: search copies matches into a separate
 * list for the adapter, while sortEvents reorders `events` in place. UpdateView posts on RxBus are
 * handed to AllReminderUpdateConsumer on the main thread.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.reminders.ReminderAdapter;
import bindings.ActivityAllReminderBinding;
import viewutils.ViewFinder;

public class ActivityAllReminder extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /** Row tap callback of the reminder list; SwitchClickListener #6 opens the details from owner. */
    public static final class ReminderClickListener implements ReminderAdapter.ReminderCallback {
        /**
         * Set once in the constructor so the row callback can reach the activity that created it.
         */
        public final ActivityAllReminder owner;

        public ReminderClickListener(ActivityAllReminder owner) {
            this.owner = owner;
        }
    }

    /**
     * Full result of the last loadEvents. Search never changes this list, so each new query
     * filters from the complete set again.
     */
    public List<Event> events;
    public ReminderAdapter adapter;
    public DatabaseHelper databaseHelper;
    /**
     * Each flag gives the direction of the next tap on its header: false means ascending.
     * loadEvents resets both to false.
     */
    public boolean nameSortReversed = false;
    public boolean dateSortReversed = false;
    
    // ViewBinding
    public ActivityAllReminderBinding binding;
    
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityAllReminderResultListener());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the layout and bind its views
        View view = getLayoutInflater().inflate(R.layout.activity_all_reminder, null, false);
        // Banner and the other lookups go through requireView, which throws with the resource name
        // if the layout lacks the id. The banner itself is only checked, not kept.
        requireView(view, R.id.banner);
        EditText etSearch = requireView(view, R.id.etSearch);
        ImageView ivAdd = requireView(view, R.id.ivAdd);
        ImageView ivBack = requireView(view, R.id.ivBack);
        ImageView ivSearch = requireView(view, R.id.ivSearch);
        LinearLayout llNoData = requireView(view, R.id.llNoData);
        LinearLayout llSearch = requireView(view, R.id.llSearch);
        LinearLayout llSort = requireView(view, R.id.llSort);
        LinearLayout llToolbar = requireView(view, R.id.llToolbar);
        RecyclerView rvReminder = requireView(view, R.id.rvReminder);
        TextView tvCancel = requireView(view, R.id.tvCancel);
        TextView tvSortDate = requireView(view, R.id.tvSortDate);
        TextView tvSortTitle = requireView(view, R.id.tvSortTitle);
        ConstraintLayout rootView = (ConstraintLayout) view;
        binding = new ActivityAllReminderBinding(rootView, etSearch, ivAdd, ivBack, ivSearch, llNoData, llSearch,
                llSort, llToolbar, rvReminder, tvCancel, tvSortDate, tvSortTitle);
        setContentView(rootView);

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new AllReminderBackCallback(this));

        binding.ivBack.setOnClickListener(new AllReminderClickListener(this, 0));

        // The add button's tint is taken from the application's rainbow color for this context.
        binding.ivAdd.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.ivAdd.setOnClickListener(new AllReminderAddClickListener(this, 0));

        binding.ivSearch.setOnClickListener(new ViewClickDispatcher(ActivityAllReminder.this, 3));

        binding.tvCancel.setOnClickListener(new ClickDispatcher(this, 2));

        binding.tvSortTitle.setOnClickListener(new AllReminderClickListener(this, 1));

        binding.tvSortDate.setOnClickListener(new AllReminderAddClickListener(this, 1));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The match is a case-insensitive substring test, so "MEET" keeps "Team meeting".
                // An empty query matches every name because contains("") is true, so clearing the
                // box shows the full list again.
                String pString = s.toString();
                ArrayList<Event> searchEventList = new ArrayList<>();
                // With nothing loaded, leave the no-data state that loadEvents already set.
                if (events == null || events.isEmpty()) {
                    return;
                }
                for (Event event : events) {
                    if (event.getEventname().toLowerCase().contains(pString.toLowerCase())) {
                        searchEventList.add(event);
                    }

                }
                if (!searchEventList.isEmpty()) {
                    // Only the adapter sees the filtered list; `events` still holds everything.
                    adapter.events = searchEventList;
                    adapter.notifyDataSetChanged();
                    binding.rvReminder.setVisibility(View.VISIBLE);
                    binding.llSort.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                } else {

                    // When nothing matches, the adapter keeps its previous list; only the views
                    // switch to the no-data state.
                    binding.rvReminder.setVisibility(View.GONE);
                    binding.llSort.setVisibility(View.GONE);
                    binding.llNoData.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ReminderAdapter.ReminderCallback callback = new ReminderClickListener(this);

        // Created before loadEvents, which assigns adapter.events and calls notifyDataSetChanged.
        this.adapter = new ReminderAdapter();
        this.adapter.events = new ArrayList<>();
        this.adapter.activity = this;
        this.adapter.listener = callback;

        this.binding.rvReminder.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvReminder.setAdapter(adapter);

        loadEvents();

        // distinctUntilChanged drops an UpdateView equal (by equals) to the previous one.
        // Observing on the main thread lets the consumer touch views. Errors go to
        // ErrorPrintConsumer.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new AllReminderUpdateConsumer(this), new ErrorPrintConsumer()));
    }

    /**
     * Reloads reminders through the event DAO's getReminderList and resets both sort directions.
     * The DatabaseHelper is fetched from OpenHelperManager on first use and reused after that. A
     * SQLException leaves `events` as the empty list set before the try, so the screen shows the
     * no-data view.
     */
    public final void loadEvents() {
        nameSortReversed = false;
        dateSortReversed = false;
        events = new ArrayList<>();
        try {
            if (databaseHelper == null) {
                databaseHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
            }
            events = databaseHelper.getEventDao().getReminderList();
        } catch (SQLException ignored) {
        }

        if (events == null || events.isEmpty()) {
            // Replaces a null result with a list, so the adapter always gets a non-null list.
            events = new ArrayList<>();
            adapter.events = events;
            adapter.notifyDataSetChanged();
            binding.rvReminder.setVisibility(View.GONE);
            binding.llSort.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rvReminder.setVisibility(View.VISIBLE);
            binding.llSort.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            this.adapter.events = events;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Value 0 uses the name comparators and any other value sorts by start date, then start time
     * of day. Each call flips that column's flag, so taps alternate: ascending first, then
     * descending. The list is sorted in place.
     */
    public final void sortEvents(int value) {
        if (events == null || events.isEmpty()) {
            return;
        }
        if (value == 0) {
            if (nameSortReversed) {
                // Name order uses String.compareTo, which is case-sensitive: "Zoo" sorts before
                // "apple" because uppercase letters have lower code points.
                events.sort(new EventNameDescendingComparator());
            } else {
                events.sort(new EventNameAscendingComparator());
            }
            nameSortReversed = !nameSortReversed;
        } else {
            // Orders by start date first. Events with equal dates are ordered by the long that
            // DialogUtils.atTimeOf(0, startTime) returns, and reversed() flips both keys.
            Comparator<Event> byStart = new EventDateComparator()
                    .thenComparingLong(event -> DialogUtils.atTimeOf(0, event.getEventStartTime()));
            if (dateSortReversed) {
                events.sort(byStart.reversed());
            } else {
                events.sort(byStart);
            }
            dateSortReversed = !dateSortReversed;
        }
        // Reassigned because a search may have pointed the adapter at a filtered list; after
        // sorting, the full list is shown.
        adapter.events = events;
        adapter.notifyDataSetChanged();
    }

    // Looks up a child of the inflated layout; a missing one is reported by its resource name
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // The cast is unchecked: if the found view's class differs from the caller's variable
        // type, a ClassCastException arises at the caller's assignment.
        T found = (T) ViewFinder.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return found;
    }

}
