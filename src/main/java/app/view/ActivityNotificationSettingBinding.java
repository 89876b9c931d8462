/*
 * Binds activity_notification_setting to one ConstraintLayout root, a back ImageView and seven
 * Switch widgets: six named for entry kinds plus selectedCountryCount. bind looks each one up by
 * id and hands them to the constructor in order. The fields are final, so callers always read the
 * switches that were found at bind time.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_notification_setting.
 */
public final class ActivityNotificationSettingBinding {
  public final ConstraintLayout rootView;
  public final ImageView ivBack;
  /**
   * selectedCountryCount is a Switch like the others and is found by its own id.
   */
  public final Switch selectedCountryCount;
  public final Switch switchAnniversary;
  public final Switch switchBirthday;
  public final Switch switchGoal;
  public final Switch switchMeeting;
  public final Switch switchReminder;
  public final Switch switchTask;

  /**
   * Seven Switch parameters in a row: their order must match bind's lookups, because a swap
   * compiles and puts one switch under another switch's name.
   */
  public ActivityNotificationSettingBinding(ConstraintLayout rootView, ImageView ivBack, Switch selectedCountryCount, Switch switchAnniversary, Switch switchBirthday, Switch switchGoal, Switch switchMeeting, Switch switchReminder, Switch switchTask) {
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNotificationSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityNotificationSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the inflated root rather than parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_notification_setting; a missing view throws NullPointerException naming its id. */
  public static ActivityNotificationSettingBinding bind(View rootView) {
    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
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
