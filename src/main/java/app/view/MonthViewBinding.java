package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_month_view.
 */
public final class MonthViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final RecyclerView allEventListView;
  @NonNull public final CalendarView calendarViewNew;
  @NonNull public final CardView cvCurrentDate;
  @NonNull public final RecyclerView eventListView;
  @NonNull public final ImageView ivAdd;
  @NonNull public final ImageView ivBack;
  @NonNull public final LinearLayout llNoData;
  @NonNull public final TextView tvCurrentDate;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView weekText1;
  @NonNull public final TextView weekText2;
  @NonNull public final TextView weekText3;
  @NonNull public final TextView weekText4;
  @NonNull public final TextView weekText5;
  @NonNull public final TextView weekText6;

  public MonthViewBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView allEventListView, @NonNull CalendarView calendarViewNew, @NonNull CardView cvCurrentDate, @NonNull RecyclerView eventListView, @NonNull ImageView ivAdd, @NonNull ImageView ivBack, @NonNull LinearLayout llNoData, @NonNull TextView tvCurrentDate, @NonNull TextView tvTitle, @NonNull TextView weekText1, @NonNull TextView weekText2, @NonNull TextView weekText3, @NonNull TextView weekText4, @NonNull TextView weekText5, @NonNull TextView weekText6) {
    this.rootView = rootView;
    this.allEventListView = allEventListView;
    this.calendarViewNew = calendarViewNew;
    this.cvCurrentDate = cvCurrentDate;
    this.eventListView = eventListView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.tvCurrentDate = tvCurrentDate;
    this.tvTitle = tvTitle;
    this.weekText1 = weekText1;
    this.weekText2 = weekText2;
    this.weekText3 = weekText3;
    this.weekText4 = weekText4;
    this.weekText5 = weekText5;
    this.weekText6 = weekText6;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_month_view; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    return new MonthViewBinding((ConstraintLayout) rootView,
        BindingViews.<RecyclerView>require(rootView, R.id.allEventListView),
        BindingViews.<CalendarView>require(rootView, R.id.calendarViewNew),
        BindingViews.<CardView>require(rootView, R.id.cvCurrentDate),
        BindingViews.<RecyclerView>require(rootView, R.id.eventListView),
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<LinearLayout>require(rootView, R.id.llNoData),
        BindingViews.<TextView>require(rootView, R.id.tvCurrentDate),
        BindingViews.<TextView>require(rootView, R.id.tvTitle),
        BindingViews.<TextView>require(rootView, R.id.weekText_1),
        BindingViews.<TextView>require(rootView, R.id.weekText_2),
        BindingViews.<TextView>require(rootView, R.id.weekText_3),
        BindingViews.<TextView>require(rootView, R.id.weekText_4),
        BindingViews.<TextView>require(rootView, R.id.weekText_5),
        BindingViews.<TextView>require(rootView, R.id.weekText_6));
  }
}
