package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for two layouts: activity_task_edit (first constructor) and activity_add_new_event (second); fields of the other layout are null. The listeners read some views under second names.
 */
public final class ActivityTaskEditBinding {
  public final ConstraintLayout rootView;
  public final ImageView addCategory;
  public final ImageView addSubTaskView;
  public final EditText addTitle;
  public final RecyclerView categoryList;
  public final LinearLayout completeSubTask;
  public final LinearLayout completeSubTaskLayout;
  public final RecyclerView completeSubTaskList;
  public final ImageView completedSubTaskArrow;
  public final EditText etDescription;
  public final ImageView ivBack;
  public final LinearLayout llCategory;
  public final LinearLayout llMainTask;
  public final LinearLayout llReminder;
  public final LinearLayout llRepeat;
  public final RecyclerView subTaskList;
  public final TextView tvCategory;
  public final TextView tvDescriptionHeading;
  public final TextView tvReminder;
  public final TextView tvReminderHeading;
  public final TextView tvRepeat;
  public final TextView tvRepeatHeading;
  public final TextView tvStartDate;
  public final TextView tvStartTime;
  public final TextView tvSubTask;
  public final TextView tvTitle;
  public final TextView tvTitleHeading;
  public final TextView txtSubSave;
  public final View viewDivider;
  public final EditText etEventName;
  public final ImageView ivAddCategory;
  public final LinearLayout llAllDay;
  public final FrameLayout llEndTime;
  public final LinearLayout llLocation;
  public final FrameLayout llStartTime;
  public final RecyclerView rvCategory;
  public final SwitchCompat switchAllDay;
  public final TextView tvAllDay;
  public final TextView tvEndDate;
  public final TextView tvEndTime;
  public final TextView tvEventNameHeading;
  public final TextView tvLocation;
  public final TextView tvSave;
  public final ConstraintLayout root;
  public final EditText titleInput;
  public final EditText input;
  public final EditText taskInput;
  public final RecyclerView recyclerView;
  public final ImageView arrowIcon;
  public final EditText eventNameInput;
  public final EditText noteInput;
  public final TextView locationInput;
  public final SwitchCompat allDaySwitch;

