/*
 * Shows task events of type 11 from the event DAO in five sections, each in its own two-column
 * grid and filtered by the selected tab. The sections are today, tomorrow, days two to eight
 * ahead, nine or more days ahead, and the rest. onCreate binds views, builds tabs and adapters,
 * opens the DAO and calls loadHeaders, which runs refreshTasks on an IO thread. refreshTasks
 * rebuilds every list field and posts adapter updates and section visibility to the UI thread, and
 * tab changes rerun it. Item edits open a sub-task bottom sheet, and saveTask writes an event
 * back, reloads and broadcasts the change.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.reminders.EventListAdapter;
import app.reminders.EventListAdapter3;
import bindings.ActivityAllTasksBinding;
import app.calendar.listeners.EventActionListener;
import app.calendar.listeners.TaskActionListener;
import views.ViewLookup;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterCompleteSubTask;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.Header;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.CircleProgressBar;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.zipoapps.ads.PhShimmerBannerAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Its list fields are shared between threads: refreshTasks replaces them on the IO thread during
 * loadHeaders, while the UI runnables and the tab listener read them on the main thread.
 */
public class ActivityAllTasks extends BaseLocaleActivity {
    public static final int INITIAL_INDEX = 0;

    /**
     * Built by hand in onCreate once every required view is found; it is null before that, so
     * nothing that reads views through it may run earlier.
     */
    public ActivityAllTasksBinding binding;

    /**
     * Set in onCreate from the ORMLite helper; if that lookup throws it stays null, and
     * refreshTasks then shows no events at all.
     */
    public EventDao eventDao = null;
    /**
     * Both receivers are registered once in onResume and unregistered in onDestroy; being final
     * keeps the same instances for both calls, which unregisterReceiver needs.
     */
    public final AddTaskReceiver addTaskReceiver = new AddTaskReceiver();
    public final EditTaskReceiver editTaskReceiver = new EditTaskReceiver();
    /**
     * The four date-bucket adapters share one listener behavior, opening details or editing
     * sub-tasks, and each is filled with its matching list field after a refresh.
     */
    public EventListAdapter todayAdapter;
    public EventListAdapter tomorrowAdapter;
    public EventListAdapter upcomingAdapter;
    public EventListAdapter olderAdapter;
    /**
     * Shows otherTasks; unlike the others, its items field is assigned directly and redrawn with
     * notifyDataSetChanged.
     */
    public EventListAdapter3 otherTasksAdapter;
    /**
     * Names from the task_array resource; loadHeaders makes one Header per entry.
     */
    public String[] taskArray;
    public ArrayList headers;
    public ArrayList otherTasks;
    /**
     * Events returned by getAllTaskList; refreshTasks replaces this and the five bucket lists
     * below with new instances on every run, so adapters get fresh list objects each time.
     */
    public List<Event> events;
    public ArrayList todayTasks;
    public ArrayList upcomingTasks;
    public ArrayList tomorrowTasks;
    /**
     * Filled by addToOlderTasks with tasks dated nine or more days after today.
     */
    public ArrayList olderTasks;
    /**
     * Tab labels in tab order, so an index equals a tab position; refreshTasks uses the selected
     * position to pick the filter text.
     */
    public ArrayList<String> tabTitles;
    /**
     * Guards against registering the receivers again on every resume; it is never reset, so
     * registration happens once per activity instance.
     */
    private boolean receiversRegistered;

