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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_add_new_goal.
 */
public final class ActivityAddNewGoalBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final EditText etActivityName;
  @NonNull public final ImageView ivBack;
  @NonNull public final FrameLayout llActivityName;
  @NonNull public final LinearLayout llActivityTime;
  @NonNull public final LinearLayout llGoalDate;
  @NonNull public final LinearLayout llGoalTime;
  @NonNull public final LinearLayout llReminder;
  @NonNull public final LinearLayout llRepeat;
  @NonNull public final Spinner spBestTime;
  @NonNull public final TextView tvActivityNameHeading;
  @NonNull public final TextView tvActivityTime;
  @NonNull public final TextView tvActivityTimeHeading;
  @NonNull public final TextView tvBestTimeHeading;
  @NonNull public final TextView tvGoalDate;
  @NonNull public final TextView tvGoalDateHeading;
  @NonNull public final TextView tvGoalTime;
  @NonNull public final TextView tvGoalTimeHeading;
  @NonNull public final TextView tvReminder;
  @NonNull public final TextView tvReminderHeading;
  @NonNull public final TextView tvRepeat;
  @NonNull public final TextView tvRepeatHeading;
  @NonNull public final TextView tvSave;
  @NonNull public final TextView tvSelectedGoal;

  public ActivityAddNewGoalBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etActivityName, @NonNull ImageView ivBack, @NonNull FrameLayout llActivityName, @NonNull LinearLayout llActivityTime, @NonNull LinearLayout llGoalDate, @NonNull LinearLayout llGoalTime, @NonNull LinearLayout llReminder, @NonNull LinearLayout llRepeat, @NonNull Spinner spBestTime, @NonNull TextView tvActivityNameHeading, @NonNull TextView tvActivityTime, @NonNull TextView tvActivityTimeHeading, @NonNull TextView tvBestTimeHeading, @NonNull TextView tvGoalDate, @NonNull TextView tvGoalDateHeading, @NonNull TextView tvGoalTime, @NonNull TextView tvGoalTimeHeading, @NonNull TextView tvReminder, @NonNull TextView tvReminderHeading, @NonNull TextView tvRepeat, @NonNull TextView tvRepeatHeading, @NonNull TextView tvSave, @NonNull TextView tvSelectedGoal) {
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityAddNewGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_add_new_goal; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityAddNewGoalBinding bind(@NonNull View rootView) {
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
