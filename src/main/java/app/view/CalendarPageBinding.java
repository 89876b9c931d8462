/*
 * Holds the views of either the month/day calendar page or the country-holiday screen, with many
 * fields that are only extra names for the same view objects. inflate and bind always build the
 * calendar page through the first constructor; a holiday-screen instance comes only from calling
 * the second constructor with views found elsewhere. Each constructor fills its own fields and
 * their aliases, so a caller must read only names that belong to the layout it bound.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * View binding for two layouts: fragment_month_day_view (first constructor) and activity_country_holiday (second); fields of the other layout are null.
 */
public final class CalendarPageBinding {
  /**
   * The only final field; getRoot returns it whichever constructor ran.
   */
  public final View rootView;
  public RecyclerView allEventListView;
  public CalendarView calendarViewNew;
  public RecyclerView eventListView;
  public LinearLayout llNoData;
  public LinearLayout loutCal;
  public RelativeLayout loutList;
  public TextView weekText1;
  public TextView weekText2;
  public TextView weekText3;
  public TextView weekText4;
  public TextView weekText5;
  public TextView weekText6;
  public PhShimmerBannerAdView banner;
  public TextView continueApp;
  public ImageView ivBack;
  public ImageView ivBackSearch;
  public ImageView ivSearch;
  public LinearLayout llSearch;
  public LinearLayout llToolbar;
  public ProgressBar progress;
  public RecyclerView recyclerView;
  public EditText searchCountry;
  public TextView tvCancel;
  public TextView tvTitle;
  /**
   * calendar and calendarView refer to the same CalendarView as calendarViewNew, and tvWeek1 to
   * tvWeek6 refer to the same TextViews as weekText1 to weekText6. A change made to the view
   * through one name shows through the other. These fields are not final, though, so reassigning
   * one leaves its aliases pointing at the old view.
   */
  public CalendarView calendar;
  public CalendarView calendarView;
  public TextView tvWeek1;
  public TextView tvWeek2;
  public TextView tvWeek3;
  public TextView tvWeek4;
  public TextView tvWeek5;
  public TextView tvWeek6;
  /**
   * Aliases filled by the second constructor; each refers to one of its twelve views, so several
   * names can change the same widget.
   */
  public TextView continueButton;
  public RecyclerView list;
  public RecyclerView rvHolidays;
  public ProgressBar progressBar;
  public TextView titleText;
  public ImageView emptyView;
  public TextView subtitleText;
  public ImageView toolbar;
  public ImageView divider;
  public EditText countText;
  public EditText searchInput;
  public EditText inputField;
  public EditText editName;
  public EditText searchEditText;
  public LinearLayout searchContainer;
  public LinearLayout searchBar;
  public LinearLayout editLayout;
  public LinearLayout contentContainer;
  public LinearLayout titleBar;
  public LinearLayout titleLayout;
  public TextView clearButton;
  public ImageView searchIcon;

  /**
   * Used by bind; leaves the holiday-screen fields and their aliases null.
   */
  public CalendarPageBinding(LinearLayout rootView, RecyclerView allEventListView, CalendarView calendarViewNew, RecyclerView eventListView, LinearLayout llNoData, LinearLayout loutCal, RelativeLayout loutList, TextView weekText1, TextView weekText2, TextView weekText3, TextView weekText4, TextView weekText5, TextView weekText6) {
    this.rootView = rootView;
    this.allEventListView = allEventListView;
    this.calendarViewNew = calendarViewNew;
    this.eventListView = eventListView;
    this.llNoData = llNoData;
    this.loutCal = loutCal;
    this.loutList = loutList;
    this.weekText1 = weekText1;
    this.weekText2 = weekText2;
    this.weekText3 = weekText3;
    this.weekText4 = weekText4;
    this.weekText5 = weekText5;
    this.weekText6 = weekText6;
    this.calendar = calendarViewNew;
    this.calendarView = calendarViewNew;
    this.tvWeek1 = weekText1;
    this.tvWeek2 = weekText2;
    this.tvWeek3 = weekText3;
    this.tvWeek4 = weekText4;
    this.tvWeek5 = weekText5;
    this.tvWeek6 = weekText6;
  }

  /**
   * Takes a ConstraintLayout root, unlike the calendar page's LinearLayout, so bind cannot produce
   * this shape.
   */
  public CalendarPageBinding(ConstraintLayout rootView, PhShimmerBannerAdView banner, TextView continueApp, ImageView ivBack, ImageView ivBackSearch, ImageView ivSearch, LinearLayout llSearch, LinearLayout llToolbar, ProgressBar progress, RecyclerView recyclerView, EditText searchCountry, TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.continueApp = continueApp;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchCountry = searchCountry;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    // Each alias follows the argument it is given: continueButton is continueApp, list and
    // rvHolidays are recyclerView, progressBar is progress and titleText is tvTitle.
    this.continueButton = continueApp;
    this.list = recyclerView;
    this.rvHolidays = recyclerView;
    this.progressBar = progress;
    this.titleText = tvTitle;
    // emptyView is the ivBack image, toolbar is ivBackSearch, and divider and searchIcon are both
    // ivSearch; hiding emptyView therefore hides the back button.
    this.emptyView = ivBack;
    this.subtitleText = tvCancel;
    this.toolbar = ivBackSearch;
    this.divider = ivSearch;
    // Five names refer to the one searchCountry field, so text set through any of them is the text
    // of all.
    this.countText = searchCountry;
    this.searchInput = searchCountry;
    this.inputField = searchCountry;
    this.editName = searchCountry;
    this.searchEditText = searchCountry;
    // searchContainer, searchBar and editLayout are llSearch; contentContainer, titleBar and
    // titleLayout are llToolbar; subtitleText and clearButton are tvCancel.
    this.searchContainer = llSearch;
    this.searchBar = llSearch;
    this.editLayout = llSearch;
    this.contentContainer = llToolbar;
    this.titleBar = llToolbar;
    this.titleLayout = llToolbar;
    this.clearButton = tvCancel;
    this.searchIcon = ivSearch;
  }

  public View getRoot() {
    return rootView;
  }

  public static CalendarPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  public static CalendarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts; a parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_month_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated fragment_month_day_view; a missing view throws NullPointerException naming its id. */
  public static CalendarPageBinding bind(View rootView) {
    // Casts to LinearLayout first, so a ConstraintLayout root like the holiday screen's fails with
    // ClassCastException before any lookup. The lookups then run in the listed order, with
    // weekText_1 to weekText_6 last.
    return new CalendarPageBinding((LinearLayout) rootView,
        BindingViews.<RecyclerView>require(rootView, R.id.allEventListView),
        BindingViews.<CalendarView>require(rootView, R.id.calendarViewNew),
        BindingViews.<RecyclerView>require(rootView, R.id.eventListView),
        BindingViews.<LinearLayout>require(rootView, R.id.llNoData),
        BindingViews.<LinearLayout>require(rootView, R.id.lout_cal),
        BindingViews.<RelativeLayout>require(rootView, R.id.lout_list),
        BindingViews.<TextView>require(rootView, R.id.weekText_1),
        BindingViews.<TextView>require(rootView, R.id.weekText_2),
        BindingViews.<TextView>require(rootView, R.id.weekText_3),
        BindingViews.<TextView>require(rootView, R.id.weekText_4),
        BindingViews.<TextView>require(rootView, R.id.weekText_5),
        BindingViews.<TextView>require(rootView, R.id.weekText_6));
  }
}
