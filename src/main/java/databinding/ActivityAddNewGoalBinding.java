/*
 * Holds typed references to the views of the activity_add_new_goal layout, so a screen can reach
 * them without looking ids up. inflate builds the view tree and hands it to bind, which resolves
 * each id once and passes the views, in constructor order, to the constructor. All fields are
 * final and set only there, so a binding never changes after it is created.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_add_new_goal.
 */
public final class ActivityAddNewGoalBinding {
  /**
   * The root of the inflated layout; bind casts the root view to ConstraintLayout, so a layout
   * with another root type throws ClassCastException.
   */
  public final ConstraintLayout rootView;
  public final EditText etActivityName;
  public final ImageView ivBack;
  /**
   * Typed FrameLayout, unlike the other ll fields, so the view with id llActivityName must be a
   * FrameLayout.
   */
  public final FrameLayout llActivityName;
  public final LinearLayout llActivityTime;
  public final LinearLayout llGoalDate;
  public final LinearLayout llGoalTime;
  public final LinearLayout llReminder;
  public final LinearLayout llRepeat;
  /**
   * The only Spinner here; the binding sets neither its adapter nor its selection.
   */
  public final Spinner spBestTime;
  public final TextView tvActivityNameHeading;
  public final TextView tvActivityTime;
  public final TextView tvActivityTimeHeading;
  public final TextView tvBestTimeHeading;
  public final TextView tvGoalDate;
  public final TextView tvGoalDateHeading;
  public final TextView tvGoalTime;
  public final TextView tvGoalTimeHeading;
  public final TextView tvReminder;
  public final TextView tvReminderHeading;
  public final TextView tvRepeat;
  public final TextView tvRepeatHeading;
  public final TextView tvSave;
  public final TextView tvSelectedGoal;

  /**
   * Argument order must match the order in which bind passes the views; many neighbouring
   * parameters share a type, so a swap would still compile and bind the wrong view.
   */
  public ActivityAddNewGoalBinding(ConstraintLayout rootView, EditText etActivityName, ImageView ivBack, FrameLayout llActivityName, LinearLayout llActivityTime, LinearLayout llGoalDate, LinearLayout llGoalTime, LinearLayout llReminder, LinearLayout llRepeat, Spinner spBestTime, TextView tvActivityNameHeading, TextView tvActivityTime, TextView tvActivityTimeHeading, TextView tvBestTimeHeading, TextView tvGoalDate, TextView tvGoalDateHeading, TextView tvGoalTime, TextView tvGoalTimeHeading, TextView tvReminder, TextView tvReminderHeading, TextView tvRepeat, TextView tvRepeatHeading, TextView tvSave, TextView tvSelectedGoal) {
    this.rootView = rootView;
    this.etActivityName = etActivityName;
    this.ivBack = ivBack;
    this.llActivityName = llActivityName;
    this.llActivityTime = llActivityTime;
    this.llGoalDate = llGoalDate;
    this.llGoalTime = llGoalTime;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.spBestTime = spBestTime;
    this.tvActivityNameHeading = tvActivityNameHeading;
    this.tvActivityTime = tvActivityTime;
    this.tvActivityTimeHeading = tvActivityTimeHeading;
    this.tvBestTimeHeading = tvBestTimeHeading;
    this.tvGoalDate = tvGoalDate;
    this.tvGoalDateHeading = tvGoalDateHeading;
    this.tvGoalTime = tvGoalTime;
    this.tvGoalTimeHeading = tvGoalTimeHeading;
    this.tvReminder = tvReminder;
    this.tvReminderHeading = tvReminderHeading;
    this.tvRepeat = tvRepeat;
    this.tvRepeatHeading = tvRepeatHeading;
    this.tvSave = tvSave;
    this.tvSelectedGoal = tvSelectedGoal;
  }

  /**
   * Returns rootView, the view to place on screen.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout parameters of the XML root are not resolved against any
   * container, and nothing is attached.
   */
  public static ActivityAddNewGoalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityAddNewGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's own view;
    // attaching during inflate would return the parent instead. attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_new_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup, so both inflate forms and a direct bind yield the same fields.
    return bind(root);
  }

  /** Binds an inflated activity_add_new_goal; a missing view throws NullPointerException naming its id. */
  public static ActivityAddNewGoalBinding bind(View rootView) {
    // Every lookup runs at bind time, and each type argument makes the call site cast the found
    // view, so a view of another class throws ClassCastException here.
    return new ActivityAddNewGoalBinding((ConstraintLayout) rootView,
        BindingViews.<EditText>require(rootView, R.id.etActivityName),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<FrameLayout>require(rootView, R.id.llActivityName),
        BindingViews.<LinearLayout>require(rootView, R.id.llActivityTime),
        BindingViews.<LinearLayout>require(rootView, R.id.llGoalDate),
        BindingViews.<LinearLayout>require(rootView, R.id.llGoalTime),
        BindingViews.<LinearLayout>require(rootView, R.id.llReminder),
        BindingViews.<LinearLayout>require(rootView, R.id.llRepeat),
        BindingViews.<Spinner>require(rootView, R.id.spBestTime),
        BindingViews.<TextView>require(rootView, R.id.tvActivityNameHeading),
        BindingViews.<TextView>require(rootView, R.id.tvActivityTime),
        BindingViews.<TextView>require(rootView, R.id.tvActivityTimeHeading),
        BindingViews.<TextView>require(rootView, R.id.tvBestTimeHeading),
        BindingViews.<TextView>require(rootView, R.id.tvGoalDate),
        BindingViews.<TextView>require(rootView, R.id.tvGoalDateHeading),
        BindingViews.<TextView>require(rootView, R.id.tvGoalTime),
        BindingViews.<TextView>require(rootView, R.id.tvGoalTimeHeading),
        BindingViews.<TextView>require(rootView, R.id.tvReminder),
        BindingViews.<TextView>require(rootView, R.id.tvReminderHeading),
        BindingViews.<TextView>require(rootView, R.id.tvRepeat),
        BindingViews.<TextView>require(rootView, R.id.tvRepeatHeading),
        BindingViews.<TextView>require(rootView, R.id.tvSave),
        BindingViews.<TextView>require(rootView, R.id.tvSelectedGoal));
  }
}
