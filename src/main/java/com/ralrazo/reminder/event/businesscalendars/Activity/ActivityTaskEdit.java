/*
 * Screen for creating a task or editing an existing one. onCreate inflates the layout and sets
 * default date, time, repeat and reminder values, or loads them from an Event passed in the
 * intent, then wires the category, sub-task and picker controls. Sub-tasks live in two lists,
 * pending and completed, and the adapter callbacks move items between them as their check state
 * flips. Pickers and dialogs write back into the public startDate, startTime, repeatRule and
 * reminderAlert fields through small listener classes. saveTask checks the input, merges both
 * sub-task lists into one Event, creates or updates it in the database, schedules its reminder,
 * broadcasts the change and refreshes the details screen before finishing.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import viewutils.ViewFinder;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterCompleteSubTask;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterSubTask;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.database.EventDao;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.model.SubTask;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;
import com.ralrazo.reminder.event.businesscalendars.utils.GetEventList;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import app.view.ActivityTaskEditBinding;
import databinding.DialogThemeBinding;
import app.calendar.listeners.IndexListener;
import app.calendar.listeners.ListActionListener;
import app.reminder.AlertHelper;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Passes itself to the sub-task adapters so they can call back into onRefresh, onIndexChanged and
 * onItemRemoved.
 */
public class ActivityTaskEdit extends BaseLocaleActivity implements ListActionListener, IndexListener {
    /**
     * Static, so it is shared by every instance. saveTask casts it to TaskDetailsEditListener to
     * reach the details screen, so it must be set before a save gets that far.
     */
    public static DetailsHost detailsHost;
    public ActivityTaskEditBinding binding;
    /**
     * Schedules the event's reminder after each create or update in saveTask.
     */
    public AlertHelper eventScheduler;
    /**
     * Event passed in for editing. saveTask copies its two ids onto the new Event and hands it to
     * replaceEvent.
     */
    public Event editingEvent;
    public AdapterCompleteSubTask completedAdapter;
    /**
     * Checked sub-tasks shown in the completed list. They stay apart from subTasks while editing
     * and are appended to it only in saveTask.
     */
    public ArrayList completedSubTasks;
    public AdapterSubTask subTaskAdapter;
    /**
     * Unchecked sub-tasks backing subTaskAdapter. It may hold blank rows added by onRefresh, which
     * saveTask rejects.
     */
    public ArrayList subTasks;
    /**
     * Category names for the tag row, read from AppPreferences or seeded from
     * R.array.task_tag_array when none are stored.
     */
    public List<String> tags;
    /**
     * Millisecond instant of the task's day. saveTask derives the stored LocalDate from its
     * calendar fields.
     */
    public long startDate;
    public long endDate;
    public TagAdapter tagAdapter;
    /**
     * Colors from R.array.task_category, cycled through by TagAdapter as rows bind.
     */
    public int[] tagColors;
    public String repeatRule = "";
    public String selectedDate = "";
    public String selectedTime = "";
    public String reminderAlert = "";
    /**
     * Value of the "from" extra. 1 loads the Event in "event_details" for editing; any other value
     * starts a blank task.
     */
    public int openedFrom = 0;
    public long endTime = 0L;
    public long startTime = 0L;
    /**
     * Categories chosen for this task. TagAdapter shows a check icon on rows whose name is in this
     * list, and saveTask stores it as the event type.
     */
    public List<String> eventTypes = new ArrayList<>();

