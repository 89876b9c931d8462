/*
 * Holds the reminder list screen's views: search field, toolbar, sort bar, empty-state layout and
 * the reminder RecyclerView. inflate builds activity_all_reminder and bind fetches the twelve
 * children through BindingViews into the constructor. The constructor also gives five of them
 * second names.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_all_reminder; emptyView, recyclerView and layoutSearch name llNoData, rvReminder and llSearch.
 */
public final class ActivityAllReminderBinding {
  public final ConstraintLayout rootView;
  public final EditText etSearch;
  public final ImageView ivAdd;
  public final ImageView ivBack;
  public final ImageView ivSearch;
  public final LinearLayout llNoData;
  public final LinearLayout llSearch;
  public final LinearLayout llSort;
  public final LinearLayout llToolbar;
  public final RecyclerView rvReminder;
  public final TextView tvCancel;
  public final TextView tvSortDate;
  public final TextView tvSortTitle;
  /**
   * The five fields from here on are final second names for views above, so either name of a pair
   * always reaches the same widget.
   */
  public final LinearLayout emptyView;
  public final RecyclerView recyclerView;
  public final LinearLayout layoutSearch;
  public final EditText edtSearch;
  public final LinearLayout layoutToolbar;

  /**
   * Parameters follow the ids in alphabetical order, and bind passes them in the same order.
   * Same-typed neighbours such as llNoData, llSearch, llSort and llToolbar would still compile if
   * swapped.
   */
  public ActivityAllReminderBinding(ConstraintLayout rootView, EditText etSearch, ImageView ivAdd, ImageView ivBack, ImageView ivSearch, LinearLayout llNoData, LinearLayout llSearch, LinearLayout llSort, LinearLayout llToolbar, RecyclerView rvReminder, TextView tvCancel, TextView tvSortDate, TextView tvSortTitle) {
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
    // edtSearch is etSearch and layoutToolbar is llToolbar.
    this.edtSearch = etSearch;
    this.layoutToolbar = llToolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the view unattached.
   */
  public static ActivityAllReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * attachToParent true requires a non-null parent; the view is inflated unattached and added by
   * hand so bind receives the layout root, not the parent.
   */
  public static ActivityAllReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_all_reminder; a missing view throws NullPointerException naming its id. */
  public static ActivityAllReminderBinding bind(View rootView) {
    // Casts the root first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before any lookup; the first missing id in listed order is the one reported.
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
