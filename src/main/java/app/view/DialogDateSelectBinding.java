/*
 * Binds the date selection dialog layout. inflate expands dialog_date_select with no parent, finds
 * fourteen required children by id and passes them with the root to the constructor. The
 * constructor stores each view under its layout name and again under alias fields such as root,
 * timeLayout and reminderIcon, so both naming styles point at the same view objects. The time,
 * reminder and repeat rows each have a layout, an icon and a selection text, and reminder and
 * repeat also have a divider view.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrazo.reminder.event.businesscalendars.R;

import viewutils.ViewFinder;

public final class DialogDateSelectBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView actionDone;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The same object as rootView, because inflate passes the root in both positions.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView selectReminder;

  @NonNull
  public final TextView selectRepeat;

  @NonNull
  public final TextView selectTime;

  /**
   * Looked up as a plain View, so no widget type is assumed for this child.
   */
  @NonNull
  public final View viewReminder;

  @NonNull
  public final View viewRepeat;

  /** The dialogs read the rows, icons and dividers under these names. */
  public final View root, timeLayout, reminderLayout, reminderDivider, repeatLayout, repeatDivider;
  /**
   * Final aliases of ivTime, ivReminder and ivRepeat, set in the constructor to the very same
   * objects.
   */
  public final ImageView timeIcon, reminderIcon, repeatIcon;

  public DialogDateSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView actionCancel,
      @NonNull TextView actionDone, @NonNull CalendarView calendarView, @NonNull ImageView ivReminder,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivTime, @NonNull LinearLayout llReminder,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llTime,
      @NonNull FrameLayout rootLayout, @NonNull TextView selectReminder,
      @NonNull TextView selectRepeat, @NonNull TextView selectTime, @NonNull View viewReminder,
      @NonNull View viewRepeat) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionDone = actionDone;
    this.calendarView = calendarView;
    this.ivReminder = ivReminder;
    this.ivRepeat = ivRepeat;
    this.ivTime = ivTime;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.llTime = llTime;
    this.rootLayout = rootLayout;
    this.selectReminder = selectReminder;
    this.selectRepeat = selectRepeat;
    this.selectTime = selectTime;
    this.viewReminder = viewReminder;
    this.viewRepeat = viewRepeat;
    // Alias fields are set after the layout-named ones. Both sets are final, so they cannot drift
    // apart after construction.
    this.root = rootView;
    this.timeLayout = llTime;
    this.timeIcon = ivTime;
    this.reminderLayout = llReminder;
    this.reminderIcon = ivReminder;
    this.reminderDivider = viewReminder;
    this.repeatLayout = llRepeat;
    this.repeatIcon = ivRepeat;
    this.repeatDivider = viewRepeat;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not resolved against any parent,
    // and the view is returned unattached.
    View rootView = inflater.inflate(R.layout.dialog_date_select, null, false);
    // id holds the id under test, so a break out of the labeled block can name the missing view in
    // the exception.
    int id;
    missingId: {
      id = R.id.actionCancel;
      TextView actionCancel = (TextView) ViewFinder.findChildViewById(R.id.actionCancel, rootView);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionDone;
      TextView actionDone = (TextView) ViewFinder.findChildViewById(R.id.actionDone, rootView);
      if (actionDone == null) {
        break missingId;
      }

      // The field is calendarView but the layout id is calendarViewNew; renaming either side must
      // keep this lookup in step.
      id = R.id.calendarViewNew;
      CalendarView calendarView = (CalendarView) ViewFinder.findChildViewById(R.id.calendarViewNew, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = (ImageView) ViewFinder.findChildViewById(R.id.ivReminder, rootView);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = (ImageView) ViewFinder.findChildViewById(R.id.ivRepeat, rootView);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = (ImageView) ViewFinder.findChildViewById(R.id.ivTime, rootView);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = (LinearLayout) ViewFinder.findChildViewById(R.id.llReminder, rootView);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.llRepeat;
      LinearLayout llRepeat = (LinearLayout) ViewFinder.findChildViewById(R.id.llRepeat, rootView);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) ViewFinder.findChildViewById(R.id.llTime, rootView);
      if (llTime == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is needed, and the cast assumes a
      // FrameLayout root. id is not updated because this step cannot break out.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.selectReminder;
      TextView selectReminder = (TextView) ViewFinder.findChildViewById(R.id.selectReminder, rootView);
      if (selectReminder == null) {
        break missingId;
      }

      id = R.id.selectRepeat;
      TextView selectRepeat = (TextView) ViewFinder.findChildViewById(R.id.selectRepeat, rootView);
      if (selectRepeat == null) {
        break missingId;
      }

      id = R.id.selectTime;
      TextView selectTime = (TextView) ViewFinder.findChildViewById(R.id.selectTime, rootView);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.viewReminder;
      View viewReminder = ViewFinder.findChildViewById(R.id.viewReminder, rootView);
      if (viewReminder == null) {
        break missingId;
      }

      id = R.id.viewRepeat;
      View viewRepeat = ViewFinder.findChildViewById(R.id.viewRepeat, rootView);
      if (viewRepeat == null) {
        break missingId;
      }

      // Reaching here means all fourteen lookups succeeded; rootLayout is passed twice, filling
      // both rootView and rootLayout.
      return new DialogDateSelectBinding(rootLayout, actionCancel, actionDone,
          calendarView, ivReminder, ivRepeat, ivTime, llReminder, llRepeat, llTime, rootLayout,
          selectReminder, selectRepeat, selectTime, viewReminder, viewRepeat);
    }
    // Only reached by a break. getResourceName gives the full name of the first id whose lookup
    // returned null; for example, a layout missing viewRepeat yields a message ending in that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
