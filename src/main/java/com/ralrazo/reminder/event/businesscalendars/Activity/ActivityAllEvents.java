/*
 * Shows a list of recent events, picked up through a touch listener, inside an activity whose
 * layout views are looked up and checked one by one, failing fast if any is missing. loadEvents
 * takes the events from GetEventList, or from MyApplication when that list is null or empty, sorts
 * them by date and copies them into displayedEvents before posting AllEventsRunnable to the UI
 * thread. Tapping an event records its position in selectedPosition and opens a details screen for
 * a result. When that result comes back, the handler either removes the row and its String
 * neighbours from rowItems and reloads, or puts the returned Event in place of the row.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.EventDateActionListener;
import app.reminders.EventListAdapter4;
import ui.ViewLookup;
import app.view.ItemMap;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.zipoapps.ads.PhShimmerBannerAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ActivityAllEvents extends BaseLocaleActivity implements EventDateActionListener {
    public static final int DEFAULT_FILTER = 0;

    public ItemMap binding;
    public ImageView tabIcon1;
    public ImageView tabIcon2;
    public ImageView tabIcon4;
    public ImageView tabIcon3;
    public ImageView line1;
    public ImageView line2;
    public ImageView line4;
    public ImageView line3;
    /**
     * Holds the list object taken from the source in loadEvents, which is then sorted in place.
     */
    public List<Event> events;
    public EventListAdapter4 adapter;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public int lastFilterType = -1;
    public boolean firstLoad = true;
    /**
     * selectedPosition stays -1 until an event is tapped. It is used as an index into rowItems, so
     * the positions handed to onEventDateAction must match rowItems indices. rowItems mixes String
     * entries with Event entries.
     */
    public int previousPosition = -1;
    public ArrayList<Event> displayedEvents = new ArrayList<>();

    public int selectedPosition = -1;
    public ArrayList<Object> rowItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached; setContentView attaches the root once every
        // required child has been found.
        View view = getLayoutInflater().inflate(R.layout.activity_all_events, null, false);
        // id always names the view being looked up, so if a lookup returns null the exception at
        // the end names that view.
        int id = R.id.banner;
        PhShimmerBannerAdView banner = (PhShimmerBannerAdView) ViewLookup.findChildView(R.id.banner, view);
        if (banner != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewLookup.findChildView(R.id.ivBack, view);
            if (ivBack != null) {
                id = R.id.ivFilter;
                ImageView ivFilter = (ImageView) ViewLookup.findChildView(R.id.ivFilter, view);
                if (ivFilter != null) {
                    id = R.id.llNoData;
                    LinearLayout llNoData = (LinearLayout) ViewLookup.findChildView(R.id.llNoData, view);
                    if (llNoData != null) {
                        id = R.id.progress;
                        ProgressBar progress = (ProgressBar) ViewLookup.findChildView(R.id.progress, view);
                        if (progress != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(R.id.recycler_view, view);
                            if (recyclerView != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewLookup.findChildView(R.id.tvTitle, view);
                                if (tvTitle != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    binding = new ItemMap(root, banner, ivBack, ivFilter, llNoData, progress, recyclerView, tvTitle);

                                    setContentView(root);

                                    // Registered with this activity as lifecycle owner, so the
                                    // dispatcher drops the callback when the activity is
                                    // destroyed.
                                    getOnBackPressedDispatcher().addCallback(this, new AllEventsBackCallback(this));

                                    // Set up click listeners
                                    ((ImageView) binding.itemsOrIcon).setOnClickListener(new ClickDispatcher(this, 1));

                                    // The subscription is keyed by this activity in RxBus.
                                    // distinctUntilChanged drops an UpdateView that equals the one
                                    // before it. observeOn moves the consumer onto the main
                                    // thread, so it may touch views.
                                    RxBus.getInstance().addSubscription(this,RxBus.getInstance()
                                            .toObservable(UpdateView.class)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .distinctUntilChanged()
                                            .subscribe(new UpdateViewConsumer(this), new ErrorIgnoringConsumer()));

                                    ((ProgressBar) binding.statusView).setIndeterminateTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
                                    ((ProgressBar) binding.statusView).setVisibility(View.VISIBLE);
                                    ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                                    ((LinearLayout) binding.textOrLayout).setVisibility(View.GONE);
                                    // Called after the progress bar is shown and the list and
                                    // empty views are hidden; loadEvents hides the progress bar
                                    // again when it finishes without an exception.
                                    loadEvents();

                                    ((ImageView) binding.keyedItemsOrImage).setOnClickListener(new ClickDispatcher2(this,3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvTitle is absent, id still
        // holds R.id.tvTitle and the message gives its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Registered as a field initializer, which runs when the activity is constructed, so
     * registration happens before the activity is started, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> eventDetailsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (ActivityEventDetails.isAdLoaded) {
                        if (selectedPosition >= 0 ) {
                            boolean b,b1;
                            if(selectedPosition != 0){
                                // b is true when the row just above the selected one is a String;
                                // row 0 has nothing above it.
                                b = rowItems.get(selectedPosition-1) instanceof String;
                            } else {
                                b=false;
                            }

                            // b1 is computed only while selectedPosition < size - 2, so for the
                            // last two rows it stays false.
                            if (selectedPosition < rowItems.size() - 2) {
                                b1 = rowItems.get(selectedPosition+1) instanceof String;
                            } else {
                                b1=false;
                            }

                            // Example: with rows ["A", e1, "B", e2] and selectedPosition 1, both
                            // neighbours are Strings. Removing index 1 and then 0 leaves ["B",
                            // e2]. The higher index goes first so that selectedPosition - 1 still
                            // points at the String.
                            if (b && b1) {
                                rowItems.remove(selectedPosition);
                                rowItems.remove(selectedPosition-1);
                            } else if (selectedPosition != rowItems.size() - 1) {
                                rowItems.remove(selectedPosition);
                            } else {
                                // For the last row b1 is false, so only b decides. With ["A", e1,
                                // "B", e2] and selectedPosition 3, indices 3 and 2 are removed,
                                // leaving ["A", e1].
                                if (b) {
                                    rowItems.remove(selectedPosition);
                                    rowItems.remove(selectedPosition-1);
                                } else {
                                    rowItems.remove(selectedPosition);
                                }
                            }

                            // A full refresh is used because either one or two rows may have been
                            // removed.
                            if (adapter != null) adapter.notifyDataSetChanged();

                            if (rowItems.isEmpty()){
                                ((ProgressBar) binding.statusView).setVisibility(View.GONE);
                                ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                                ((LinearLayout) binding.textOrLayout).setVisibility(View.VISIBLE);
                            }

                            // Reloads from the event source after the local removal.
                            loadEvents();
                        }
                    } else {
                        // Replaces the row in place with the Event returned under the same
                        // "event_details" key that onEventDateAction sent. selectedPosition must
                        // still be a valid rowItems index here.
                        Intent data = result.getData();
                        if (data != null) {
                            Event updatedEvent = (Event) data.getSerializableExtra("event_details");
                            rowItems.set(selectedPosition,updatedEvent);
                            if (adapter != null) adapter.notifyItemChanged(selectedPosition);
                        }
                    }
                }
            }
    );



    @Override
    public final void onEventDateAction(int position, Event event, LocalDate date) {
        // Stored so the result handler of eventDetailsLauncher knows which row to change.
        selectedPosition = position;
        if (date == null){
            // A null date is filled in by parsing the event's date string as yyyy-MM-dd, with the
            // locale taken from the app language. A string in any other shape throws
            // DateTimeParseException.
            date = LocalDate.parse(event.getDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    .withLocale(new Locale(MyApplication.instance.getLanguage())));
        }

        // Type 11 opens ActivityTaskDetails with only the event. Every other type opens
        // ActivityEventDetails with event_type 1 and the resolved date.
        if (event.getType() != 11) {
            eventDetailsLauncher.launch(new Intent(this, ActivityEventDetails.class)
                    .putExtra("event_type",1)
                    .putExtra("event_details", event)
                    .putExtra("event_time",date));
        }else eventDetailsLauncher.launch(new Intent(this, ActivityTaskDetails.class)
                .putExtra("event_details", event));
    }


    /**
     * Resets all four tabs to line shown and icon hidden, then for an index of 0 to 3 swaps that
     * tab's pair and tints its icon. Any other index leaves all four lines showing.
     */
    public final void selectTab(int i) {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);

        tabIcon1.setVisibility(View.GONE);
        tabIcon2.setVisibility(View.GONE);
        tabIcon3.setVisibility(View.GONE);
        tabIcon4.setVisibility(View.GONE);
        if (i == 0) {
            line1.setVisibility(View.GONE);
            tabIcon1.setVisibility(View.VISIBLE);
            tabIcon1.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        } else if (i == 1) {
            line2.setVisibility(View.GONE);
            tabIcon2.setVisibility(View.VISIBLE);
            tabIcon2.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        } else if (i == 2) {
            line3.setVisibility(View.GONE);
            tabIcon3.setVisibility(View.VISIBLE);
            tabIcon3.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        } else if (i == 3) {
            line4.setVisibility(View.GONE);
            tabIcon4.setVisibility(View.VISIBLE);
            tabIcon4.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        }
    }

    public final void loadEvents() {
        // Prefers the GetEventList list and falls back to MyApplication only when it is null or
        // empty.
        events = GetEventList.getInstance(this).recentList;
        if (events == null || events.isEmpty())
            events = MyApplication.instance.getRecentEvents();

        // Any exception in this block is swallowed, including one thrown by EventDateComparator.
        // In that case the progress bar hide below is skipped.
        try {
            if (events != null && !events.isEmpty()){

                // Sorts in place through EventDateComparator, so the list object that was obtained
                // is reordered.
                Collections.sort(events,new EventDateComparator());

                // Both branches copy events into a fresh displayedEvents and post
                // AllEventsRunnable with 0; the first load differs only in clearing firstLoad.
                if (firstLoad){
                    firstLoad = false;
                    displayedEvents = new ArrayList<>();
                    displayedEvents.addAll(events);
                    // runOnUiThread runs the runnable at once when called on the UI thread, and
                    // otherwise posts it there.
                    ActivityAllEvents.this.runOnUiThread(new AllEventsRunnable(this, 0));
                }else {
                    displayedEvents = new ArrayList<>();
                    displayedEvents.addAll(events);
                    ActivityAllEvents.this.runOnUiThread(new AllEventsRunnable(this, 0));
                }
            }else {
                ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                ((LinearLayout) binding.textOrLayout).setVisibility(View.VISIBLE);
            }

            ((ProgressBar) binding.statusView).setVisibility(View.GONE);

        }catch (Exception e){
            // loading failures are ignored
        }
    }



    /**
     * With no displayed events it shows the empty-state layout; otherwise it starts
     * AllEventsGroupingRunnable on a new background thread.
     */
    public final void refreshEvents() {
        if (displayedEvents == null || displayedEvents.isEmpty()){
            ((ProgressBar) binding.statusView).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.textOrLayout).setVisibility(View.VISIBLE);
            return;
        }

        new Thread(new AllEventsGroupingRunnable(this, 0)).start();
    }


}
