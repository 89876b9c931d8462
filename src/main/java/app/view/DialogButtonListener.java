/*
 * Holds the views of two different layouts in one set of thirteen final fields, filled by
 * whichever constructor matches the layout. Several fields are typed broadly as View or ViewGroup
 * so that each constructor can store a different widget type in the same slot. A caller must know
 * which constructor built the object before casting such a field back to a concrete type.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class DialogButtonListener {
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final ViewGroup calendar;
	@NonNull
	public final ViewGroup bannerAd;

	@NonNull
	public final LinearLayout panel;

	@NonNull
	public final View toolbar;

	@NonNull
	public final View progress;

	/**
	 * The colon TextView in the first constructor and an EditText in the second; EditText extends
	 * TextView, so both fit this type.
	 */
	@NonNull
	public final TextView countText;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView footerText;

	@NonNull
	public final View divider;

	@NonNull
	public final View emptyView;

	/**
	 * Maps the calendar-style layout; dayName lands in divider and dateNum in progress, so these
	 * fields do not hold a divider or progress widget here.
	 */
	public DialogButtonListener(@NonNull LinearLayout container, @NonNull RecyclerView list,
			@NonNull CalendarView calendar, @NonNull RecyclerView bannerAd,
			@NonNull LinearLayout panel, @NonNull LinearLayout emptyView,
			@NonNull RelativeLayout toolbar,
			@NonNull TextView titleText,
			@NonNull TextView subtitleText,
			@NonNull TextView footerText,
			@NonNull TextView dayName, @NonNull TextView dateNum,
			@NonNull TextView colonTxt
	) {
		this.container = container;
		this.list = list;
		this.calendar = calendar;
		this.bannerAd = bannerAd;
		this.panel = panel;
		this.emptyView = emptyView;
		this.toolbar = toolbar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
		this.divider = dayName;
		this.progress = dateNum;
		this.countText = colonTxt;
	}

	/**
	 * Maps the layout with the banner ad and edit field. The root goes into calendar, and the left
	 * and right layouts go into container and panel; the detailBtn TextView becomes titleText.
	 */
	public DialogButtonListener(@NonNull ConstraintLayout container,
								 @NonNull PhShimmerBannerAdView bannerAd,
								 @NonNull TextView detailBtn,
								 @NonNull ImageView btn,
								 @NonNull ImageView cancelBtn,
								 @NonNull ImageView lv,
								 @NonNull LinearLayout llLeft,
								 @NonNull LinearLayout llRight,
								 @NonNull ProgressBar loader,
								 @NonNull RecyclerView rec,
								 @NonNull EditText edt,
								 @NonNull TextView titleTxt,
								 @NonNull TextView txtAds
	) {
		this.calendar = container;
		this.bannerAd = bannerAd;
		this.titleText = detailBtn;
		this.emptyView = btn;
		this.toolbar = cancelBtn;
		this.divider = lv;
		this.container = llLeft;
		this.panel = llRight;
		this.progress = loader;
		this.list = rec;
		this.countText = edt;
		this.subtitleText = titleTxt;
		this.footerText = txtAds;
	}

}
