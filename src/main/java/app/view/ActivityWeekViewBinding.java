package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.alamkanak.weekview.WeekView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for two layouts: activity_week_view (first constructor, inflate) and list_item_meeting (second); fields of the other layout are null.
 */
public final class ActivityWeekViewBinding {
  public final View rootView;
  public final ImageView ivBack;
  public final TextView toolbarTitle;
  public final WeekView weekView;
  public final ImageView ivAdd;
  public final RelativeLayout currentDateLayout;
  public final CardView cvCurrentDate;
  public final TextView tvCurrentDate;
  public final TextView bgLineColor;
  public final LinearLayout dayLayout;
  public final TextView dayName;
  public final ImageView ivMeeting;
  public final TextView meetingName;
  public final TextView meetingPeople;
  public final TextView morePeopleCount;
  public final LinearLayout peopleListLayout;
  public final View root;
  public final LinearLayout containerLayout;

  public ActivityWeekViewBinding(ConstraintLayout rootView, ImageView ivBack, TextView toolbarTitle, WeekView weekView, ImageView ivAdd, RelativeLayout currentDateLayout, CardView cvCurrentDate, TextView tvCurrentDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
    this.weekView = weekView;
    this.ivAdd = ivAdd;
    this.currentDateLayout = currentDateLayout;
    this.cvCurrentDate = cvCurrentDate;
    this.tvCurrentDate = tvCurrentDate;
    this.bgLineColor = null;
    this.dayLayout = null;
    this.dayName = null;
    this.ivMeeting = null;
    this.meetingName = null;
    this.meetingPeople = null;
    this.morePeopleCount = null;
    this.peopleListLayout = null;
    this.root = rootView;
    this.containerLayout = null;
  }

  public ActivityWeekViewBinding(LinearLayout rootView, TextView bgLineColor, LinearLayout dayLayout, TextView dayName, ImageView ivMeeting, TextView meetingName, TextView meetingPeople, TextView morePeopleCount, LinearLayout peopleListLayout) {
    this.rootView = rootView;
    this.ivBack = null;
    this.toolbarTitle = null;
    this.weekView = null;
    this.ivAdd = null;
    this.currentDateLayout = null;
    this.cvCurrentDate = null;
    this.tvCurrentDate = null;
    this.bgLineColor = bgLineColor;
    this.dayLayout = dayLayout;
    this.dayName = dayName;
    this.ivMeeting = ivMeeting;
    this.meetingName = meetingName;
    this.meetingPeople = meetingPeople;
    this.morePeopleCount = morePeopleCount;
    this.peopleListLayout = peopleListLayout;
    this.root = rootView;
    this.containerLayout = peopleListLayout;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityWeekViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityWeekViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_week_view; a missing view throws NullPointerException naming its id. */
  public static ActivityWeekViewBinding bind(View rootView) {
    return new ActivityWeekViewBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<TextView>require(rootView, R.id.toolbarTitle),
        BindingViews.<WeekView>require(rootView, R.id.weekView),
        BindingViews.<ImageView>require(rootView, R.id.ivAdd),
        BindingViews.<RelativeLayout>require(rootView, R.id.currentDateLayout),
        BindingViews.<CardView>require(rootView, R.id.cvCurrentDate),
        BindingViews.<TextView>require(rootView, R.id.tvCurrentDate));
  }
}
