/*
 * Holds the views of either the week-view screen or a meeting row, one layout per instance.
 * inflate builds the screen's view tree and hands it to bind, which looks up each child through
 * BindingViews and calls the first constructor. An instance for the meeting row comes only from
 * calling the second constructor with views found elsewhere. Whichever constructor runs, root ends
 * up pointing at the same view as rootView.
 */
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
  /**
   * Final and returned by getRoot; root is a non-final second reference to it, so reassigning root
   * does not change what getRoot returns.
   */
  public final View rootView;
  public ImageView ivBack;
  public TextView toolbarTitle;
  public WeekView weekView;
  public ImageView ivAdd;
  public RelativeLayout currentDateLayout;
  public CardView cvCurrentDate;
  public TextView tvCurrentDate;
  public TextView bgLineColor;
  public LinearLayout dayLayout;
  public TextView dayName;
  public ImageView ivMeeting;
  public TextView meetingName;
  public TextView meetingPeople;
  public TextView morePeopleCount;
  public LinearLayout peopleListLayout;
  public View root;

  public ActivityWeekViewBinding(ConstraintLayout rootView, ImageView ivBack, TextView toolbarTitle, WeekView weekView, ImageView ivAdd, RelativeLayout currentDateLayout, CardView cvCurrentDate, TextView tvCurrentDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbarTitle = toolbarTitle;
    this.weekView = weekView;
    this.ivAdd = ivAdd;
    this.currentDateLayout = currentDateLayout;
    this.cvCurrentDate = cvCurrentDate;
    this.tvCurrentDate = tvCurrentDate;
    this.root = rootView;
  }

  public ActivityWeekViewBinding(LinearLayout rootView, TextView bgLineColor, LinearLayout dayLayout, TextView dayName, ImageView ivMeeting, TextView meetingName, TextView meetingPeople, TextView morePeopleCount, LinearLayout peopleListLayout) {
    this.rootView = rootView;
    this.bgLineColor = bgLineColor;
    this.dayLayout = dayLayout;
    this.dayName = dayName;
    this.ivMeeting = ivMeeting;
    this.meetingName = meetingName;
    this.meetingPeople = meetingPeople;
    this.morePeopleCount = morePeopleCount;
    this.peopleListLayout = peopleListLayout;
    this.root = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to apply to, and the view is
   * left unattached.
   */
  public static ActivityWeekViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityWeekViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only lends layout params and the
    // returned view is the layout root that bind casts. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_week_view; a missing view throws NullPointerException naming its id. */
  public static ActivityWeekViewBinding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException first; the lookups then run in the listed order, and the first missing id
    // is the one reported.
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