  public ActivityTaskEditBinding(ConstraintLayout rootView, ImageView addCategory, ImageView addSubTaskView, EditText addTitle, RecyclerView categoryList, LinearLayout completeSubTask, LinearLayout completeSubTaskLayout, RecyclerView completeSubTaskList, ImageView completedSubTaskArrow, EditText etDescription, ImageView ivBack, LinearLayout llCategory, LinearLayout llMainTask, LinearLayout llReminder, LinearLayout llRepeat, RecyclerView subTaskList, TextView tvCategory, TextView tvDescriptionHeading, TextView tvReminder, TextView tvReminderHeading, TextView tvRepeat, TextView tvRepeatHeading, TextView tvStartDate, TextView tvStartTime, TextView tvSubTask, TextView tvTitle, TextView tvTitleHeading, TextView txtSubSave, View viewDivider) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.addSubTaskView = addSubTaskView;
    this.addTitle = addTitle;
    this.categoryList = categoryList;
    this.completeSubTask = completeSubTask;
    this.completeSubTaskLayout = completeSubTaskLayout;
    this.completeSubTaskList = completeSubTaskList;
    this.completedSubTaskArrow = completedSubTaskArrow;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.llCategory = llCategory;
    this.llMainTask = llMainTask;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.subTaskList = subTaskList;
    this.tvCategory = tvCategory;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvReminder = tvReminder;
    this.tvReminderHeading = tvReminderHeading;
    this.tvRepeat = tvRepeat;
    this.tvRepeatHeading = tvRepeatHeading;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvSubTask = tvSubTask;
    this.tvTitle = tvTitle;
    this.tvTitleHeading = tvTitleHeading;
    this.txtSubSave = txtSubSave;
    this.viewDivider = viewDivider;
    this.etEventName = null;
    this.ivAddCategory = null;
    this.llAllDay = null;
    this.llEndTime = null;
    this.llLocation = null;
    this.llStartTime = null;
    this.rvCategory = null;
    this.switchAllDay = null;
    this.tvAllDay = null;
    this.tvEndDate = null;
    this.tvEndTime = null;
    this.tvEventNameHeading = null;
    this.tvLocation = null;
    this.tvSave = null;
    this.root = rootView;
    this.titleInput = addTitle;
    this.input = addTitle;
    this.taskInput = addTitle;
    this.recyclerView = completeSubTaskList;
    this.arrowIcon = completedSubTaskArrow;
    this.eventNameInput = null;
    this.noteInput = etDescription;
    this.locationInput = null;
    this.allDaySwitch = null;
  }

  public ActivityTaskEditBinding(ConstraintLayout rootView, EditText etDescription, EditText etEventName, ImageView ivAddCategory, ImageView ivBack, LinearLayout llAllDay, LinearLayout llCategory, FrameLayout llEndTime, LinearLayout llLocation, LinearLayout llReminder, LinearLayout llRepeat, FrameLayout llStartTime, RecyclerView rvCategory, SwitchCompat switchAllDay, TextView tvAllDay, TextView tvCategory, TextView tvDescriptionHeading, TextView tvEndDate, TextView tvEndTime, TextView tvEventNameHeading, TextView tvLocation, TextView tvReminder, TextView tvReminderHeading, TextView tvRepeat, TextView tvRepeatHeading, TextView tvSave, TextView tvStartDate, TextView tvStartTime, TextView tvTitle) {
    this.rootView = rootView;
    this.addCategory = null;
    this.addSubTaskView = null;
    this.addTitle = null;
    this.categoryList = null;
    this.completeSubTask = null;
    this.completeSubTaskLayout = null;
    this.completeSubTaskList = null;
    this.completedSubTaskArrow = null;
    this.etDescription = etDescription;
    this.ivBack = ivBack;
    this.llCategory = llCategory;
    this.llMainTask = null;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.subTaskList = null;
    this.tvCategory = tvCategory;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvReminder = tvReminder;
    this.tvReminderHeading = tvReminderHeading;
    this.tvRepeat = tvRepeat;
    this.tvRepeatHeading = tvRepeatHeading;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvSubTask = null;
    this.tvTitle = tvTitle;
    this.tvTitleHeading = null;
    this.txtSubSave = null;
    this.viewDivider = null;
    this.etEventName = etEventName;
    this.ivAddCategory = ivAddCategory;
    this.llAllDay = llAllDay;
    this.llEndTime = llEndTime;
    this.llLocation = llLocation;
    this.llStartTime = llStartTime;
    this.rvCategory = rvCategory;
    this.switchAllDay = switchAllDay;
    this.tvAllDay = tvAllDay;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvEventNameHeading = tvEventNameHeading;
    this.tvLocation = tvLocation;
    this.tvSave = tvSave;
    this.root = rootView;
    this.titleInput = null;
    this.input = null;
    this.taskInput = null;
    this.recyclerView = null;
    this.arrowIcon = null;
    this.eventNameInput = etEventName;
    this.noteInput = etDescription;
    this.locationInput = tvLocation;
    this.allDaySwitch = switchAllDay;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityTaskEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityTaskEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_task_edit; a missing view throws NullPointerException naming its id. */
  public static ActivityTaskEditBinding bind(View rootView) {
    return new ActivityTaskEditBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.addCategory),
        BindingViews.<ImageView>require(rootView, R.id.addSubTaskView),
        BindingViews.<EditText>require(rootView, R.id.addTitle),
        BindingViews.<RecyclerView>require(rootView, R.id.categoryList),
        BindingViews.<LinearLayout>require(rootView, R.id.completeSubTask),
        BindingViews.<LinearLayout>require(rootView, R.id.completeSubTaskLayout),
        BindingViews.<RecyclerView>require(rootView, R.id.completeSubTaskList),
        BindingViews.<ImageView>require(rootView, R.id.completedSubTaskArrow),
        BindingViews.<EditText>require(rootView, R.id.etDescription),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<LinearLayout>require(rootView, R.id.llCategory),
        BindingViews.<LinearLayout>require(rootView, R.id.llMainTask),
        BindingViews.<LinearLayout>require(rootView, R.id.llReminder),
        BindingViews.<LinearLayout>require(rootView, R.id.llRepeat),
        BindingViews.<RecyclerView>require(rootView, R.id.subTaskList),
        BindingViews.<TextView>require(rootView, R.id.tvCategory),
        BindingViews.<TextView>require(rootView, R.id.tvDescriptionHeading),
        BindingViews.<TextView>require(rootView, R.id.tvReminder),
        BindingViews.<TextView>require(rootView, R.id.tvReminderHeading),
        BindingViews.<TextView>require(rootView, R.id.tvRepeat),
        BindingViews.<TextView>require(rootView, R.id.tvRepeatHeading),
        BindingViews.<TextView>require(rootView, R.id.tvStartDate),
        BindingViews.<TextView>require(rootView, R.id.tvStartTime),
        BindingViews.<TextView>require(rootView, R.id.tvSubTask),
        BindingViews.<TextView>require(rootView, R.id.tvTitle),
        BindingViews.<TextView>require(rootView, R.id.tvTitleHeading),
        BindingViews.<TextView>require(rootView, R.id.txtSubSave),
        BindingViews.<View>require(rootView, R.id.viewDivider));
  }
}