    /**
     * Highlights tab i by styling the tvTabTitle inside its custom view; the tab must already have
     * a custom view, or getCustomView returns null and this throws. onTabUnselected reverses the
     * styling.
     */
    public final void selectTab(TabLayout tabLayout, int i) {
        TextView textView = tabLayout.getTabAt(i).getCustomView().findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvTabTitle);
        textView.setTextColor(getColor(com.ralrazo.reminder.event.businesscalendars.R.color.colorWhite));
        textView.setBackgroundResource(com.ralrazo.reminder.event.businesscalendars.R.drawable.task_tab_sel);
        // The selected background is tinted with the app's current rainbow color, so the highlight
        // follows that color.
        textView.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(this)));
    }

    /**
     * Persists an edited event, rebuilds the lists and notifies in-app receivers; any exception,
     * from the database or later, is only printed.
     */
    public final void saveTask(Event event) {
        try {
            // createOrUpdate inserts the row when its id is new and updates it otherwise; the
            // helper is fetched here rather than reusing the eventDao field.
            OpenHelperManager.getHelper(this, DatabaseHelper.class).getEventDao().createOrUpdate(event);
            // Runs after the write so the refreshed lists include the saved change.
            loadHeaders();
            // setPackage limits delivery to this app; editTaskReceiver, once registered in
            // onResume, is among the receivers for this action.
            Intent intent = new Intent("editTaskBroadCast").setPackage("com.ralrazo.reminder.event.businesscalendars");
            intent.putExtra("event_details", event);
            intent.putExtra("isEdit", true);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds event i when its date is after today plus 8 days, so from day 9 on: with today as day
     * 0, a task on day 8 is left out and one on day 9 is added. A null date is skipped, and an
     * unparsable one makes parse throw.
     */
    public final void addToOlderTasks(int i) {
        if (this.events.get(i).getDate() != null && LocalDate.parse(this.events.get(i).getDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(new Locale(MyApplication.instance.getLanguage()))).isAfter(LocalDate.now().plusDays(2L).plusDays(6L))) {
            this.olderTasks.add(this.events.get(i));
        }
    }

    /**
     * Catch-all bucket for null-date events plus dated ones that none of the four date buckets
     * took. Those buckets cover today and every later yyyy-MM-dd date, so the dated ones here are
     * before today. It reads the other lists, so it must run after the other four add calls.
     */
    public final void addToOtherTasks(int i) {
        if (this.events.get(i).getDate() == null) {
            this.otherTasks.add(this.events.get(i));
        } else if (!this.todayTasks.contains(this.events.get(i)) && !this.tomorrowTasks.contains(this.events.get(i)) && !this.upcomingTasks.contains(this.events.get(i)) && !this.olderTasks.contains(this.events.get(i))) {
            this.otherTasks.add(this.events.get(i));
        }
    }

    /**
     * Builds headers and then refreshes the task lists off the main thread; the today adapter is
     * updated last, on the UI thread.
     */
    public final void loadHeaders() {
        Observable.fromCallable(new Callable() {
            @Override
            public final Object call() throws Exception {
                // One Header per taskArray name, colored with theme_color; headers is appended to,
                // not replaced.
                int i = 0;
                while (true) {
                    ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                    if (i >= activityAllTasks.taskArray.length) {
                        break;
                    }
                    Header header = new Header();
                    header.setName(ActivityAllTasks.this.taskArray[i]);
                    header.setColor(ActivityAllTasks.this.getColor(com.ralrazo.reminder.event.businesscalendars.R.color.theme_color));
                    ActivityAllTasks.this.headers.add(header);
                    i++;
                }
                // refreshTasks runs here on the IO thread, so its database query stays off the
                // main thread; it posts its own UI work.
                ActivityAllTasks.this.refreshTasks();
                return Boolean.TRUE;
            }
        }).subscribeOn(Schedulers.io()).doOnError(new PrintErrorConsumer()).subscribe(new Consumer<Boolean>() {
            public void accept(Boolean bool) {
                // refreshTasks does not update todayAdapter, so it is set here on the UI thread
                // once the callable finishes.
                ActivityAllTasks.this.runOnUiThread(new Runnable() {
                    public void run() {
                        ActivityAllTasks.this.todayAdapter.setItems(ActivityAllTasks.this.todayTasks);
                    }
                });
            }
        }, new PrintErrorConsumer());
    }

    /**
     * Reloads every task from the DAO and sorts each into the date buckets for the selected tab,
     * then posts adapter updates and section visibility. It is called on the IO thread from
     * loadHeaders and on the main thread from onTabSelected, where runOnUiThread runs the runnable
     * at once.
     */
    public final void refreshTasks() {
        // Fresh lists each time, so no entry from an earlier run or tab survives.
        this.events = new ArrayList();
        this.todayTasks = new ArrayList();
        this.tomorrowTasks = new ArrayList();
        this.upcomingTasks = new ArrayList();
        this.olderTasks = new ArrayList();
        this.otherTasks = new ArrayList();
        EventDao eventDao2 = this.eventDao;
        // With no DAO, events stays empty, so every section ends up hidden and llNoData is shown.
        if (eventDao2 != null) {
            try {
                this.events = eventDao2.getAllTaskList();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < this.events.size(); i++) {
            // Only events whose type is 11 are considered; any other event never appears in a
            // section.
            if (this.events.get(i).getType() == 11) {
                // Tab 0 shows every such task with no tag filter. In both branches addToOtherTasks
                // stays last, because it checks the four lists filled before it.
                if (((TabLayout) this.binding.tabLayout).getSelectedTabPosition() == 0) {
                    addToTodayTasks(i);
                    addToTomorrowTasks(i);
                    addToUpcomingTasks(i);
                    addToOlderTasks(i);
                    addToOtherTasks(i);
                } else if (this.events.get(i).getEventType() != null && !this.events.get(i).getEventType().isEmpty() && this.events.get(i).getEventType().contains(this.tabTitles.get(((TabLayout) this.binding.tabLayout).getSelectedTabPosition()))) {
                    addToTodayTasks(i);
                    addToTomorrowTasks(i);
                    addToUpcomingTasks(i);
                    addToOlderTasks(i);
                    addToOtherTasks(i);
                }
            }
        }
        // Adapter and view changes must happen on the UI thread; the runnable reads the list
        // fields at the moment it runs.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                activityAllTasks.tomorrowAdapter.setItems(activityAllTasks.tomorrowTasks);
                ActivityAllTasks activityAllTasks2 = ActivityAllTasks.this;
                activityAllTasks2.upcomingAdapter.setItems(activityAllTasks2.upcomingTasks);
                ActivityAllTasks activityAllTasks3 = ActivityAllTasks.this;
                activityAllTasks3.olderAdapter.setItems(activityAllTasks3.olderTasks);
                ActivityAllTasks activityAllTasks4 = ActivityAllTasks.this;
                EventListAdapter3 eventListAdapter3 = activityAllTasks4.otherTasksAdapter;
                // EventListAdapter3 is fed through its items field instead of setItems, then the
                // whole list is redrawn.
                eventListAdapter3.items = activityAllTasks4.otherTasks;
                eventListAdapter3.notifyDataSetChanged();
                // Each section is hidden when its list is empty and shown otherwise.
                ArrayList arrayList = ActivityAllTasks.this.todayTasks;
                if (arrayList == null || arrayList.isEmpty()) {
                    ActivityAllTasks.this.binding.llTodayTask.setVisibility(View.GONE);
                } else {
                    ActivityAllTasks.this.binding.llTodayTask.setVisibility(View.VISIBLE);
                }
                ArrayList arrayList2 = ActivityAllTasks.this.tomorrowTasks;
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    ActivityAllTasks.this.binding.llTomorrowTask.setVisibility(View.GONE);
                } else {
                    ActivityAllTasks.this.binding.llTomorrowTask.setVisibility(View.VISIBLE);
                }
                ArrayList arrayList3 = ActivityAllTasks.this.upcomingTasks;
                if (arrayList3 == null || arrayList3.isEmpty()) {
                    ActivityAllTasks.this.binding.llUpcomingTask.setVisibility(View.GONE);
                } else {
                    ActivityAllTasks.this.binding.llUpcomingTask.setVisibility(View.VISIBLE);
                }
                ArrayList arrayList4 = ActivityAllTasks.this.olderTasks;
                if (arrayList4 == null || arrayList4.isEmpty()) {
                    ActivityAllTasks.this.binding.llOlderTask.setVisibility(View.GONE);
                } else {
                    ActivityAllTasks.this.binding.llOlderTask.setVisibility(View.VISIBLE);
                }
                ArrayList arrayList5 = ActivityAllTasks.this.otherTasks;
                if (arrayList5 == null || arrayList5.isEmpty()) {
                    ActivityAllTasks.this.binding.llPastTask.setVisibility(View.GONE);
                } else {
                    ActivityAllTasks.this.binding.llPastTask.setVisibility(View.VISIBLE);
                }
                // llNoData is shown only when all five lists are empty; any non-empty list falls
                // through to hide it.
                ArrayList arrayList6 = ActivityAllTasks.this.todayTasks;
                if (arrayList6 == null || arrayList6.isEmpty()) {
                    ArrayList arrayList7 = ActivityAllTasks.this.tomorrowTasks;
                    if (arrayList7 == null || arrayList7.isEmpty()) {
                        ArrayList arrayList8 = ActivityAllTasks.this.upcomingTasks;
                        if (arrayList8 == null || arrayList8.isEmpty()) {
                            ArrayList arrayList9 = ActivityAllTasks.this.olderTasks;
                            if (arrayList9 == null || arrayList9.isEmpty()) {
                                ArrayList arrayList10 = ActivityAllTasks.this.otherTasks;
                                if (arrayList10 == null || arrayList10.isEmpty()) {
                                    ActivityAllTasks.this.binding.llNoData.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                        }
                    }
                }
                ActivityAllTasks.this.binding.llNoData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Compares the ISO text of today's date (yyyy-MM-dd) with the stored date string; nothing is
     * parsed, so a differently formatted date never matches but also never throws.
     */
    public final void addToTodayTasks(int i) {
        LocalDate now = LocalDate.now();
        if (this.events.get(i).getDate() != null && now.toString().equalsIgnoreCase(this.events.get(i).getDate())) {
            this.todayTasks.add(this.events.get(i));
        }
    }

    /**
     * Same text match against tomorrow, i.e. a stored date equal to
     * LocalDate.now().plusDays(1).toString().
     */
    public final void addToTomorrowTasks(int i) {
        LocalDate plusDays = LocalDate.now().plusDays(1);
        if (this.events.get(i).getDate() != null && plusDays.toString().equalsIgnoreCase(this.events.get(i).getDate())) {
            this.tomorrowTasks.add(this.events.get(i));
        }
    }

    /**
     * Keeps dates strictly between tomorrow and tomorrow plus 8 days. With today as day 0 the
     * bounds are day 1 and day 9, so days 2 through 8 pass while days 1 and 9 fail.
     */
    public final void addToUpcomingTasks(int i) {
        if (this.events.get(i).getDate() == null) {
            return;
        }
        // Parsing needs yyyy-MM-dd text; anything else throws DateTimeParseException out of
        // refreshTasks.
        LocalDate parse = LocalDate.parse(this.events.get(i).getDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd").withLocale(new Locale(MyApplication.instance.getLanguage())));
        LocalDate plusDays = LocalDate.now().plusDays(1);
        if (!parse.isBefore(plusDays.plusDays(8)) || !parse.isAfter(plusDays)) {
            return;
        }
        this.upcomingTasks.add(this.events.get(i));
    }

    /**
     * Opens a bottom sheet that splits the event's sub-tasks into pending and completed lists and
     * shows a done/total count with a progress ring. The shared lists go to the check, uncheck,
     * close and cancel handlers. event.getSubTaskList() must not be null.
     */
    public final void showSubTaskDialog(final Event event) {
        AdapterCompleteSubTask adapterCompleteSubTask;
        ArrayList arrayList;
        ArrayList arrayList2;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, com.ralrazo.reminder.event.businesscalendars.R.style.TransparentDialog);
        bottomSheetDialog.setContentView(com.ralrazo.reminder.event.businesscalendars.R.layout.dialog_edit_sub_task);
        // Back presses and outside taps do not dismiss the sheet.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        CircleProgressBar circleProgressBar = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.circleProgressBar);
        TextView textView = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.taskCount);
        ImageView imageView = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.closeTask);
        RecyclerView recyclerView = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.subTaskList);
        LinearLayout linearLayout = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.addSubTask);
        LinearLayout linearLayout2 = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.completeSubTaskLayout);
        LinearLayout linearLayout3 = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.completeSubTask);
        ImageView imageView2 = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.completedSubTaskArrow);
        RecyclerView recyclerView2 = bottomSheetDialog.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.completeSubTaskList);
        int rainbowColor = MyApplication.instance.getRainbowColor(this);
        // The ring track uses the rainbow color at alpha 51 of 255, about 20 percent opacity,
        // beneath a solid rainbow progress arc.
        circleProgressBar.setProgressBackgroundColor(Color.argb(51, Color.red(rainbowColor), Color.green(rainbowColor), Color.blue(rainbowColor)));
        circleProgressBar.setProgressStartColor(rainbowColor);
        circleProgressBar.setProgressEndColor(rainbowColor);
        // Copy of all sub-tasks; its size is the total used for the count text and the ring
        // maximum.
        final ArrayList arrayList3 = new ArrayList(event.getSubTaskList());
        final ArrayList<SubTask> arrayList4 = new ArrayList<>();
        final ArrayList arrayList5 = new ArrayList();
        final AdapterSubTask adapterSubTask = new AdapterSubTask(this);
        final AdapterCompleteSubTask adapterCompleteSubTask2 = new AdapterCompleteSubTask(this);
        // Split the sub-tasks into pending and completed ones
        for (int i = 0; i < event.getSubTaskList().size(); i++) {
            // Checked sub-tasks go to the completed list and the rest to pending, each keeping its
            // original order.
            if (((SubTask) event.getSubTaskList().get(i)).isChecked()) {
                arrayList5.add((SubTask) event.getSubTaskList().get(i));
            } else {
                arrayList4.add((SubTask) event.getSubTaskList().get(i));
            }
        }
        // Shows completed over total; for example, 2 checked of 5 gives "2/5", and the ring gets
        // max 5 and progress 2.
        textView.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{Integer.valueOf(arrayList5.size()), Integer.valueOf(arrayList3.size())}));
        circleProgressBar.setMax(arrayList3.size());
        circleProgressBar.setProgress(arrayList5.size());
        // The add-sub-task handler gets the pending list and its adapter.
        linearLayout.setOnClickListener(new ClickDispatcher3(arrayList4, adapterSubTask));
        linearLayout3.setOnClickListener(new SwitchClickListener(2, recyclerView2, imageView2));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterSubTask);
        // The adapter holds the same pending list instance that the handlers receive, not a copy.
        adapterSubTask.subTasks = arrayList4;
        adapterSubTask.readOnly = false;
        adapterSubTask.notifyDataSetChanged();
        adapterCompleteSubTask = adapterCompleteSubTask2;
        arrayList2 = arrayList4;
        arrayList = arrayList5;
        // The check listener receives the views, both adapters and all three lists, the same
        // instances the adapters and the close and cancel handlers use.
        adapterSubTask.adapterBinding = new CompleteSubTaskCheckListener(linearLayout2, textView, adapterCompleteSubTask2, adapterSubTask, circleProgressBar, arrayList4, arrayList5, arrayList3);
        // The completed section is only made visible here, when at least one sub-task is already
        // checked; it is not hidden here otherwise.
        if (!arrayList.isEmpty()) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setAdapter(adapterCompleteSubTask);
        adapterCompleteSubTask.subTasks = arrayList;
        adapterCompleteSubTask.readOnly = false;
        adapterCompleteSubTask.notifyDataSetChanged();
        // The uncheck listener gets the same objects, with the completed and pending lists in
        // swapped order.
        adapterCompleteSubTask.listener = new SubTaskUncheckListener(linearLayout2, textView, adapterCompleteSubTask, adapterSubTask, circleProgressBar, arrayList, arrayList2, arrayList3);
        // The close icon and the cancel listener both receive the pending and completed lists, the
        // event and the dialog.
        imageView.setOnClickListener(new SaveClickListener(this, arrayList2, arrayList, event, bottomSheetDialog, 0));
        bottomSheetDialog.setOnCancelListener(new SubTaskCancelListener(this, arrayList2, arrayList, event, bottomSheetDialog));
        // Showing a dialog on a finishing or destroyed activity fails, so the sheet is shown only
        // while the activity is alive.
        if (!isFinishing() && !isDestroyed()) {
            bottomSheetDialog.show();
        }
    }

    /**
     * Binds views by hand, builds the tabs and the five adapters, opens the DAO, then starts the
     * first load and subscribes to UpdateView events. Order matters: the adapters and taskArray
     * must exist before loadHeaders, whose refreshTasks uses them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; the root becomes the content view only after every lookup
        // passes.
        View view = getLayoutInflater().inflate(com.ralrazo.reminder.event.businesscalendars.R.layout.activity_all_tasks, null, false);
        // Look up every required view; a missing one aborts with its resource name
        int missingId = com.ralrazo.reminder.event.businesscalendars.R.id.banner;
        // missingId is set before each lookup, so a break leaves it naming the first view not
        // found and jumps to the throw after this block; the banner is only checked, not kept.
        bindViews: {
            if ((PhShimmerBannerAdView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.banner, view) == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.ivAdd, view);
            if (ivAdd == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.ivBack;
            ImageView ivBack = (ImageView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.ivBack, view);
            if (ivBack == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.ivSearch;
            ImageView ivSearch = (ImageView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.ivSearch, view);
            if (ivSearch == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.llNoData;
            LinearLayout llNoData = (LinearLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.llNoData, view);
            if (llNoData == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.llOlderTask;
            LinearLayout llOlderTask = (LinearLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.llOlderTask, view);
            if (llOlderTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.llPastTask;
            LinearLayout llPastTask = (LinearLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.llPastTask, view);
            if (llPastTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.llTodayTask;
            LinearLayout llTodayTask = (LinearLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.llTodayTask, view);
            if (llTodayTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.llTomorrowTask;
            LinearLayout llTomorrowTask = (LinearLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.llTomorrowTask, view);
            if (llTomorrowTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.llUpcomingTask;
            LinearLayout llUpcomingTask = (LinearLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.llUpcomingTask, view);
            if (llUpcomingTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.olderTaskListview;
            RecyclerView olderTaskListview = (RecyclerView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.olderTaskListview, view);
            if (olderTaskListview == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.pastTaskListview;
            RecyclerView pastTaskListview = (RecyclerView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.pastTaskListview, view);
            if (pastTaskListview == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.rvTodayTask;
            RecyclerView rvTodayTask = (RecyclerView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.rvTodayTask, view);
            if (rvTodayTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.rvTomorrowTask;
            RecyclerView rvTomorrowTask = (RecyclerView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.rvTomorrowTask, view);
            if (rvTomorrowTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.rvUpcomingTask;
            RecyclerView rvUpcomingTask = (RecyclerView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.rvUpcomingTask, view);
            if (rvUpcomingTask == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tabLayout, view);
            if (tabLayout == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.taskListview;
            RecyclerView taskListview = (RecyclerView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.taskListview, view);
            if (taskListview == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.tvOlderHeader;
            TextView tvOlderHeader = (TextView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvOlderHeader, view);
            if (tvOlderHeader == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.tvPastHeader;
            TextView tvPastHeader = (TextView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvPastHeader, view);
            if (tvPastHeader == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.tvTodayHeader;
            TextView tvTodayHeader = (TextView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvTodayHeader, view);
            if (tvTodayHeader == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.tvTomorrowHeader;
            TextView tvTomorrowHeader = (TextView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvTomorrowHeader, view);
            if (tvTomorrowHeader == null) {
                break bindViews;
            }
            missingId = com.ralrazo.reminder.event.businesscalendars.R.id.tvUpcomingHeader;
            TextView tvUpcomingHeader = (TextView) ViewLookup.findChildViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvUpcomingHeader, view);
            if (tvUpcomingHeader == null) {
                break bindViews;
            }
            // The layout root must be a ConstraintLayout, or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new ActivityAllTasksBinding(root, ivAdd, ivBack, ivSearch, llNoData, llOlderTask, llPastTask, llTodayTask, llTomorrowTask, llUpcomingTask, olderTaskListview, pastTaskListview, rvTodayTask, rvTomorrowTask, rvUpcomingTask, tabLayout, taskListview, tvOlderHeader, tvPastHeader, tvTodayHeader, tvTomorrowHeader, tvUpcomingHeader);
            setContentView(root);
            // One rainbow color tints the add button and all five section headers.
            final int rainbowColor = MyApplication.instance.getRainbowColor(this);
            this.binding.ivAdd.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
            this.binding.tvTodayHeader.setTextColor(rainbowColor);
            this.binding.tvTomorrowHeader.setTextColor(rainbowColor);
            ((TextView) this.binding.tvUpcomingHeader).setTextColor(rainbowColor);
            this.binding.tvOlderHeader.setTextColor(rainbowColor);
            this.binding.tvPastHeader.setTextColor(rainbowColor);
            // Back presses go to AllTasksBackCallback, registered with this activity as its
            // lifecycle owner.
            getOnBackPressedDispatcher().addCallback(this, new AllTasksBackCallback(this));
            this.binding.ivBack.setOnClickListener(new AllTasksClickListener(this, 0));
            // Tab titles come from task_tag_array_tab; their order fixes the position-to-filter
            // mapping used by refreshTasks.
            List asList = Arrays.asList(getResources().getStringArray(com.ralrazo.reminder.event.businesscalendars.R.array.task_tag_array_tab));
            this.tabTitles = new ArrayList<>(asList);
            for (int i = 0; i < this.tabTitles.size(); i++) {
                TabLayout tabs = (TabLayout) this.binding.tabLayout;
                TabLayout.Tab tab = tabs.newTab();
                tab.setText(this.tabTitles.get(i));
                // Only the first tab is added selected, since getTabCount() is 0 only then; the
                // selection listener below is not attached yet, so no refresh runs.
                tabs.addTab(tab, tabs.getTabCount() == 0);
            }
            // Each tab gets a custom_tab_task view carrying its title; selectTab and
            // onTabUnselected style that view.
            for (int i2 = 0; i2 < ((TabLayout) this.binding.tabLayout).getTabCount(); i2++) {
                TabLayout.Tab tab = ((TabLayout) this.binding.tabLayout).getTabAt(i2);
                View tabView = LayoutInflater.from(this).inflate(com.ralrazo.reminder.event.businesscalendars.R.layout.custom_tab_task, null);
                ((TextView) tabView.findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvTabTitle)).setText(this.tabTitles.get(i2));
                tab.setCustomView(tabView);
            }
            // Styles tab 0 by hand because its selection at add time fired no listener; this must
            // follow the loop above, which sets the custom views.
            selectTab((TabLayout) this.binding.tabLayout, 0);
            ((TabLayout) this.binding.tabLayout).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                // Highlights the new tab and rebuilds the lists on the main thread; todayAdapter
                // is set here because refreshTasks does not update it.
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                    activityAllTasks.selectTab((TabLayout) activityAllTasks.binding.tabLayout, tab.getPosition());
                    activityAllTasks.refreshTasks();
                    activityAllTasks.todayAdapter.setItems(activityAllTasks.todayTasks);
                }

                // Returns the old tab to gray text and the unselected background, clearing the
                // rainbow tint.
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                    TextView textView = (TextView) ((TabLayout) activityAllTasks.binding.tabLayout).getTabAt(tab.getPosition()).getCustomView().findViewById(com.ralrazo.reminder.event.businesscalendars.R.id.tvTabTitle);
                    textView.setTextColor(activityAllTasks.getColor(com.ralrazo.reminder.event.businesscalendars.R.color.text_gray212121_70));
                    textView.setBackgroundResource(com.ralrazo.reminder.event.businesscalendars.R.drawable.task_tab_unsel);
                    textView.setBackgroundTintList((ColorStateList) null);
                }
            });
            this.binding.ivAdd.setOnClickListener(new AllTasksClickListener2(this, 0));
            if (getIntent() != null) {
                getIntent().getIntExtra("noty_id", -1);
            }
            // Must be set before loadHeaders, whose callable iterates over it.
            this.taskArray = getResources().getStringArray(com.ralrazo.reminder.event.businesscalendars.R.array.task_array);
            // Empty lists, so every field is non-null before the first refresh runs.
            this.headers = new ArrayList();
            this.events = new ArrayList();
            this.todayTasks = new ArrayList();
            this.tomorrowTasks = new ArrayList();
            this.upcomingTasks = new ArrayList();
            this.olderTasks = new ArrayList();
            this.otherTasks = new ArrayList();
            this.todayAdapter = new EventListAdapter(this);
            // Item taps open ActivityTaskDetails with the event, and edits with an index above -1
            // open the sub-task sheet. The next three adapters repeat this same listener.
            this.todayAdapter.listener = new EventActionListener() {
                public void onDismiss() {
                }

                public void onEventOpen(Event event) {
                    // Skips navigation when the activity is finishing or destroyed.
                    if (!ActivityAllTasks.this.isFinishing() && !ActivityAllTasks.this.isDestroyed()) {
                        ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                        activityAllTasks.startActivity(new Intent(activityAllTasks, ActivityTaskDetails.class).putExtra("event_details", event));
                    }
                }

                public void onEventEdit(int i, Event event) {
                    if (i > -1) {
                        ActivityAllTasks.this.showSubTaskDialog(event);
                    }
                }
            };
            this.tomorrowAdapter = new EventListAdapter(this);
            this.tomorrowAdapter.listener = new EventActionListener() {
                public void onDismiss() {
                }

                public void onEventOpen(Event event) {
                    if (!ActivityAllTasks.this.isFinishing() && !ActivityAllTasks.this.isDestroyed()) {
                        ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                        activityAllTasks.startActivity(new Intent(activityAllTasks, ActivityTaskDetails.class).putExtra("event_details", event));
                    }
                }

                public void onEventEdit(int i, Event event) {
                    if (i > -1) {
                        ActivityAllTasks.this.showSubTaskDialog(event);
                    }
                }
            };
            this.upcomingAdapter = new EventListAdapter(this);
            this.upcomingAdapter.listener = new EventActionListener() {
                public void onDismiss() {
                }

                public void onEventOpen(Event event) {
                    if (!ActivityAllTasks.this.isFinishing() && !ActivityAllTasks.this.isDestroyed()) {
                        ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                        activityAllTasks.startActivity(new Intent(activityAllTasks, ActivityTaskDetails.class).putExtra("event_details", event));
                    }
                }

                public void onEventEdit(int i, Event event) {
                    if (i > -1) {
                        ActivityAllTasks.this.showSubTaskDialog(event);
                    }
                }
            };
            this.olderAdapter = new EventListAdapter(this);
            this.olderAdapter.listener = new EventActionListener() {
                public void onDismiss() {
                }

                public void onEventOpen(Event event) {
                    if (!ActivityAllTasks.this.isFinishing() && !ActivityAllTasks.this.isDestroyed()) {
                        ActivityAllTasks activityAllTasks = ActivityAllTasks.this;
                        activityAllTasks.startActivity(new Intent(activityAllTasks, ActivityTaskDetails.class).putExtra("event_details", event));
                    }
                }

                public void onEventEdit(int i, Event event) {
                    if (i > -1) {
                        ActivityAllTasks.this.showSubTaskDialog(event);
                    }
                }
            };
            // The other-tasks adapter is set up field by field: items, activity, color palette,
            // labels and task listener.
            EventListAdapter3 eventListAdapter3 = new EventListAdapter3();
            eventListAdapter3.items = new ArrayList();
            eventListAdapter3.activity = this;
            TypedArray typedArray;
            // pref_is_dark_theme, false when unset, picks the category_color palette; otherwise
            // rainbow_text is used.
            if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_is_dark_theme", false)) {
                typedArray = getResources().obtainTypedArray(com.ralrazo.reminder.event.businesscalendars.R.array.category_color);
            } else {
                typedArray = getResources().obtainTypedArray(com.ralrazo.reminder.event.businesscalendars.R.array.rainbow_text);
            }
            // Copies the palette into an int array of the same length; an entry that is not a
            // color reads as 0.
            eventListAdapter3.colors = new int[typedArray.length()];
            for (int i3 = 0; i3 < typedArray.length(); i3++) {
                eventListAdapter3.colors[i3] = typedArray.getColor(i3, 0);
            }
            // Category labels shown by the other-tasks adapter come from AppPreferences.
            eventListAdapter3.labels = AppPreferences.getCategories(this);
            this.otherTasksAdapter = eventListAdapter3;
            this.otherTasksAdapter.taskListener = new AllTasksListener(this);
            try {
                // A SQLException is ignored here, leaving eventDao null so the lists load empty.
                this.eventDao = OpenHelperManager.getHelper(this, DatabaseHelper.class).getEventDao();
            } catch (SQLException unused) {
            }
            ((RecyclerView) this.binding.rvTodayTask).setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            ((RecyclerView) this.binding.rvTodayTask).setAdapter(this.todayAdapter);
            ((RecyclerView) this.binding.rvTomorrowTask).setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            ((RecyclerView) this.binding.rvTomorrowTask).setAdapter(this.tomorrowAdapter);
            ((RecyclerView) this.binding.rvUpcomingTask).setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            ((RecyclerView) this.binding.rvUpcomingTask).setAdapter(this.upcomingAdapter);
            // Like the three grids above, this uses two spans with orientation 1, which is
            // StaggeredGridLayoutManager.VERTICAL.
            this.binding.olderTaskListview.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            this.binding.olderTaskListview.setAdapter(this.olderAdapter);
            this.binding.pastTaskListview.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
            this.binding.pastTaskListview.setAdapter(this.otherTasksAdapter);
            // First load, run only after the adapters, the DAO and taskArray are in place.
            loadHeaders();
            // UpdateView events posted to RxBus are handled on the main thread by
            // UpdateViewConsumer3, which skips an event equal to the one before it; the
            // subscription is registered with RxBus under this activity.
            RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(UpdateView.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new UpdateViewConsumer3(this), new ErrorPrintConsumer()));
            this.binding.tvTodayHeader.setOnClickListener(new AllTasksClickListener2(this, 1));
            this.binding.tvTomorrowHeader.setOnClickListener(new ConfirmClickListener(this, 1));
            ((TextView) this.binding.tvUpcomingHeader).setOnClickListener(new ClickDispatcher2(this, 4));
            this.binding.tvOlderHeader.setOnClickListener(new AllTasksClickListener(this, 1));
            this.binding.tvPastHeader.setOnClickListener(new AllTasksClickListener2(this, 2));
            return;
        }
        // Reached only through a break above; the message carries the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Unregisters both receivers; this relies on onResume having registered them, since
     * unregistering an unknown receiver throws IllegalArgumentException.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.addTaskReceiver);
        unregisterReceiver(this.editTaskReceiver);
    }

    /**
     * Registers the add and edit receivers the first time the activity resumes; later resumes skip
     * this.
     */
    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter("addTaskBroadCast");
        // RECEIVER_NOT_EXPORTED: only broadcasts from this app reach the receiver.
        if (!this.receiversRegistered) {
            registerReceiver(this.addTaskReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
            registerReceiver(this.editTaskReceiver, new IntentFilter("editTaskBroadCast"), RECEIVER_NOT_EXPORTED);
            this.receiversRegistered = true;
        }
    }
}
