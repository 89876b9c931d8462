package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.view.BindingViews;
import com.google.android.material.tabs.TabLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_all_tasks; the section toggles read the lists and headers under second names.
 */
public final class ActivityAllTasksBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView ivAdd;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivSearch;
  @NonNull public final LinearLayout llNoData;
  @NonNull public final LinearLayout llOlderTask;
  @NonNull public final LinearLayout llPastTask;
  @NonNull public final LinearLayout llTodayTask;
  @NonNull public final LinearLayout llTomorrowTask;
  @NonNull public final LinearLayout llUpcomingTask;
  @NonNull public final RecyclerView olderTaskListview;
  @NonNull public final RecyclerView pastTaskListview;
  @NonNull public final RecyclerView rvTodayTask;
  @NonNull public final RecyclerView rvTomorrowTask;
  @NonNull public final RecyclerView rvUpcomingTask;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final RecyclerView taskListview;
  @NonNull public final TextView tvOlderHeader;
  @NonNull public final TextView tvPastHeader;
  @NonNull public final TextView tvTodayHeader;
  @NonNull public final TextView tvTomorrowHeader;
  @NonNull public final TextView tvUpcomingHeader;
  public final RecyclerView taskRecycler;
  public final TextView taskHeader;
  public final RecyclerView tasksList;
  public final TextView header;
  public final RecyclerView rvTodayTasks;
  public final TextView tvTodayTasks;
  public final RecyclerView layoutOlderTasks;
  public final TextView txtOlderTasks;

  public ActivityAllTasksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llNoData, @NonNull LinearLayout llOlderTask, @NonNull LinearLayout llPastTask, @NonNull LinearLayout llTodayTask, @NonNull LinearLayout llTomorrowTask, @NonNull LinearLayout llUpcomingTask, @NonNull RecyclerView olderTaskListview, @NonNull RecyclerView pastTaskListview, @NonNull RecyclerView rvTodayTask, @NonNull RecyclerView rvTomorrowTask, @NonNull RecyclerView rvUpcomingTask, @NonNull TabLayout tabLayout, @NonNull RecyclerView taskListview, @NonNull TextView tvOlderHeader, @NonNull TextView tvPastHeader, @NonNull TextView tvTodayHeader, @NonNull TextView tvTomorrowHeader, @NonNull TextView tvUpcomingHeader) {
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
    this.taskRecycler = rvUpcomingTask;
    this.taskHeader = tvUpcomingHeader;
    this.tasksList = rvTomorrowTask;
    this.header = tvTomorrowHeader;
    this.rvTodayTasks = rvTodayTask;
    this.tvTodayTasks = tvTodayHeader;
    this.layoutOlderTasks = olderTaskListview;
    this.txtOlderTasks = tvOlderHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityAllTasksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_all_tasks; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityAllTasksBinding bind(@NonNull View rootView) {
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
