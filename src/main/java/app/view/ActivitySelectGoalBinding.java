/*
 * Binds activity_goal_select to a ConstraintLayout root, a back ImageView and six CardViews, one
 * per goal category. bind finds each child by id and passes them by position to the constructor,
 * which only stores them.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_goal_select.
 */
public final class ActivitySelectGoalBinding {
  public final ConstraintLayout rootView;
  public final ImageView ivBack;
  /**
   * Although their names start with ll, these six fields are typed CardView, matching the type
   * parameter used for them in bind.
   */
  public final CardView llBuildSkill;
  public final CardView llEatHealthy;
  public final CardView llExercise;
  public final CardView llFamilyFriends;
  public final CardView llOrganiseLife;
  public final CardView llPersonalTime;

  /**
   * All six CardView parameters share one type, so their order must match bind's lookups; a swap
   * compiles and binds the wrong card to a name.
   */
  public ActivitySelectGoalBinding(ConstraintLayout rootView, ImageView ivBack, CardView llBuildSkill, CardView llEatHealthy, CardView llExercise, CardView llFamilyFriends, CardView llOrganiseLife, CardView llPersonalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBuildSkill = llBuildSkill;
    this.llEatHealthy = llEatHealthy;
    this.llExercise = llExercise;
    this.llFamilyFriends = llFamilyFriends;
    this.llOrganiseLife = llOrganiseLife;
    this.llPersonalTime = llPersonalTime;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySelectGoalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivitySelectGoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's root rather than parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_goal_select, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_goal_select; a missing view throws NullPointerException naming its id. */
  public static ActivitySelectGoalBinding bind(View rootView) {
    // The cast requires a ConstraintLayout root, or it throws ClassCastException.
    return new ActivitySelectGoalBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<CardView>require(rootView, R.id.llBuildSkill),
        BindingViews.<CardView>require(rootView, R.id.llEatHealthy),
        BindingViews.<CardView>require(rootView, R.id.llExercise),
        BindingViews.<CardView>require(rootView, R.id.llFamilyFriends),
        BindingViews.<CardView>require(rootView, R.id.llOrganiseLife),
        BindingViews.<CardView>require(rootView, R.id.llPersonalTime));
  }
}
