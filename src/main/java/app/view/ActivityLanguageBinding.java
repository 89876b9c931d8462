/*
 * Wraps one inflated list_item_selected_availability_time row and keeps typed references to its
 * LinearLayout root and five child views. Both inflate overloads end in bind, which looks each
 * child up by id once, so later reads of the public fields need no further lookups.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for list_item_selected_availability_time (a row of the selected availability list).
 */
public final class ActivityLanguageBinding {
  public final LinearLayout rootView;
  public final LinearLayout llMain;
  public final ImageView removeItem;
  public final TextView selectedDate;
  public final TextView selectedDay;
  public final TextView selectedTime;
  /**
   * A second name for rootView; the constructor sets both fields to the same LinearLayout.
   */
  public final LinearLayout root;

  public ActivityLanguageBinding(LinearLayout rootView, LinearLayout llMain, ImageView removeItem, TextView selectedDate, TextView selectedDay, TextView selectedTime) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.removeItem = removeItem;
    this.selectedDate = selectedDate;
    this.selectedDay = selectedDay;
    this.selectedTime = selectedTime;
    this.root = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the row itself rather than parent, while a
    // non-null parent still supplies layout params; the row is then added by hand.
    View root = inflater.inflate(R.layout.list_item_selected_availability_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated list_item_selected_availability_time; a missing view throws NullPointerException naming its id. */
  public static ActivityLanguageBinding bind(View rootView) {
    // The cast requires the layout's root to be a LinearLayout. The five lookups must stay in the
    // constructor's parameter order, because swapping two of the three TextViews would still
    // compile.
    return new ActivityLanguageBinding((LinearLayout) rootView,
        BindingViews.<LinearLayout>require(rootView, R.id.llMain),
        BindingViews.<ImageView>require(rootView, R.id.removeItem),
        BindingViews.<TextView>require(rootView, R.id.selectedDate),
        BindingViews.<TextView>require(rootView, R.id.selectedDay),
        BindingViews.<TextView>require(rootView, R.id.selectedTime));
  }
}
