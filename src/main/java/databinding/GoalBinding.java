package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.alamkanak.weekview.WeekView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_goal.
 */
public final class GoalBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final WeekView goalWeekView;
  @NonNull public final ImageView ivAdd;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivSearch;
  @NonNull public final TextView tvTitle;

  public GoalBinding(@NonNull ConstraintLayout rootView, @NonNull WeekView goalWeekView, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goalWeekView = goalWeekView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static GoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_goal; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static GoalBinding bind(@NonNull View rootView) {
    return new GoalBinding((ConstraintLayout) rootView,
        BindingViews.<WeekView>require(rootView, R.id.goalWeekView),
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.ivSearch),
        BindingViews.<TextView>require(rootView, R.id.tvTitle));
  }
}
