/*
 * Holds the views of the date and time settings screen, found once by id so callers skip repeated
 * lookups. inflate builds the layout and bind takes an already inflated root; both end in the
 * constructor, which also fills the alias fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_date_time_setting; backButton, firstDayLayout, timeFormatLayout, timeFormatText/txtTimeFormat and dayText/weekStartText name the same views as their ids.
 */
public final class ActivityDateTimeSettingsBinding {
  public final ConstraintLayout rootView;
  public final ImageView ivBack;
  public final LinearLayout loutFirstDayOfWeek;
  public final LinearLayout loutTimeFormat;
  public final TextView selectTimeFormat;
  public final TextView txtSelectDay;
  /**
   * The aliases point at the same view objects as the id-named fields above, so a listener or text
   * set through either name changes one view. selectTimeFormat backs two aliases, and so does
   * txtSelectDay.
   */
  public final ImageView backButton;
  public final LinearLayout firstDayLayout;
  public final LinearLayout timeFormatLayout;
  public final TextView timeFormatText;
  public final TextView txtTimeFormat;
  public final TextView dayText;
  public final TextView weekStartText;

  public ActivityDateTimeSettingsBinding(ConstraintLayout rootView, ImageView ivBack, LinearLayout loutFirstDayOfWeek, LinearLayout loutTimeFormat, TextView selectTimeFormat, TextView txtSelectDay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loutFirstDayOfWeek = loutFirstDayOfWeek;
    this.loutTimeFormat = loutTimeFormat;
    this.selectTimeFormat = selectTimeFormat;
    this.txtSelectDay = txtSelectDay;
    this.backButton = ivBack;
    this.firstDayLayout = loutFirstDayOfWeek;
    this.timeFormatLayout = loutTimeFormat;
    this.timeFormatText = selectTimeFormat;
    this.txtTimeFormat = selectTimeFormat;
    this.dayText = txtSelectDay;
    this.weekStartText = txtSelectDay;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDateTimeSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityDateTimeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach stays false so the returned view is the
    // layout's own root. With attach true, inflate would return the parent and bind would cast the
    // wrong view. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_date_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_date_time_setting; a missing view throws NullPointerException naming its id. */
  public static ActivityDateTimeSettingsBinding bind(View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any child
    // is looked up.
    return new ActivityDateTimeSettingsBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<LinearLayout>require(rootView, R.id.loutFirstDayOfWeek),
        BindingViews.<LinearLayout>require(rootView, R.id.loutTimeFormat),
        BindingViews.<TextView>require(rootView, R.id.selectTimeFormat),
        BindingViews.<TextView>require(rootView, R.id.txt_select_day));
  }
}
