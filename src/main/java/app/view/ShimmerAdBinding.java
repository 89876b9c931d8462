/*
 * Holds the views of three layouts in one set of fields, with each constructor filling all nine
 * from its own layout in its own parameter order. Field types are broad enough to accept every
 * form; rootView is a ViewGroup and adView a FrameLayout because the forms pass CardViews, a
 * ConstraintLayout or a banner ad view. A field's concrete type depends on the constructor used;
 * for example, progressBar is a TextView in one form and a ProgressBar in the others.
 */
package app.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * Holds the views of several layouts; each constructor fills the fields for one of them.
 */
public final class ShimmerAdBinding {
  public final View cardView;

  public final ImageView icon;

  public final ViewGroup rootView;

  public final View recyclerView;

  public final View titleView;

  public final FrameLayout adView;

  public final View contentLayout;

  public final View subtitleView;

  public final View progressBar;

  /**
   * Card form: rootView and adView take CardViews, as cardView does; recyclerView holds an
   * ImageView and progressBar a TextView.
   */
  public ShimmerAdBinding(CardView cardView, ImageView icon, CardView rootView, ImageView recyclerView,
      TextView titleView, CardView adView, LinearLayout contentLayout, TextView subtitleView,
      TextView progressBar) {
    this.cardView = cardView;
    this.icon = icon;
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
  }

  /**
   * In this form contentLayout is an EditText and subtitleView a LinearLayout, so casts must
   * follow the constructor rather than the field names.
   */
  public ShimmerAdBinding(ConstraintLayout rootView, PhShimmerBannerAdView adView, EditText contentLayout,
      ImageView icon, ImageView cardView, ImageView titleView, LinearLayout subtitleView,
      ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public ShimmerAdBinding(ConstraintLayout rootView, RecyclerView recyclerView, PhShimmerBannerAdView adView,
      RelativeLayout contentLayout, CardView cardView, ImageView icon, ProgressBar progressBar,
      TextView titleView, TextView subtitleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.adView = adView;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
