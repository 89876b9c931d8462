package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_notification_setting.
 */
public final class ActivityNotificationSettingBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final Switch selectedCountryCount;
  @NonNull public final Switch switchAnniversary;
  @NonNull public final Switch switchBirthday;
  @NonNull public final Switch switchGoal;
  @NonNull public final Switch switchMeeting;
  @NonNull public final Switch switchReminder;
  @NonNull public final Switch switchTask;

  public ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull Switch selectedCountryCount, @NonNull Switch switchAnniversary, @NonNull Switch switchBirthday, @NonNull Switch switchGoal, @NonNull Switch switchMeeting, @NonNull Switch switchReminder, @NonNull Switch switchTask) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.selectedCountryCount = selectedCountryCount;
    this.switchAnniversary = switchAnniversary;
    this.switchBirthday = switchBirthday;
    this.switchGoal = switchGoal;
    this.switchMeeting = switchMeeting;
    this.switchReminder = switchReminder;
    this.switchTask = switchTask;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_notification_setting; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    return new ActivityNotificationSettingBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<Switch>require(rootView, R.id.selectedCountryCount),
        BindingViews.<Switch>require(rootView, R.id.switchAnniversary),
        BindingViews.<Switch>require(rootView, R.id.switchBirthday),
        BindingViews.<Switch>require(rootView, R.id.switchGoal),
        BindingViews.<Switch>require(rootView, R.id.switchMeeting),
        BindingViews.<Switch>require(rootView, R.id.switchReminder),
        BindingViews.<Switch>require(rootView, R.id.switchTask));
  }
}
