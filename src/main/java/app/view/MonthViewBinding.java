/*
 * Holds the month-view screen's views in final fields, built by inflate then bind through
 * BindingViews. Every field is final and bind requires all fifteen child ids, so an instance made
 * by bind has no null fields. calendarView is the only second name, and it refers to the same
 * object as calendarViewNew.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_month_view.
 */
public final class MonthViewBinding {
  public final ConstraintLayout rootView;
  public final RecyclerView allEventListView;
  public final CalendarView calendarViewNew;
  public final CardView cvCurrentDate;
  public final RecyclerView eventListView;
  public final ImageView ivAdd;
  public final ImageView ivBack;
  public final LinearLayout llNoData;
  public final TextView tvCurrentDate;
  public final TextView tvTitle;
  public final TextView weekText1;
  public final TextView weekText2;
  public final TextView weekText3;
  public final TextView weekText4;
  public final TextView weekText5;
  public final TextView weekText6;
  /**
   * Set from calendarViewNew in the constructor, so either name configures the one calendar.
   */
  public final CalendarView calendarView;

  /**
   * Parameters are in alphabetical id order with the week texts last. bind must pass them in the
   * same order, since same-typed neighbours such as the two RecyclerViews would still compile if
   * swapped.
   */
  public MonthViewBinding(ConstraintLayout rootView, RecyclerView allEventListView, CalendarView calendarViewNew, CardView cvCurrentDate, RecyclerView eventListView, ImageView ivAdd, ImageView ivBack, LinearLayout llNoData, TextView tvCurrentDate, TextView tvTitle, TextView weekText1, TextView weekText2, TextView weekText3, TextView weekText4, TextView weekText5, TextView weekText6) {
    this.rootView = rootView;
    this.allEventListView = allEventListView;
    this.calendarViewNew = calendarViewNew;
    this.cvCurrentDate = cvCurrentDate;
    this.eventListView = eventListView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.tvCurrentDate = tvCurrentDate;
    this.tvTitle = tvTitle;
    this.weekText1 = weekText1;
    this.weekText2 = weekText2;
    this.weekText3 = weekText3;
    this.weekText4 = weekText4;
    this.weekText5 = weekText5;
    this.weekText6 = weekText6;
    this.calendarView = calendarViewNew;
  }

  /**
   * Returns the root typed as ConstraintLayout, the type bind cast it to.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to apply to, and the view is
   * left unattached.
   */
  public static MonthViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * attachToParent true requires a non-null parent; the view is inflated unattached and added
   * afterwards so bind gets the layout's own root.
   */
  public static MonthViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_month_view; a missing view throws NullPointerException naming its id. */
  public static MonthViewBinding bind(View rootView) {
    // The root cast comes first, so a root of another class throws ClassCastException before any
    // lookup. After that, the first missing id in listed order is the one named in the
    // NullPointerException.
    return new MonthViewBinding((ConstraintLayout) rootView,
        BindingViews.<RecyclerView>require(rootView, R.id.allEventListView),
        BindingViews.<CalendarView>require(rootView, R.id.calendarViewNew),
        BindingViews.<CardView>require(rootView, R.id.cvCurrentDate),
        BindingViews.<RecyclerView>require(rootView, R.id.eventListView),
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<LinearLayout>require(rootView, R.id.llNoData),
        BindingViews.<TextView>require(rootView, R.id.tvCurrentDate),
        BindingViews.<TextView>require(rootView, R.id.tvTitle),
        BindingViews.<TextView>require(rootView, R.id.weekText_1),
        BindingViews.<TextView>require(rootView, R.id.weekText_2),
        BindingViews.<TextView>require(rootView, R.id.weekText_3),
        BindingViews.<TextView>require(rootView, R.id.weekText_4),
        BindingViews.<TextView>require(rootView, R.id.weekText_5),
        BindingViews.<TextView>require(rootView, R.id.weekText_6));
  }
}
