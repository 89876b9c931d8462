package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_your_availability; calendarView and dateLabel name calendarViewNew and selectedDate.
 */
public final class ActivityMeetingYourAvailabilityBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView actionSave;
  @NonNull public final CalendarView calendarViewNew;
  @NonNull public final TextView customTime;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView selectedDate;
  @NonNull public final RecyclerView selectedTimeListView;
  @NonNull public final RecyclerView timeSloteListView;
  public final CalendarView calendarView;
  public final TextView dateLabel;

  public ActivityMeetingYourAvailabilityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionSave, @NonNull CalendarView calendarViewNew, @NonNull TextView customTime, @NonNull ImageView ivBack, @NonNull TextView selectedDate, @NonNull RecyclerView selectedTimeListView, @NonNull RecyclerView timeSloteListView) {
    this.rootView = rootView;
    this.actionSave = actionSave;
    this.calendarViewNew = calendarViewNew;
    this.customTime = customTime;
    this.ivBack = ivBack;
    this.selectedDate = selectedDate;
    this.selectedTimeListView = selectedTimeListView;
    this.timeSloteListView = timeSloteListView;
    this.calendarView = calendarViewNew;
    this.dateLabel = selectedDate;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingYourAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityMeetingYourAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_your_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_your_availability; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityMeetingYourAvailabilityBinding bind(@NonNull View rootView) {
    return new ActivityMeetingYourAvailabilityBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.actionSave),
        BindingViews.<CalendarView>require(rootView, R.id.calendarViewNew),
        BindingViews.<TextView>require(rootView, R.id.customTime),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<TextView>require(rootView, R.id.selectedDate),
        BindingViews.<RecyclerView>require(rootView, R.id.selectedTimeListView),
        BindingViews.<RecyclerView>require(rootView, R.id.timeSloteListView));
  }
}
