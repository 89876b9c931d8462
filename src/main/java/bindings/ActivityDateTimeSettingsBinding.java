package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_date_time_setting; backButton, firstDayLayout, timeFormatLayout, timeFormatText/txtTimeFormat and dayText/weekStartText name the same views as their ids.
 */
public final class ActivityDateTimeSettingsBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView ivBack;
  @NonNull public final LinearLayout loutFirstDayOfWeek;
  @NonNull public final LinearLayout loutTimeFormat;
  @NonNull public final TextView selectTimeFormat;
  @NonNull public final TextView txtSelectDay;
  public final ImageView backButton;
  public final LinearLayout firstDayLayout;
  public final LinearLayout timeFormatLayout;
  public final TextView timeFormatText;
  public final TextView txtTimeFormat;
  public final TextView dayText;
  public final TextView weekStartText;

  public ActivityDateTimeSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout loutFirstDayOfWeek, @NonNull LinearLayout loutTimeFormat, @NonNull TextView selectTimeFormat, @NonNull TextView txtSelectDay) {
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateTimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityDateTimeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_date_time_setting; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityDateTimeSettingsBinding bind(@NonNull View rootView) {
    return new ActivityDateTimeSettingsBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<LinearLayout>require(rootView, R.id.loutFirstDayOfWeek),
        BindingViews.<LinearLayout>require(rootView, R.id.loutTimeFormat),
        BindingViews.<TextView>require(rootView, R.id.selectTimeFormat),
        BindingViews.<TextView>require(rootView, R.id.txt_select_day));
  }
}
