package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for list_item_selected_availability_time (a row of the selected availability list).
 */
public final class ActivityLanguageBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull public final LinearLayout llMain;
  @NonNull public final ImageView removeItem;
  @NonNull public final TextView selectedDate;
  @NonNull public final TextView selectedDay;
  @NonNull public final TextView selectedTime;
  public final LinearLayout root;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull ImageView removeItem, @NonNull TextView selectedDate, @NonNull TextView selectedDay, @NonNull TextView selectedTime) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.removeItem = removeItem;
    this.selectedDate = selectedDate;
    this.selectedDay = selectedDay;
    this.selectedTime = selectedTime;
    this.root = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_selected_availability_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated list_item_selected_availability_time; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    return new ActivityLanguageBinding((LinearLayout) rootView,
        BindingViews.<LinearLayout>require(rootView, R.id.llMain),
        BindingViews.<ImageView>require(rootView, R.id.removeItem),
        BindingViews.<TextView>require(rootView, R.id.selectedDate),
        BindingViews.<TextView>require(rootView, R.id.selectedDay),
        BindingViews.<TextView>require(rootView, R.id.selectedTime));
  }
}
