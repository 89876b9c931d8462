/*
 * Holds the week-choice screen's views: a back button and three options, each a row with a
 * selected and an unselected image. inflate builds the layout and bind fetches all ten children
 * through BindingViews, so every final field is non-null in a bound instance.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_select_week_view.
 */
public final class SelectWeekBinding {
  public final ConstraintLayout rootView;
  public final ImageView ivBack;
  /**
   * Declared in alphabetical order, so the options run One, Three, Two here and in the
   * constructor.
   */
  public final ImageView ivSelectOne;
  public final ImageView ivSelectThree;
  public final ImageView ivSelectTwo;
  public final ImageView ivUnSelectOne;
  public final ImageView ivUnSelectThree;
  public final ImageView ivUnSelectTwo;
  public final LinearLayout llWeekOne;
  public final LinearLayout llWeekThree;
  public final LinearLayout llWeekTwo;

  /**
   * Seven of the ten views are ImageViews and three are LinearLayouts, both in the One, Three, Two
   * order; a swapped argument in bind would compile and bind the wrong view.
   */
  public SelectWeekBinding(ConstraintLayout rootView, ImageView ivBack, ImageView ivSelectOne, ImageView ivSelectThree, ImageView ivSelectTwo, ImageView ivUnSelectOne, ImageView ivUnSelectThree, ImageView ivUnSelectTwo, LinearLayout llWeekOne, LinearLayout llWeekThree, LinearLayout llWeekTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectOne = ivSelectOne;
    this.ivSelectThree = ivSelectThree;
    this.ivSelectTwo = ivSelectTwo;
    this.ivUnSelectOne = ivUnSelectOne;
    this.ivUnSelectThree = ivUnSelectThree;
    this.ivUnSelectTwo = ivUnSelectTwo;
    this.llWeekOne = llWeekOne;
    this.llWeekThree = llWeekThree;
    this.llWeekTwo = llWeekTwo;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SelectWeekBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * attachToParent true requires a non-null parent; inflating unattached keeps the returned view
   * the layout root that bind casts.
   */
  public static SelectWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_select_week_view; a missing view throws NullPointerException naming its id. */
  public static SelectWeekBinding bind(View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException before any lookup.
    return new SelectWeekBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.ivSelectOne),
        BindingViews.<ImageView>require(rootView, R.id.ivSelectThree),
        BindingViews.<ImageView>require(rootView, R.id.ivSelectTwo),
        BindingViews.<ImageView>require(rootView, R.id.ivUnSelectOne),
        BindingViews.<ImageView>require(rootView, R.id.ivUnSelectThree),
        BindingViews.<ImageView>require(rootView, R.id.ivUnSelectTwo),
        BindingViews.<LinearLayout>require(rootView, R.id.llWeekOne),
        BindingViews.<LinearLayout>require(rootView, R.id.llWeekThree),
        BindingViews.<LinearLayout>require(rootView, R.id.llWeekTwo));
  }
}
