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
  public final View rootView;
  public final RecyclerView allEventListView;
  public final CalendarView calendarViewNew;
  public final RecyclerView eventListView;
  public final LinearLayout llNoData;
  public final LinearLayout loutCal;
  public final RelativeLayout loutList;
  public final TextView weekText1;
  public final TextView weekText2;
  public final TextView weekText3;
  public final TextView weekText4;
  public final TextView weekText5;
  public final TextView weekText6;
  public final PhShimmerBannerAdView banner;
  public final TextView continueApp;
  public final ImageView ivBack;
  public final ImageView ivBackSearch;
  public final ImageView ivSearch;
  public final LinearLayout llSearch;
  public final LinearLayout llToolbar;
  public final ProgressBar progress;
  public final RecyclerView recyclerView;
  public final EditText searchCountry;
  public final TextView tvCancel;
  public final TextView tvTitle;
  public final CalendarView calendar;
  public final CalendarView calendarView;
  public final TextView tvWeek1;
  public final TextView tvWeek2;
  public final TextView tvWeek3;
  public final TextView tvWeek4;
  public final TextView tvWeek5;
  public final TextView tvWeek6;
  public final TextView continueButton;
  public final RecyclerView list;
  public final RecyclerView rvHolidays;
  public final ProgressBar progressBar;
  public final TextView titleText;
  public final ImageView emptyView;
  public final TextView subtitleText;
  public final ImageView toolbar;
  public final ImageView divider;
  public final EditText countText;
  public final EditText searchInput;
  public final EditText inputField;
  public final EditText editName;
  public final EditText searchEditText;
  public final LinearLayout searchContainer;
  public final LinearLayout searchBar;
  public final LinearLayout editLayout;
  public final LinearLayout contentContainer;
  public final LinearLayout titleBar;
  public final LinearLayout titleLayout;
  public final TextView clearButton;
  public final ImageView searchIcon;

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
    this.banner = null;
    this.continueApp = null;
    this.ivBack = null;
    this.ivBackSearch = null;
    this.ivSearch = null;
    this.llSearch = null;
    this.llToolbar = null;
    this.progress = null;
    this.recyclerView = null;
    this.searchCountry = null;
    this.tvCancel = null;
    this.tvTitle = null;
    this.calendar = calendarViewNew;
    this.calendarView = calendarViewNew;
    this.tvWeek1 = weekText1;
    this.tvWeek2 = weekText2;
    this.tvWeek3 = weekText3;
    this.tvWeek4 = weekText4;
    this.tvWeek5 = weekText5;
    this.tvWeek6 = weekText6;
    this.continueButton = null;
    this.list = null;
    this.rvHolidays = null;
    this.progressBar = null;
    this.titleText = null;
    this.emptyView = null;
    this.subtitleText = null;
    this.toolbar = null;
    this.divider = null;
    this.countText = null;
    this.searchInput = null;
    this.inputField = null;
    this.editName = null;
    this.searchEditText = null;
    this.searchContainer = null;
    this.searchBar = null;
    this.editLayout = null;
    this.contentContainer = null;
    this.titleBar = null;
    this.titleLayout = null;
    this.clearButton = null;
    this.searchIcon = null;
  }

  public CalendarPageBinding(ConstraintLayout rootView, PhShimmerBannerAdView banner, TextView continueApp, ImageView ivBack, ImageView ivBackSearch, ImageView ivSearch, LinearLayout llSearch, LinearLayout llToolbar, ProgressBar progress, RecyclerView recyclerView, EditText searchCountry, TextView tvCancel, TextView tvTitle) {
    this.rootView = rootView;
    this.allEventListView = null;
    this.calendarViewNew = null;
    this.eventListView = null;
    this.llNoData = null;
    this.loutCal = null;
    this.loutList = null;
    this.weekText1 = null;
    this.weekText2 = null;
    this.weekText3 = null;
    this.weekText4 = null;
    this.weekText5 = null;
    this.weekText6 = null;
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
    this.calendar = null;
    this.calendarView = null;
    this.tvWeek1 = null;
    this.tvWeek2 = null;
    this.tvWeek3 = null;
    this.tvWeek4 = null;
    this.tvWeek5 = null;
    this.tvWeek6 = null;
    this.continueButton = continueApp;
    this.list = recyclerView;
    this.rvHolidays = recyclerView;
    this.progressBar = progress;
    this.titleText = tvTitle;
    this.emptyView = ivBack;
    this.subtitleText = tvCancel;
    this.toolbar = ivBackSearch;
    this.divider = ivSearch;
    this.countText = searchCountry;
    this.searchInput = searchCountry;
    this.inputField = searchCountry;
    this.editName = searchCountry;
    this.searchEditText = searchCountry;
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


  public static CalendarPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated fragment_month_day_view; a missing view throws NullPointerException naming its id. */
  public static CalendarPageBinding bind(View rootView) {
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
