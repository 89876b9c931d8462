package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_goal_select.
 */
public final class ActivitySelectGoalBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final CardView llBuildSkill;
  @NonNull public final CardView llEatHealthy;
  @NonNull public final CardView llExercise;
  @NonNull public final CardView llFamilyFriends;
  @NonNull public final CardView llOrganiseLife;
  @NonNull public final CardView llPersonalTime;

  public ActivitySelectGoalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull CardView llBuildSkill, @NonNull CardView llEatHealthy, @NonNull CardView llExercise, @NonNull CardView llFamilyFriends, @NonNull CardView llOrganiseLife, @NonNull CardView llPersonalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBuildSkill = llBuildSkill;
    this.llEatHealthy = llEatHealthy;
    this.llExercise = llExercise;
    this.llFamilyFriends = llFamilyFriends;
    this.llOrganiseLife = llOrganiseLife;
    this.llPersonalTime = llPersonalTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivitySelectGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_goal_select; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivitySelectGoalBinding bind(@NonNull View rootView) {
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
