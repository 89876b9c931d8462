package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_your_availability; calendarView and dateLabel name calendarViewNew and selectedDate.
 */
public final class ActivityMeetingYourAvailabilityBinding {
  public final ConstraintLayout rootView;
  public final ImageView actionSave;
  public final CalendarView calendarViewNew;
  public final TextView customTime;
  public final ImageView ivBack;
  public final TextView selectedDate;
  public final RecyclerView selectedTimeListView;
  public final RecyclerView timeSloteListView;
  public final CalendarView calendarView;
  public final TextView dateLabel;
  public final ImageView doneButton;

  public ActivityMeetingYourAvailabilityBinding(ConstraintLayout rootView, ImageView actionSave, CalendarView calendarViewNew, TextView customTime, ImageView ivBack, TextView selectedDate, RecyclerView selectedTimeListView, RecyclerView timeSloteListView) {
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
    this.doneButton = actionSave;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMeetingYourAvailabilityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityMeetingYourAvailabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_your_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_your_availability; a missing view throws NullPointerException naming its id. */
  public static ActivityMeetingYourAvailabilityBinding bind(View rootView) {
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