    // Looks up a view of the inflated layout and fails when the layout lacks it
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Saves the form as an Event. Mode 1 inserts a new row and broadcasts "addTaskBroadCast". Any
     * other value updates the row of editingEvent and broadcasts "editTaskBroadCast". Nothing is
     * written if the trimmed title is empty.
     */
    public final void saveTask(int i) {
        String title = this.binding.addTitle.getText().toString().trim();
        if (title == null || title.isEmpty()) {
            Toast.makeText(this, getString(R.string.error_of_task_description), Toast.LENGTH_SHORT).show();
            return;
        }
        // Every pending sub-task needs a non-blank name. The first blank or whitespace-only one
        // stops the save with a toast before any database work.
        ArrayList pendingSubTasks = this.subTasks;
        if (pendingSubTasks != null && pendingSubTasks.size() > 0) {
            for (int i2 = 0; i2 < this.subTasks.size(); i2++) {
                if (TextUtils.isEmpty(((SubTask) this.subTasks.get(i2)).getName()) || ((SubTask) this.subTasks.get(i2)).getName().trim().length() == 0) {
                    Toast.makeText(this, getString(R.string.error_of_subtask_description), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.startDate);
        // Calendar months start at 0, hence the +1. For example, MONTH 11 becomes LocalDate month
        // 12.
        LocalDate localDate = LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Completed sub-tasks are appended to the pending list so the stored event carries both.
        // Their checked flag is what onCreate uses to split them again on the next edit.
        this.subTasks.addAll(this.completedSubTasks);
        try {
            EventDao eventDao = OpenHelperManager.getHelper(this, DatabaseHelper.class).getEventDao();
            // Built from the current form state. The setters that follow write the LocalDate,
            // repeat rule, alert, notes from etDescription, categories and the merged sub-task
            // list onto it.
            Event event = new Event(title, String.valueOf(localDate), 0L, this.repeatRule, this.reminderAlert, "", this.startTime, this.endTime, this.startDate, this.endDate, "", false, 11, "");
            event.setLocalDate(localDate);
            event.setRepeateEvent(this.repeatRule);
            event.setRepeateTime(0L);
            event.setAlert(this.reminderAlert);
            event.setNotes(this.binding.etDescription.getText().toString());
            event.setEventType(this.eventTypes);
            event.setSubTaskList(this.subTasks);
            event.setLocation("");
            if (i == 1) {
                eventDao.create(event);
                this.eventScheduler.scheduleReminder(this, event);
                GetEventList.getInstance(this).addEvent(event);
                Toast.makeText(this, getString(R.string.task_add_successfully), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent("addTaskBroadCast");
                intent.putExtra("event_details", event);
                sendBroadcast(intent);
            } else {
                // Copying both ids from editingEvent makes update target the existing row.
                // replaceEvent then receives the old and new objects.
                event.setEventId(this.editingEvent.getEventId());
                event.setEventId1(this.editingEvent.getEventId1());
                eventDao.update(event);
                this.eventScheduler.scheduleReminder(this, event);
                GetEventList.getInstance(this).replaceEvent(this.editingEvent, event);
                Toast.makeText(this, getString(R.string.task_edit_successfully), Toast.LENGTH_SHORT).show();
                Intent intent2 = new Intent("editTaskBroadCast");
                intent2.putExtra("isEdit", true);
                intent2.putExtra("event_details", event);
                sendBroadcast(intent2);
            }
            // Both modes end here. Subscribers get an UpdateView through RxBus, the soft keyboard
            // is hidden if a view has focus, and the home-screen widget is told to update.
            RxBus.getInstance().post(new UpdateView());
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            NewAppWidget.sendUpdateBroadcast(this);
            // The details activity held by the host gets the saved event, redraws, and is flagged
            // as edited before this screen closes.
            ActivityTaskDetails detailsActivity = ((TaskDetailsEditListener) detailsHost).details;
            detailsActivity.event = event;
            detailsActivity.refreshUi();
            detailsActivity.isEdit = true;
            finish();
        } catch (SQLException e) {
            // A database failure is only logged. No toast is shown and finish is not reached, so
            // the screen stays open.
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Appends an empty, unchecked sub-task row for the user to type into. saveTask refuses to save
     * while such a row stays blank.
     */
    @Override
    public final void onRefresh() {
        SubTask subTask = new SubTask();
        subTask.setName("");
        subTask.setChecked(false);
        this.subTasks.add(subTask);
        this.subTaskAdapter.notifyItemChanged(this.subTasks.size());
        if (this.subTasks.size() == 0) {
            return;
        }
        this.subTaskAdapter.notifyItemChanged(this.subTasks.size() - 1);
    }

    /**
     * Moves the completed sub-task at position i back to the end of the pending list, unchecking
     * it. A negative index does nothing.
     */
    @Override
    public final void onIndexChanged(int i) {
        if (i > -1) {
            SubTask subTask = (SubTask) this.completedSubTasks.get(i);
            subTask.setChecked(false);
            this.subTasks.add(subTask);
            this.subTaskAdapter.notifyDataSetChanged();
            this.completedAdapter.notifyItemRemoved(i);
            this.completedSubTasks.remove(subTask);
            if (this.completedSubTasks.size() > 0) {
                // 0 is View.VISIBLE and 8 is View.GONE, as used throughout this class. The
                // completed section hides once its list is empty.
                this.binding.completeSubTaskLayout.setVisibility(0);
            } else {
                this.binding.completeSubTaskLayout.setVisibility(8);
            }
        }
    }

    /**
     * Reverse of onIndexChanged: checks the pending sub-task at position i and appends it to the
     * completed list, so the completed section becomes visible.
     */
    @Override
    public final void onItemRemoved(int i) {
        if (i > -1) {
            SubTask subTask = (SubTask) this.subTasks.get(i);
            subTask.setChecked(true);
            this.completedSubTasks.add(subTask);
            this.completedAdapter.notifyItemInserted(this.completedSubTasks.size() - 1);
            this.subTaskAdapter.notifyItemRemoved(i);
            this.subTasks.remove(subTask);
            if (this.completedSubTasks.size() > 0) {
                this.binding.completeSubTaskLayout.setVisibility(0);
            } else {
                this.binding.completeSubTaskLayout.setVisibility(8);
            }
        }
    }

    /**
     * Builds the binding by hand: each view is fetched with requireView, so a layout lacking any
     * of them fails at once with that view's resource name.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_task_edit, null, false);
        ImageView addCategory = (ImageView) requireView(root, R.id.addCategory);
        ImageView addSubTaskView = (ImageView) requireView(root, R.id.addSubTaskView);
        EditText addTitle = (EditText) requireView(root, R.id.addTitle);
        requireView(root, R.id.banner);
        RecyclerView categoryList = (RecyclerView) requireView(root, R.id.categoryList);
        LinearLayout completeSubTask = (LinearLayout) requireView(root, R.id.completeSubTask);
        LinearLayout completeSubTaskLayout = (LinearLayout) requireView(root, R.id.completeSubTaskLayout);
        RecyclerView completeSubTaskList = (RecyclerView) requireView(root, R.id.completeSubTaskList);
        ImageView completedSubTaskArrow = (ImageView) requireView(root, R.id.completedSubTaskArrow);
        EditText etDescription = (EditText) requireView(root, R.id.etDescription);
        ImageView ivBack = (ImageView) requireView(root, R.id.ivBack);
        LinearLayout llCategory = (LinearLayout) requireView(root, R.id.llCategory);
        LinearLayout llMainTask = (LinearLayout) requireView(root, R.id.llMainTask);
        LinearLayout llReminder = (LinearLayout) requireView(root, R.id.llReminder);
        LinearLayout llRepeat = (LinearLayout) requireView(root, R.id.llRepeat);
        RecyclerView subTaskList = (RecyclerView) requireView(root, R.id.subTaskList);
        TextView tvCategory = (TextView) requireView(root, R.id.tvCategory);
        TextView tvDescriptionHeading = (TextView) requireView(root, R.id.tvDescriptionHeading);
        TextView tvReminder = (TextView) requireView(root, R.id.tvReminder);
        TextView tvReminderHeading = (TextView) requireView(root, R.id.tvReminderHeading);
        TextView tvRepeat = (TextView) requireView(root, R.id.tvRepeat);
        TextView tvRepeatHeading = (TextView) requireView(root, R.id.tvRepeatHeading);
        TextView tvStartDate = (TextView) requireView(root, R.id.tvStartDate);
        TextView tvStartTime = (TextView) requireView(root, R.id.tvStartTime);
        TextView tvSubTask = (TextView) requireView(root, R.id.tvSubTask);
        TextView tvTitle = (TextView) requireView(root, R.id.tvTitle);
        TextView tvTitleHeading = (TextView) requireView(root, R.id.tvTitleHeading);
        TextView txtSubSave = (TextView) requireView(root, R.id.txtSubSave);
        View viewDivider = requireView(root, R.id.viewDivider);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        this.binding = new ActivityTaskEditBinding(rootLayout, addCategory, addSubTaskView, addTitle,
                categoryList, completeSubTask, completeSubTaskLayout, completeSubTaskList, completedSubTaskArrow,
                etDescription, ivBack, llCategory, llMainTask, llReminder,
                llRepeat, subTaskList, tvCategory, tvDescriptionHeading, tvReminder,
                tvReminderHeading, tvRepeat, tvRepeatHeading, tvStartDate, tvStartTime,
                tvSubTask, tvTitle, tvTitleHeading, txtSubSave, viewDivider);
        setContentView(rootLayout);
        getOnBackPressedDispatcher().addCallback(this, new TaskEditBackCallback(this));
        ((ImageView) this.binding.ivBack).setOnClickListener(new TaskEditClickListener(this, 0));
        // The app's theme color tints the picker icons, both add buttons and the save button
        // background.
        int rainbowColor = MyApplication.instance.getRainbowColor(this);
        this.binding.tvStartDate.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        this.binding.tvStartTime.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        this.binding.tvReminderHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        this.binding.tvRepeatHeading.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        this.binding.tvSubTask.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        this.binding.tvCategory.setCompoundDrawableTintList(ColorStateList.valueOf(rainbowColor));
        this.binding.addCategory.setColorFilter(rainbowColor);
        this.binding.addSubTaskView.setColorFilter(rainbowColor);
        this.binding.txtSubSave.setBackgroundTintList(ColorStateList.valueOf(rainbowColor));
        // 0 when the extra is absent, which means a new task.
        this.openedFrom = getIntent().getIntExtra("from", 0);
        if (getIntent() != null && getIntent().hasExtra("selectDate")) {
            this.selectedDate = getIntent().getStringExtra("selectDate");
        }
        if (getIntent() != null && getIntent().hasExtra("selectTime")) {
            this.selectedTime = getIntent().getStringExtra("selectTime");
        }
        // Starts from now. Given a selectDate in yyyy-MM-dd form, the day comes from it and the
        // hour and minute from selectTime read as epoch millis. If parsing throws, the error is
        // logged and the calendar keeps what it held at that point.
        Calendar calendar = Calendar.getInstance();
        if (getIntent() != null && !TextUtils.isEmpty(this.selectedDate)) {
            try {
                Locale locale = new Locale(MyApplication.instance.getLanguage());
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", locale).parse(this.selectedDate));
                Calendar calendar3 = Calendar.getInstance();
                if (!TextUtils.isEmpty(this.selectedTime)) {
                    calendar3.setTimeInMillis(Long.parseLong(this.selectedTime));
                }
                // Without selectTime, the current hour and minute are used.
                calendar.set(Calendar.HOUR_OF_DAY, calendar3.get(Calendar.HOUR_OF_DAY));
                calendar.set(Calendar.MINUTE, calendar3.get(Calendar.MINUTE));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both fields are 0 on a fresh instance, so they take the computed instant here. The edit
        // branch below overwrites them from the event.
        if (this.startDate == 0) {
            this.startDate = calendar.getTimeInMillis();
        }
        if (this.endDate == 0) {
            this.endDate = calendar.getTimeInMillis();
        }
        // startTime and endTime sit ten minutes after startDate. For example, a start at 14:05
        // gives 14:15 for both.
        calendar.add(Calendar.MINUTE, 10);
        if (this.startTime == 0) {
            this.startTime = calendar.getTimeInMillis();
        }
        this.endTime = calendar.getTimeInMillis();
        // Mutable copy handed to the repeat row's listener. Its first entry is the default repeat
        // rule.
        ArrayList repeatOptions = new ArrayList();
        for (String str : Constant.REPEAT_OPTIONS) {
            repeatOptions.add(str);
        }
        TypedArray colorArray = getResources().obtainTypedArray(R.array.task_category);
        // A color entry that cannot be resolved becomes 0.
        this.tagColors = new int[colorArray.length()];
        for (int i = 0; i < colorArray.length(); i++) {
            this.tagColors[i] = colorArray.getColor(i, 0);
        }
        // Adapters and their lists exist before the edit branch, which fills them from the event.
        this.tagAdapter = new TagAdapter();
        this.completedSubTasks = new ArrayList();
        this.completedAdapter = new AdapterCompleteSubTask(this);
        AdapterCompleteSubTask adapterCompleteSubTask = this.completedAdapter;
        adapterCompleteSubTask.listener = this;
        adapterCompleteSubTask.subTasks = this.completedSubTasks;
        adapterCompleteSubTask.readOnly = false;
        adapterCompleteSubTask.notifyDataSetChanged();
        this.subTasks = new ArrayList();
        this.tags = new ArrayList();
        this.subTaskAdapter = new AdapterSubTask(this);
        this.subTaskAdapter.adapterBinding = this;
        // The stored tag list is used when it has entries. Otherwise the default string array is
        // saved, so later opens read it from preferences.
        if (AppPreferences.getTaskTags(this) == null || AppPreferences.getTaskTags(this).size() == 0) {
            List<String> defaultTags = Arrays.asList(getResources().getStringArray(R.array.task_tag_array));
            this.tags = new ArrayList(defaultTags);
            AppPreferences.saveTaskTags(this, this.tags);
        } else {
            this.tags = AppPreferences.getTaskTags(this);
        }
        this.eventScheduler = new AlertHelper();
        // Defaults for a new task. The edit branch replaces them with the event's own values.
        this.repeatRule = (String) repeatOptions.get(0);
        this.reminderAlert = Constant.ALERT_OPTIONS[0];
        // While the title has focus, its underline and heading take the theme color; they return
        // to the gray colors when focus leaves.
        this.binding.addTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    ActivityTaskEdit.this.binding.addTitle.setBackgroundTintList(ColorStateList.valueOf(MyApplication.instance.getRainbowColor(ActivityTaskEdit.this)));
                    ActivityTaskEdit.this.binding.tvTitleHeading.setTextColor(MyApplication.instance.getRainbowColor(ActivityTaskEdit.this));
                } else {
                    ActivityTaskEdit.this.binding.addTitle.setBackgroundTintList(ColorStateList.valueOf(ActivityTaskEdit.this.getColor(R.color.addevent_edittext_border)));
                    ActivityTaskEdit.this.binding.tvTitleHeading.setTextColor(ActivityTaskEdit.this.getColor(R.color.text_gray212121_54));
                }
            }
        });
        this.binding.addTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                // The save button is enabled and opaque only while the title holds any character,
                // and dimmed to 40% otherwise. A whitespace-only title still enables it, but
                // saveTask rejects that after trimming.
                if (charSequence.length() > 0) {
                    ActivityTaskEdit.this.binding.txtSubSave.setEnabled(true);
                    ActivityTaskEdit.this.binding.txtSubSave.setAlpha(1.0f);
                } else {
                    ActivityTaskEdit.this.binding.txtSubSave.setEnabled(false);
                    ActivityTaskEdit.this.binding.txtSubSave.setAlpha(0.4f);
                }
            }
        });
        // Edit mode: the event's title, four timestamps, categories, repeat rule and alert replace
        // the defaults computed above.
        if (this.openedFrom == 1) {
            Event event = (Event) getIntent().getSerializableExtra("event_details");
            this.editingEvent = event;
            if (event != null) {
                this.binding.addTitle.setText(event.getEventname());
                this.startDate = this.editingEvent.getEventStartDate();
                this.endDate = this.editingEvent.getEventEndDate();
                this.startTime = this.editingEvent.getEventStartTime();
                this.endTime = this.editingEvent.getEventEndTime();
                this.eventTypes = new ArrayList();
                this.eventTypes = this.editingEvent.getEventType();
                this.repeatRule = this.editingEvent.getRepeateEvent();
                this.reminderAlert = this.editingEvent.getAlert();
                List<SubTask> subTaskList1 = this.editingEvent.getSubTaskList();
                if (subTaskList1 != null && !subTaskList1.isEmpty()) {
                    if (this.subTasks == null) {
                        this.subTasks = new ArrayList();
                    }
                    if (this.completedSubTasks == null) {
                        this.completedSubTasks = new ArrayList();
                    }
                    // Sub-tasks are split by their checked flag, undoing the merge in saveTask.
                    // Each adapter is re-pointed at its list and refreshed inside the loop.
                    for (int i2 = 0; i2 < subTaskList1.size(); i2++) {
                        if (subTaskList1.get(i2).isChecked()) {
                            this.completedSubTasks.add(subTaskList1.get(i2));
                            AdapterCompleteSubTask adapterCompleteSubTask2 = this.completedAdapter;
                            adapterCompleteSubTask2.subTasks = this.completedSubTasks;
                            adapterCompleteSubTask2.readOnly = false;
                            adapterCompleteSubTask2.notifyDataSetChanged();
                        } else {
                            this.subTasks.add(subTaskList1.get(i2));
                            AdapterSubTask adapterSubTask = this.subTaskAdapter;
                            adapterSubTask.subTasks = this.subTasks;
                            adapterSubTask.readOnly = false;
                            adapterSubTask.notifyDataSetChanged();
                        }
                    }
                    // Each list hides when it is empty. The divider shows only when both lists are
                    // visible, and llMainTask only when both lists have entries.
                    if (this.subTasks.isEmpty()) {
                        ((RecyclerView) this.binding.subTaskList).setVisibility(8);
                    } else {
                        ((RecyclerView) this.binding.subTaskList).setVisibility(0);
                    }
                    if (this.completedSubTasks.isEmpty()) {
                        this.binding.completeSubTaskLayout.setVisibility(8);
                    } else {
                        this.binding.completeSubTaskLayout.setVisibility(0);
                    }
                    if (this.binding.completeSubTaskLayout.getVisibility() == 0 && ((RecyclerView) this.binding.subTaskList).getVisibility() == 0) {
                        this.binding.viewDivider.setVisibility(0);
                    } else {
                        this.binding.viewDivider.setVisibility(8);
                    }
                    if (this.subTasks.isEmpty() || this.completedSubTasks.isEmpty()) {
                        this.binding.llMainTask.setVisibility(8);
                    } else {
                        this.binding.llMainTask.setVisibility(0);
                    }
                }
            }
        }
        // Tags scroll horizontally; orientation 0 is LinearLayoutManager.HORIZONTAL.
        this.binding.categoryList.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.binding.categoryList.setAdapter(this.tagAdapter);
        if (this.tags == null) {
            this.tags = new ArrayList();
        }
        // Caching one view per tag lets rows that scroll off return without rebinding. Each rebind
        // would advance TagAdapter's rolling color index.
        this.binding.categoryList.setItemViewCacheSize(this.tags.size());
        TagAdapter tagAdapter = this.tagAdapter;
        tagAdapter.tags = this.tags;
        tagAdapter.notifyDataSetChanged();
        ((RecyclerView) this.binding.completeSubTaskList).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.completeSubTaskList).setAdapter(this.completedAdapter);
        ((RecyclerView) this.binding.subTaskList).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) this.binding.subTaskList).setAdapter(this.subTaskAdapter);
        // Assigned after the edit branch so the sub-task adapter always holds this list, even when
        // the event had no unchecked sub-tasks.
        AdapterSubTask adapterSubTask2 = this.subTaskAdapter;
        adapterSubTask2.subTasks = this.subTasks;
        adapterSubTask2.readOnly = false;
        adapterSubTask2.notifyDataSetChanged();
        String string = String.valueOf(new DateTime().getYear());
        // The year is shown only when startDate falls outside the current year.
        if (new java.text.SimpleDateFormat("yyyy").format(new Date(this.startDate)).equals(string)) {
            this.binding.tvStartDate.setText(new SimpleDateFormat("EEE, dd MMM", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(this.startDate)));
        } else {
            this.binding.tvStartDate.setText(new SimpleDateFormat("EEE, dd MMM, yyyy", new Locale(MyApplication.instance.getLanguage())).format(Long.valueOf(this.startDate)));
        }
        // Upper-cased with Locale.ROOT so the casing does not depend on the device language.
        this.binding.tvStartTime.setText(DateFormat.format(androidx.activity.s0_2.E(this), new Date(this.startTime)).toString().toUpperCase(Locale.ROOT));
        this.binding.tvReminder.setText(this.reminderAlert);
        this.binding.tvRepeat.setText(this.repeatRule);
        this.binding.addSubTaskView.setOnClickListener(new SubTaskClickListener(this, 0));
        this.binding.txtSubSave.setOnClickListener(new ConfirmClickListener(this, 14));
        this.binding.tvStartDate.setOnClickListener(new TaskEditClickListener2(this, 0));
        this.binding.tvStartTime.setOnClickListener(new TaskEditClickListener(this, 1));
        this.binding.llReminder.setOnClickListener(new SubTaskClickListener(this, 1));
        ((LinearLayout) this.binding.llRepeat).setOnClickListener(new ClickDispatcher3(9, this, repeatOptions));
        this.binding.addCategory.setOnClickListener(new TaskEditClickListener2(this, 1));
        this.binding.completeSubTask.setOnClickListener(new TaskEditClickListener(this, 2));
    }

    /**
     * Marker type for detailsHost. saveTask casts it further to reach the details screen.
     */
    public interface DetailsHost {
    }

    /**
     * Shows the category chips. Each row is tinted from tagColors in bind order and shows a check
     * icon when its name is in eventTypes. Taps on the icon or the name go to listener classes
     * given the tag name and holder.
     */
    public final class TagAdapter extends RecyclerView.Adapter {
        public final ActivityTaskEdit taskEdit = ActivityTaskEdit.this;
        /**
         * Rolling index into tagColors, advanced once per bind and reset to 0 at the end. With
         * three colors, the fourth bound row uses the first color again.
         */
        public int colorIndex = 0;
        public List<String> tags = new ArrayList<>();

        public final class TagViewHolder extends RecyclerView.ViewHolder {
            public DialogThemeBinding binding;

            public TagViewHolder(View view) {
                super(view);
            }
        }

        @Override
        public final int getItemCount() {
            // A null list counts as empty.
            List<String> list = this.tags;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            TagViewHolder tagViewHolder = (TagViewHolder) viewHolder;
            final String str = this.tags.get(i);
            ((TextView) tagViewHolder.binding.tagName).setText(str);
            if (this.colorIndex >= ActivityTaskEdit.this.tagColors.length) {
                this.colorIndex = 0;
            }
            ((TextView) tagViewHolder.binding.tagName).setTextColor(ColorStateList.valueOf(ActivityTaskEdit.this.tagColors[this.colorIndex]));
            ((ImageView) tagViewHolder.binding.checkIcon).setColorFilter(ActivityTaskEdit.this.tagColors[this.colorIndex]);
            androidx.core.view.ViewCompat.setBackgroundTintList((LinearLayout) tagViewHolder.binding.tagBackground, ColorStateList.valueOf(ActivityTaskEdit.this.tagColors[this.colorIndex]));
            if (ActivityTaskEdit.this.eventTypes.contains(str)) {
                ((ImageView) tagViewHolder.binding.checkIcon).setVisibility(0);
            } else {
                ((ImageView) tagViewHolder.binding.checkIcon).setVisibility(8);
            }
            ((ImageView) tagViewHolder.binding.checkIcon).setOnClickListener(new ActionClickListener(0, this, str, tagViewHolder));
            ((TextView) tagViewHolder.binding.tagName).setOnClickListener(new MultiActionClickListener(0, this, str, tagViewHolder));
            this.colorIndex++;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            DialogThemeBinding itemBinding = DialogThemeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            // Both branches cast the root to LinearLayout, so every layoutType yields the same
            // holder.
            int layoutType = itemBinding.layoutType;
            Object itemRoot = itemBinding.root;
            LinearLayout layout;
            switch (layoutType) {
                case 2:
                    layout = (LinearLayout) itemRoot;
                    break;
                default:
                    layout = (LinearLayout) itemRoot;
                    break;
            }
            TagViewHolder tagViewHolder = new TagViewHolder(layout);
            tagViewHolder.binding = itemBinding;
            return tagViewHolder;
        }
    }
}
