/*
 * Inflates or binds the item_reminder layout and keeps its root and three child views; both
 * inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for item_reminder; deleteButton, dateText and nameText name ivDelete, tvReminderDate and tvReminderName.
 */
public final class ReminderItemBinding {
  public final LinearLayout rootView;
  public final ImageView ivDelete;
  public final TextView tvReminderDate;
  public final TextView tvReminderName;
  public final ImageView deleteButton;
  public final TextView dateText;
  public final TextView nameText;

  public ReminderItemBinding(LinearLayout rootView, ImageView ivDelete, TextView tvReminderDate, TextView tvReminderName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvReminderDate = tvReminderDate;
    this.tvReminderName = tvReminderName;
    // The second names are set from the same arguments, so each pair always refers to the same
    // view object.
    this.deleteButton = ivDelete;
    this.dateText = tvReminderDate;
    this.nameText = tvReminderName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ReminderItemBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is inflated unattached.
    return inflate(inflater, null, false);
  }


  public static ReminderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; attaching happens below, so with attachToParent
    // true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated item_reminder; a missing view throws NullPointerException naming its id. */
  public static ReminderItemBinding bind(View rootView) {
    // The root cast runs before any child lookup, so a different root type throws
    // ClassCastException first.
    return new ReminderItemBinding((LinearLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivDelete),
        BindingViews.<TextView>require(rootView, R.id.tvReminderDate),
        BindingViews.<TextView>require(rootView, R.id.tvReminderName));
  }
}
