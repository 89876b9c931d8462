/*
 * Holds typed references to the views of activity_add_new_reminder, filled once by bind after
 * inflate builds the tree. Five extra fields are second names for views that are already bound.
 * They are set in the constructor rather than looked up, so both names always reach the same
 * widget object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_add_new_reminder; mainLayout is the root and reminderSwitch the all-day switch.
 */
public final class ActivityAddNewReminderBinding {
  /**
   * bind casts the root view to ConstraintLayout; another root type throws ClassCastException.
   */
  public final ConstraintLayout rootView;
  public final EditText etDescription;
  public final EditText etEventName;
  public final ImageView ivBack;
  public final LinearLayout llAllDay;
  public final LinearLayout llLocation;
  public final LinearLayout llReminder;
  public final LinearLayout llRepeat;
  public final SwitchCompat switchAllDay;
  public final TextView tvAllDay;
  public final TextView tvDescriptionHeading;
  public final TextView tvEventNameHeading;
  public final TextView tvLocation;
  public final TextView tvReminder;
  public final TextView tvReminderHeading;
  public final TextView tvRepeat;
  public final TextView tvRepeatHeading;
  public final TextView tvSave;
  public final TextView tvStartDate;
  public final TextView tvStartTime;
  public final TextView tvTitle;
  /**
   * The alias fields from here on are not constructor parameters; they are copied from the bound
   * views at the end of the constructor.
   */
  public final ConstraintLayout mainLayout;
  public final SwitchCompat reminderSwitch;
  public final EditText edtReminderName;
  public final EditText edtNote;
  /**
   * Declared TextView, matching tvLocation, which it shares.
   */
  public final TextView edtLocation;

  /**
   * Takes 21 views in the order bind passes them; same-typed neighbours such as the TextViews
   * would still compile if swapped, and would then bind the wrong views.
   */
  public ActivityAddNewReminderBinding(ConstraintLayout rootView, EditText etDescription, EditText etEventName, ImageView ivBack, LinearLayout llAllDay, LinearLayout llLocation, LinearLayout llReminder, LinearLayout llRepeat, SwitchCompat switchAllDay, TextView tvAllDay, TextView tvDescriptionHeading, TextView tvEventNameHeading, TextView tvLocation, TextView tvReminder, TextView tvReminderHeading, TextView tvRepeat, TextView tvRepeatHeading, TextView tvSave, TextView tvStartDate, TextView tvStartTime, TextView tvTitle) {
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
    // Aliases are assigned last, from the parameters, so each is the identical object as its
    // source: edtReminderName is etEventName and edtNote is etDescription.
    this.mainLayout = rootView;
    this.reminderSwitch = switchAllDay;
    this.edtReminderName = etEventName;
    this.edtNote = etDescription;
    this.edtLocation = tvLocation;
  }

  /**
   * Returns rootView, which is also mainLayout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the layout parameters of the XML root unresolved and attaches nothing.
   */
  public static ActivityAddNewReminderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityAddNewReminderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as the layout's own view; attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_new_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_add_new_reminder; a missing view throws NullPointerException naming its id. */
  public static ActivityAddNewReminderBinding bind(View rootView) {
    // The type arguments make the call site cast each found view, so a view of another class
    // throws ClassCastException during bind.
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
