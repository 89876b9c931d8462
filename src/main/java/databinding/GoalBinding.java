/*
 * Gives typed access to the week view, the add, back and search icons and the title of
 * activity_goal. inflate builds the layout and passes its root to bind, which looks up each child
 * by id and fills the constructor. All fields are final and set once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.alamkanak.weekview.WeekView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_goal.
 */
public final class GoalBinding {
  public final ConstraintLayout rootView;
  public final WeekView goalWeekView;
  public final ImageView ivAdd;
  public final ImageView ivBack;
  public final ImageView ivSearch;
  public final TextView tvTitle;

  public GoalBinding(ConstraintLayout rootView, WeekView goalWeekView, ImageView ivAdd, ImageView ivBack, ImageView ivSearch, TextView tvTitle) {
    this.rootView = rootView;
    this.goalWeekView = goalWeekView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoalBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }


  public static GoalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the new view even when it is then added.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_goal; a missing view throws NullPointerException naming its id. */
  public static GoalBinding bind(View rootView) {
    // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
    return new GoalBinding((ConstraintLayout) rootView,
        BindingViews.<WeekView>require(rootView, R.id.goalWeekView),
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.ivSearch),
        BindingViews.<TextView>require(rootView, R.id.tvTitle));
  }
}
