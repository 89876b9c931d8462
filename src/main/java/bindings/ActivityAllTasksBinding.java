/*
 * Holds the task list screen's views: a tab bar, a general task list, an empty-state layout and
 * five sections (older, past, today, tomorrow, upcoming), each with a container, a RecyclerView
 * and a header. inflate builds activity_all_tasks and bind fetches all twenty-one children through
 * BindingViews, so a bound instance has no null fields. The constructor then gives ten of those
 * views second names, all final, so any name of a pair reaches the same widget.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.view.BindingViews;
import com.google.android.material.tabs.TabLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_all_tasks; the section toggles read the lists and headers under second names.
 */
public final class ActivityAllTasksBinding {
  public final ConstraintLayout rootView;
  public final ImageView ivAdd;
  public final ImageView ivBack;
  public final ImageView ivSearch;
  public final LinearLayout llNoData;
  public final LinearLayout llOlderTask;
  public final LinearLayout llPastTask;
  public final LinearLayout llTodayTask;
  public final LinearLayout llTomorrowTask;
  public final LinearLayout llUpcomingTask;
  public final RecyclerView olderTaskListview;
  public final RecyclerView pastTaskListview;
  public final RecyclerView rvTodayTask;
  public final RecyclerView rvTomorrowTask;
  public final RecyclerView rvUpcomingTask;
  public final TabLayout tabLayout;
  /**
   * The one list outside the five sections; no second name refers to it.
   */
  public final RecyclerView taskListview;
  public final TextView tvOlderHeader;
  public final TextView tvPastHeader;
  public final TextView tvTodayHeader;
  public final TextView tvTomorrowHeader;
  public final TextView tvUpcomingHeader;
  /**
   * Second names follow fixed pairs: taskRecycler and taskHeader are the upcoming section,
   * tasksList and header the tomorrow section, rvTodayTasks and tvTodayTasks today,
   * layoutOlderTasks and txtOlderTasks older, and layoutOtherTasks and tvOtherTasks past.
   */
  public final RecyclerView taskRecycler;
  public final TextView taskHeader;
  public final RecyclerView tasksList;
  public final TextView header;
  public final RecyclerView rvTodayTasks;
  public final TextView tvTodayTasks;
  /**
   * layoutOlderTasks and layoutOtherTasks are RecyclerViews, the section lists, not the
   * llOlderTask and llPastTask containers.
   */
  public final RecyclerView layoutOlderTasks;
  public final TextView txtOlderTasks;
  public final RecyclerView layoutOtherTasks;
  public final TextView tvOtherTasks;

  /**
   * Takes twenty-one views plus the root, in alphabetical id order. bind must keep that order,
   * since same-typed neighbours such as the five LinearLayouts or the five header TextViews would
   * still compile if swapped.
   */
  public ActivityAllTasksBinding(ConstraintLayout rootView, ImageView ivAdd, ImageView ivBack, ImageView ivSearch, LinearLayout llNoData, LinearLayout llOlderTask, LinearLayout llPastTask, LinearLayout llTodayTask, LinearLayout llTomorrowTask, LinearLayout llUpcomingTask, RecyclerView olderTaskListview, RecyclerView pastTaskListview, RecyclerView rvTodayTask, RecyclerView rvTomorrowTask, RecyclerView rvUpcomingTask, TabLayout tabLayout, RecyclerView taskListview, TextView tvOlderHeader, TextView tvPastHeader, TextView tvTodayHeader, TextView tvTomorrowHeader, TextView tvUpcomingHeader) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llNoData = llNoData;
    this.llOlderTask = llOlderTask;
    this.llPastTask = llPastTask;
    this.llTodayTask = llTodayTask;
    this.llTomorrowTask = llTomorrowTask;
    this.llUpcomingTask = llUpcomingTask;
    this.olderTaskListview = olderTaskListview;
    this.pastTaskListview = pastTaskListview;
    this.rvTodayTask = rvTodayTask;
    this.rvTomorrowTask = rvTomorrowTask;
    this.rvUpcomingTask = rvUpcomingTask;
    this.tabLayout = tabLayout;
    this.taskListview = taskListview;
    this.tvOlderHeader = tvOlderHeader;
    this.tvPastHeader = tvPastHeader;
    this.tvTodayHeader = tvTodayHeader;
    this.tvTomorrowHeader = tvTomorrowHeader;
    this.tvUpcomingHeader = tvUpcomingHeader;
    // Aliases are set last, from the same parameters, so each pair is one object from construction
    // on.
    this.taskRecycler = rvUpcomingTask;
    this.taskHeader = tvUpcomingHeader;
    this.tasksList = rvTomorrowTask;
    this.header = tvTomorrowHeader;
    this.rvTodayTasks = rvTodayTask;
    this.tvTodayTasks = tvTodayHeader;
    this.layoutOlderTasks = olderTaskListview;
    this.txtOlderTasks = tvOlderHeader;
    // The past section is the one reached through the Other names.
    this.layoutOtherTasks = pastTaskListview;
    this.tvOtherTasks = tvPastHeader;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  public static ActivityAllTasksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * attachToParent true requires a non-null parent; inflating unattached keeps the returned view
   * the layout root for bind.
   */
  public static ActivityAllTasksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_all_tasks; a missing view throws NullPointerException naming its id. */
  public static ActivityAllTasksBinding bind(View rootView) {
    // The ConstraintLayout cast runs before any lookup; after it, the first missing id in listed
    // order is the one named in the exception.
    return new ActivityAllTasksBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.ivSearch),
        BindingViews.<LinearLayout>require(rootView, R.id.llNoData),
        BindingViews.<LinearLayout>require(rootView, R.id.llOlderTask),
        BindingViews.<LinearLayout>require(rootView, R.id.llPastTask),
        BindingViews.<LinearLayout>require(rootView, R.id.llTodayTask),
        BindingViews.<LinearLayout>require(rootView, R.id.llTomorrowTask),
        BindingViews.<LinearLayout>require(rootView, R.id.llUpcomingTask),
        BindingViews.<RecyclerView>require(rootView, R.id.olderTaskListview),
        BindingViews.<RecyclerView>require(rootView, R.id.pastTaskListview),
        BindingViews.<RecyclerView>require(rootView, R.id.rvTodayTask),
        BindingViews.<RecyclerView>require(rootView, R.id.rvTomorrowTask),
        BindingViews.<RecyclerView>require(rootView, R.id.rvUpcomingTask),
        BindingViews.<TabLayout>require(rootView, R.id.tabLayout),
        BindingViews.<RecyclerView>require(rootView, R.id.taskListview),
        BindingViews.<TextView>require(rootView, R.id.tvOlderHeader),
        BindingViews.<TextView>require(rootView, R.id.tvPastHeader),
        BindingViews.<TextView>require(rootView, R.id.tvTodayHeader),
        BindingViews.<TextView>require(rootView, R.id.tvTomorrowHeader),
        BindingViews.<TextView>require(rootView, R.id.tvUpcomingHeader));
  }
}
