package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_add_new_reminder; mainLayout is the root and reminderSwitch the all-day switch.
 */
public final class ActivityAddNewReminderBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final EditText etDescription;
  @NonNull public final EditText etEventName;
  @NonNull public final ImageView ivBack;
  @NonNull public final LinearLayout llAllDay;
  @NonNull public final LinearLayout llLocation;
  @NonNull public final LinearLayout llReminder;
  @NonNull public final LinearLayout llRepeat;
  @NonNull public final SwitchCompat switchAllDay;
  @NonNull public final TextView tvAllDay;
  @NonNull public final TextView tvDescriptionHeading;
  @NonNull public final TextView tvEventNameHeading;
  @NonNull public final TextView tvLocation;
  @NonNull public final TextView tvReminder;
  @NonNull public final TextView tvReminderHeading;
  @NonNull public final TextView tvRepeat;
  @NonNull public final TextView tvRepeatHeading;
  @NonNull public final TextView tvSave;
  @NonNull public final TextView tvStartDate;
  @NonNull public final TextView tvStartTime;
  @NonNull public final TextView tvTitle;
  public final ConstraintLayout mainLayout;
  public final SwitchCompat reminderSwitch;

  public ActivityAddNewReminderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etDescription, @NonNull EditText etEventName, @NonNull ImageView ivBack, @NonNull LinearLayout llAllDay, @NonNull LinearLayout llLocation, @NonNull LinearLayout llReminder, @NonNull LinearLayout llRepeat, @NonNull SwitchCompat switchAllDay, @NonNull TextView tvAllDay, @NonNull TextView tvDescriptionHeading, @NonNull TextView tvEventNameHeading, @NonNull TextView tvLocation, @NonNull TextView tvReminder, @NonNull TextView tvReminderHeading, @NonNull TextView tvRepeat, @NonNull TextView tvRepeatHeading, @NonNull TextView tvSave, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etEventName = etEventName;
    this.ivBack = ivBack;
    this.llAllDay = llAllDay;
    this.llLocation = llLocation;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.switchAllDay = switchAllDay;
    this.tvAllDay = tvAllDay;
    this.tvDescriptionHeading = tvDescriptionHeading;
    this.tvEventNameHeading = tvEventNameHeading;
    this.tvLocation = tvLocation;
    this.tvReminder = tvReminder;
    this.tvReminderHeading = tvReminderHeading;
    this.tvRepeat = tvRepeat;
    this.tvRepeatHeading = tvRepeatHeading;
    this.tvSave = tvSave;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.mainLayout = rootView;
    this.reminderSwitch = switchAllDay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityAddNewReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_add_new_reminder; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityAddNewReminderBinding bind(@NonNull View rootView) {
    return new ActivityAddNewReminderBinding((ConstraintLayout) rootView,
        BindingViews.<EditText>require(rootView, R.id.etDescription),
        BindingViews.<EditText>require(rootView, R.id.etEventName),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<LinearLayout>require(rootView, R.id.llAllDay),
        BindingViews.<LinearLayout>require(rootView, R.id.llLocation),
        BindingViews.<LinearLayout>require(rootView, R.id.llReminder),
        BindingViews.<LinearLayout>require(rootView, R.id.llRepeat),
        BindingViews.<SwitchCompat>require(rootView, R.id.switchAllDay),
        BindingViews.<TextView>require(rootView, R.id.tvAllDay),
        BindingViews.<TextView>require(rootView, R.id.tvDescriptionHeading),
        BindingViews.<TextView>require(rootView, R.id.tvEventNameHeading),
        BindingViews.<TextView>require(rootView, R.id.tvLocation),
        BindingViews.<TextView>require(rootView, R.id.tvReminder),
        BindingViews.<TextView>require(rootView, R.id.tvReminderHeading),
        BindingViews.<TextView>require(rootView, R.id.tvRepeat),
        BindingViews.<TextView>require(rootView, R.id.tvRepeatHeading),
        BindingViews.<TextView>require(rootView, R.id.tvSave),
        BindingViews.<TextView>require(rootView, R.id.tvStartDate),
        BindingViews.<TextView>require(rootView, R.id.tvStartTime),
        BindingViews.<TextView>require(rootView, R.id.tvTitle));
  }
}
