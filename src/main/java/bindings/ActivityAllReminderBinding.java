package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_all_reminder; emptyView, recyclerView and layoutSearch name llNoData, rvReminder and llSearch.
 */
public final class ActivityAllReminderBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final EditText etSearch;
  @NonNull public final ImageView ivAdd;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivSearch;
  @NonNull public final LinearLayout llNoData;
  @NonNull public final LinearLayout llSearch;
  @NonNull public final LinearLayout llSort;
  @NonNull public final LinearLayout llToolbar;
  @NonNull public final RecyclerView rvReminder;
  @NonNull public final TextView tvCancel;
  @NonNull public final TextView tvSortDate;
  @NonNull public final TextView tvSortTitle;
  public final LinearLayout emptyView;
  public final RecyclerView recyclerView;
  public final LinearLayout layoutSearch;

  public ActivityAllReminderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llNoData, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSort, @NonNull LinearLayout llToolbar, @NonNull RecyclerView rvReminder, @NonNull TextView tvCancel, @NonNull TextView tvSortDate, @NonNull TextView tvSortTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llToolbar = llToolbar;
    this.rvReminder = rvReminder;
    this.tvCancel = tvCancel;
    this.tvSortDate = tvSortDate;
    this.tvSortTitle = tvSortTitle;
    this.emptyView = llNoData;
    this.recyclerView = rvReminder;
    this.layoutSearch = llSearch;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityAllReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_all_reminder; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityAllReminderBinding bind(@NonNull View rootView) {
    return new ActivityAllReminderBinding((ConstraintLayout) rootView,
        BindingViews.<EditText>require(rootView, R.id.etSearch),
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.ivSearch),
        BindingViews.<LinearLayout>require(rootView, R.id.llNoData),
        BindingViews.<LinearLayout>require(rootView, R.id.llSearch),
        BindingViews.<LinearLayout>require(rootView, R.id.llSort),
        BindingViews.<LinearLayout>require(rootView, R.id.llToolbar),
        BindingViews.<RecyclerView>require(rootView, R.id.rvReminder),
        BindingViews.<TextView>require(rootView, R.id.tvCancel),
        BindingViews.<TextView>require(rootView, R.id.tvSortDate),
        BindingViews.<TextView>require(rootView, R.id.tvSortTitle));
  }
}
