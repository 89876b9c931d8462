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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * View binding for two layouts: fragment_month_day_view (first constructor) and activity_country_holiday (second); fields of the other layout are null.
 */
public final class CalendarPageBinding {
  @NonNull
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
  public final TextView tvWeek1;
  public final TextView tvWeek2;
  public final TextView tvWeek3;
  public final TextView tvWeek4;
  public final TextView tvWeek5;
  public final TextView tvWeek6;
  public final TextView continueButton;
  public final RecyclerView list;
  public final ProgressBar progress;
  public final TextView titleText;
  public final LinearLayout toolbar;
  public final LinearLayout searchContainer;
  public final EditText searchEditText;
  public final EditText inputField;
  public final TextView clearButton;
  public final ImageView searchIcon;
  public final LinearLayout editLayout;
  public final LinearLayout titleLayout;

  public CalendarPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allEventListView, @NonNull CalendarView calendarViewNew, @NonNull RecyclerView eventListView, @NonNull LinearLayout llNoData, @NonNull LinearLayout loutCal, @NonNull RelativeLayout loutList, @NonNull TextView weekText1, @NonNull TextView weekText2, @NonNull TextView weekText3, @NonNull TextView weekText4, @NonNull TextView weekText5, @NonNull TextView weekText6) {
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
    this.tvWeek1 = weekText1;
    this.tvWeek2 = weekText2;
    this.tvWeek3 = weekText3;
    this.tvWeek4 = weekText4;
    this.tvWeek5 = weekText5;
    this.tvWeek6 = weekText6;
    this.continueButton = null;
    this.list = null;
    this.progress = null;
    this.titleText = null;
    this.toolbar = null;
    this.searchContainer = null;
    this.searchEditText = null;
    this.inputField = null;
    this.clearButton = null;
    this.searchIcon = null;
    this.editLayout = null;
    this.titleLayout = null;
  }

  public CalendarPageBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView banner, @NonNull TextView continueApp, @NonNull ImageView ivBack, @NonNull ImageView ivBackSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llToolbar, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView, @NonNull EditText searchCountry, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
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
    this.tvWeek1 = null;
    this.tvWeek2 = null;
    this.tvWeek3 = null;
    this.tvWeek4 = null;
    this.tvWeek5 = null;
    this.tvWeek6 = null;
    this.continueButton = continueApp;
    this.list = recyclerView;
    this.progress = progress;
    this.titleText = tvTitle;
    this.toolbar = llToolbar;
    this.searchContainer = llSearch;
    this.searchEditText = searchCountry;
    this.inputField = searchCountry;
    this.clearButton = tvCancel;
    this.searchIcon = ivSearch;
    this.editLayout = llSearch;
    this.titleLayout = llToolbar;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_month_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated fragment_month_day_view; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static CalendarPageBinding bind(@NonNull View rootView) {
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
