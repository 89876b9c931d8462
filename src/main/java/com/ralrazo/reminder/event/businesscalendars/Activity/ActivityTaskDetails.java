/*
 * Shows the details of one Event passed in the intent extra "event_details": its name, type
 * labels, alert, notes, start date and time, and its subtasks split into read-only pending and
 * completed lists. onCreate binds every view, builds a color palette from the dark-theme
 * preference, creates both adapters and then calls refreshUi, which redraws everything from the
 * shared eventDetails field. onResume registers EditTaskReceiver once for the "editTaskBroadCast"
 * action, and onDestroy unregisters it. Each broadcast swaps in a new eventDetails and, when its
 * isEdit flag is set, runs refreshUi again.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import viewutils.ViewFinder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.DateFormatChecker;
import androidx.activity.GeneralUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.MainScreenBinding;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterCompleteSubTask;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.zipoapps.ads.PhShimmerBannerAdView;

import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;


public class ActivityTaskDetails extends BaseLocaleActivity {
    public static final int NO_ID = 0;
    /**
     * Created once in onCreate; refreshUi only swaps in a new pending list and notifies, so the
     * same adapter instance survives every refresh.
     */
    public AdapterSubTask subTaskAdapter;
    public AdapterCompleteSubTask completeSubTaskAdapter;
    /**
     * Read from the same extra as eventDetails in onCreate, but the broadcast receiver never
     * updates it, so after an edit it can differ from what is on screen.
     */
    public Event event;
    public MainScreenBinding binding;
    /**
     * Written only by EditTaskReceiver; when a broadcast lacks the "isEdit" extra it becomes true,
     * so such a broadcast still triggers a refresh.
     */
    public boolean isEdit = false;
    /**
     * Filled in onCreate from category_color when the dark-theme preference is on, otherwise from
     * rainbow_text_select; entries that are not colors become 0.
     */
    public int[] colors;
    /**
     * The event refreshUi renders; replaced by each broadcast, so it always holds the latest
     * received copy.
     */
    public Event eventDetails;
    /**
     * Rebuilt from scratch on every refreshUi call as a split of the event's subtasks by their
     * checked state, keeping their original order.
     */
    public ArrayList pendingSubTasks, completedSubTasks;
    /**
     * A single instance, so onResume and onDestroy register and unregister the same receiver.
     */
    public final EditTaskReceiver editTaskReceiver = new EditTaskReceiver();
    public DatabaseHelper databaseHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and not attached, so the root becomes the content view only
        // through setContentView below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_task_details, null, false);
        // Every required view is looked up in turn; the first one missing ends in the exception below
        int missingId;
        // Leaving this block through any break skips the return at its end and reaches the throw
        // below; only a complete lookup returns normally.
        bindViews:
        {
            missingId = R.id.actionDelete;
            ImageView actionDelete = (ImageView) ViewFinder.findChildViewById(R.id.actionDelete, rootView);
            if (actionDelete == null) break bindViews;
            missingId = R.id.actionEdit;
            ImageView actionEdit = (ImageView) ViewFinder.findChildViewById(R.id.actionEdit, rootView);
            if (actionEdit == null) break bindViews;
            missingId = R.id.banner;
            // The banner is only checked for presence and is not passed into the binding.
            if ((PhShimmerBannerAdView) ViewFinder.findChildViewById(R.id.banner, rootView) == null) break bindViews;
            missingId = R.id.completeSubTask;
            LinearLayout completeSubTask = (LinearLayout) ViewFinder.findChildViewById(R.id.completeSubTask, rootView);
            if (completeSubTask == null) break bindViews;
            missingId = R.id.completeSubTaskLayout;
            LinearLayout completeSubTaskLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.completeSubTaskLayout, rootView);
            if (completeSubTaskLayout == null) break bindViews;
            missingId = R.id.completeSubTaskList;
            RecyclerView completeSubTaskList = (RecyclerView) ViewFinder.findChildViewById(R.id.completeSubTaskList, rootView);
            if (completeSubTaskList == null) break bindViews;
            missingId = R.id.completedSubTaskArrow;
            ImageView completedSubTaskArrow = (ImageView) ViewFinder.findChildViewById(R.id.completedSubTaskArrow, rootView);
            if (completedSubTaskArrow == null) break bindViews;
            missingId = R.id.holidayIcon;
            ImageView holidayIcon = (ImageView) ViewFinder.findChildViewById(R.id.holidayIcon, rootView);
            if (holidayIcon == null) break bindViews;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(R.id.ivBack, rootView);
            if (ivBack == null) break bindViews;
            missingId = R.id.ivNotes;
            ImageView ivNotes = (ImageView) ViewFinder.findChildViewById(R.id.ivNotes, rootView);
            if (ivNotes == null) break bindViews;
            missingId = R.id.loutDetails;
            LinearLayout loutDetails = (LinearLayout) ViewFinder.findChildViewById(R.id.loutDetails, rootView);
            if (loutDetails == null) break bindViews;
            missingId = R.id.loutLstHoliday;
            LinearLayout loutLstHoliday = (LinearLayout) ViewFinder.findChildViewById(R.id.loutLstHoliday, rootView);
            if (loutLstHoliday == null) break bindViews;
            missingId = R.id.main_layout;
            LinearLayout mainLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.main_layout, rootView);
            if (mainLayout == null) break bindViews;
            missingId = R.id.notesLayout;
            LinearLayout notesLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.notesLayout, rootView);
            if (notesLayout == null) break bindViews;
            missingId = R.id.reminderTitle;
            TextView reminderTitle = (TextView) ViewFinder.findChildViewById(R.id.reminderTitle, rootView);
            if (reminderTitle == null) break bindViews;
            missingId = R.id.subTaskIcon;
            ImageView subTaskIcon = (ImageView) ViewFinder.findChildViewById(R.id.subTaskIcon, rootView);
            if (subTaskIcon == null) break bindViews;
            missingId = R.id.subTaskLayout;
            LinearLayout subTaskLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.subTaskLayout, rootView);
            if (subTaskLayout == null) break bindViews;
            missingId = R.id.subTaskList;
            RecyclerView subTaskList = (RecyclerView) ViewFinder.findChildViewById(R.id.subTaskList, rootView);
            if (subTaskList == null) break bindViews;
            missingId = R.id.taskName;
            TextView taskName = (TextView) ViewFinder.findChildViewById(R.id.taskName, rootView);
            if (taskName == null) break bindViews;
            missingId = R.id.taskNotes;
            TextView taskNotes = (TextView) ViewFinder.findChildViewById(R.id.taskNotes, rootView);
            if (taskNotes == null) break bindViews;
            missingId = R.id.taskTime;
            TextView taskTime = (TextView) ViewFinder.findChildViewById(R.id.taskTime, rootView);
            if (taskTime == null) break bindViews;
            missingId = R.id.viewDivider;
            View viewDivider = ViewFinder.findChildViewById(R.id.viewDivider, rootView);
            if (viewDivider == null) break bindViews;

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // fails here with a ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new MainScreenBinding(root, actionDelete, actionEdit, completeSubTask,
                    completeSubTaskLayout, completeSubTaskList, completedSubTaskArrow, holidayIcon, ivBack,
                    ivNotes, loutDetails, loutLstHoliday, mainLayout,
                    notesLayout, reminderTitle, subTaskIcon, subTaskLayout, subTaskList,
                    taskName, taskNotes, taskTime, viewDivider);
            setContentView(root);

            getOnBackPressedDispatcher().addCallback(this, new TaskDetailsBackCallback(this));

            // Uses the same code 13 as the search button listener set in refreshUi.
            binding.secondExtraView.setOnClickListener(new ConfirmClickListener(ActivityTaskDetails.this, 13));

            // Both fields read the same extra. If it is absent both stay null, and refreshUi skips
            // all event content but still tints icons and sets listeners.
            if (getIntent() != null) {
                eventDetails = (Event) getIntent().getSerializableExtra("event_details");
            }
            if (getIntent() != null) {
                event = (Event) getIntent().getSerializableExtra("event_details");
            }

            // With no stored preference the default false selects the rainbow_text_select palette.
            if (PreferenceManager.getDefaultSharedPreferences(ActivityTaskDetails.this)
                    .getBoolean("pref_is_dark_theme", false)) {
                TypedArray typedArray = getResources().obtainTypedArray(R.array.category_color);
                colors = new int[typedArray.length()];
                for (int i = 0; i < typedArray.length(); i++) {
                    colors[i] = typedArray.getColor(i, 0);
                }
            } else {
                TypedArray typedArray = getResources().obtainTypedArray(R.array.rainbow_text_select);
                colors = new int[typedArray.length()];
                for (int i = 0; i < typedArray.length(); i++) {
                    colors[i] = typedArray.getColor(i, 0);
                }
            }
            // The adapters must exist before refreshUi runs, because refreshUi assigns their
            // subTasks lists and attaches them to the RecyclerViews.
            subTaskAdapter = new AdapterSubTask(ActivityTaskDetails.this);
            completeSubTaskAdapter = new AdapterCompleteSubTask(ActivityTaskDetails.this);
            refreshUi();
            return;
        }
        // The message names the first view whose lookup failed, using its full resource name
        // resolved from missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume; the receiverRegistered flag ensures the
        // receiver was registered at most once.
        unregisterReceiver(editTaskReceiver);
    }

    /**
     * Never reset to false, so after the first onResume the receiver stays registered across
     * pauses until onDestroy.
     */
    private boolean receiverRegistered = false;

    @Override
    public final void onResume() {
        super.onResume();
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter("editTaskBroadCast");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app's
        // "editTaskBroadCast" intents reach the receiver.
        registerReceiver(editTaskReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    public final void refreshUi() {

        // Fresh lists on each call, so repeated refreshes replace the adapters' data instead of
        // appending to it.
        pendingSubTasks = new ArrayList();
        completedSubTasks = new ArrayList();

        // When eventDetails is null, every view showing event content keeps its previous state;
        // only the tinting and click listeners after this block are applied.
        if (eventDetails != null) {
            binding.secondaryText.setText(eventDetails.getEventname());
            if (eventDetails != null && eventDetails.getSubTaskList() != null)
                for (int i = 0; i < eventDetails.getSubTaskList().size(); i++) {
                    // Example: subtasks checked false, true, false give two pending and one
                    // completed subtask, each list in its source order.
                    if (((SubTask) eventDetails.getSubTaskList().get(i)).isChecked()) {
                        completedSubTasks.add(eventDetails.getSubTaskList().get(i));
                    } else {
                        pendingSubTasks.add(eventDetails.getSubTaskList().get(i));
                    }
                }

            List<String> eventType = eventDetails.getEventType();
            // A null or empty type list hides the month container entirely; otherwise one row per
            // type string is built.
            if (eventType == null || eventType.isEmpty()) {
                binding.month.setVisibility(View.GONE);
            } else {
                // Clearing first stops rows from piling up when refreshUi runs again after an edit
                // broadcast.
                binding.viewType.removeAllViews();
                binding.month.setVisibility(View.VISIBLE);
                for (int i = 0; i < eventType.size(); i++) {
                    String str = eventType.get(i);
                    TextView valueTextView = new TextView(this);
                    valueTextView.setText(str);
                    valueTextView.setTextSize(15);
                    valueTextView.setTextColor(getColor(R.color.text_black));
                    Typeface typeface = ResourcesCompat.getFont(this, R.font.regular);
                    valueTextView.setTypeface(typeface);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout linearLayout = new LinearLayout(this);
                    linearLayout.setLayoutParams(layoutParams);
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    linearLayout.addView(valueTextView);
                    binding.viewType.addView(linearLayout);
                }
            }

            // Layout managers and adapters are set again on every call; each list's data is
            // replaced and then notifyDataSetChanged redraws it.
            binding.eventList.setLayoutManager(new LinearLayoutManager(this));
            binding.eventList.setAdapter(subTaskAdapter);
            subTaskAdapter.subTasks = pendingSubTasks;
            // Both adapters are forced read-only, so subtasks can't be changed from this screen.
            subTaskAdapter.readOnly = true;
            subTaskAdapter.notifyDataSetChanged();

            binding.taskList.setLayoutManager(new LinearLayoutManager(this));
            binding.taskList.setAdapter(completeSubTaskAdapter);
            completeSubTaskAdapter.subTasks = completedSubTasks;
            completeSubTaskAdapter.readOnly = true;
            completeSubTaskAdapter.notifyDataSetChanged();

            if (!completedSubTasks.isEmpty()) {
                binding.week.setVisibility(View.VISIBLE);
            } else {
                binding.week.setVisibility(View.GONE);
            }
            if (!pendingSubTasks.isEmpty()) {
                binding.eventList.setVisibility(View.VISIBLE);
            } else {
                binding.eventList.setVisibility(View.GONE);
            }
            // A visibility of 0 means VISIBLE. The bottom view shows only when both the completed
            // header and the pending list are visible, that is, when both lists are non-empty.
            // Example: two pending and no completed subtasks leave week GONE, eventList VISIBLE,
            // and bottomView and tabs GONE.
            if (binding.week.getVisibility() == 0 && binding.eventList.getVisibility() == 0) {
                binding.bottomView.setVisibility(View.VISIBLE);
            } else {
                binding.bottomView.setVisibility(View.GONE);
            }
            if (!pendingSubTasks.isEmpty() && !completedSubTasks.isEmpty()) {
                binding.tabs.setVisibility(View.VISIBLE);
            } else {
                binding.tabs.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats both null and "" as empty, so either hides the alert row.
            if (!TextUtils.isEmpty(eventDetails.getAlert())) {
                binding.titleView.setText(eventDetails.getAlert());
                binding.titleView.setVisibility(View.VISIBLE);
            } else {
                binding.titleView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(eventDetails.getNotes())) {
                binding.dateView.setText(eventDetails.getNotes());
                binding.reminderContainer.setVisibility(View.VISIBLE);
            } else {
                binding.reminderContainer.setVisibility(View.GONE);
            }

            String currentYear = String.valueOf(new DateTime().getYear());
            String date;
            // The start date's "yyyy" rendering is compared with the current year's string. A
            // match selects the pattern without a year; any other year appends it.
            if (DateFormatChecker.isFormattedEqual("yyyy", new Date(eventDetails.getEventStartDate()), currentYear)) {
                // Day and month names follow the app's chosen language rather than the device
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage()));
                date = sdf.format(eventDetails.getEventStartDate());
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage()));
                date = sdf.format(eventDetails.getEventStartDate());
            }
            // The time pattern comes from GeneralUtils, and the result is uppercased with
            // Locale.ROOT so AM/PM markers come out in capitals whatever the language.
            SimpleDateFormat sdfTime = new SimpleDateFormat(GeneralUtils.getTimeFormatPattern(this), new Locale(MyApplication.instance.getLanguage()));
            String time = sdfTime.format(eventDetails.getEventStartTime()).toUpperCase(Locale.ROOT);
            // The date and time are joined by a single space into one line.
            binding.timeView.setText(date + " " + time);

        }

        // Applied even when eventDetails is null; every tinted view gets the color returned by
        // getRainbowColor.
        binding.secondaryText.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        binding.timeView.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        ((ImageView) binding.moreView).setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);
        binding.titleView.setCompoundDrawableTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
        ((ImageView) binding.firstExtraView).setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);
        ((ImageView) binding.thirdExtraView).setColorFilter(MyApplication.instance.getRainbowColor(this), PorterDuff.Mode.SRC_IN);

        // Listeners are replaced on every refresh; the integer codes are passed to the dispatcher
        // classes unchanged.
        binding.day.setOnClickListener(new ClickDispatcher2(ActivityTaskDetails.this, 16));
        binding.backButton.setOnClickListener(new ViewClickDispatcher(ActivityTaskDetails.this, 15));
        binding.searchButton.setOnClickListener(new ClickDispatcher(ActivityTaskDetails.this, 13));

    }

    /**
     * Inner class, so it writes the activity's isEdit and eventDetails fields directly and calls
     * refreshUi on it.
     */
    class EditTaskReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null) {
                isEdit = intent.getBooleanExtra("isEdit", true);
                // eventDetails is replaced even when isEdit is false; the new data then shows only
                // at the next refresh. A broadcast without the extra sets it to null, and
                // refreshUi then leaves the shown event content unchanged.
                eventDetails = (Event) intent.getSerializableExtra("event_details");
                if (isEdit) {
                    refreshUi();
                }
            }
        }
    }

}
