/*
 * Holds the views of one row layout so adapters reach them without repeated lookups. Which fields
 * are set depends on the constructor, and layoutType records it: 1 fills icon, layout, name and
 * divider; 2 fills monthBanner, monthBannerImage, monthName and rvEvent; 3 fills eventName,
 * eventTime, icon and rootLayout. inflate and bind always build kind 1.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for three row layouts, told apart by layoutType: item_drawer_menu (1), list_item_agenda (2) and list_item_week_agenda (3); fields of the other layouts are null.
 */
public final class AgendaItemBinding {
  public final LinearLayout rootView;
  /**
   * These fields are not final because each constructor sets only its own group and leaves the
   * rest null. Code reading them should check layoutType first; icon is the one field kinds 1 and
   * 3 share.
   */
  public ImageView icon;
  public LinearLayout layout;
  public TextView name;
  public View divider;
  public ConstraintLayout monthBanner;
  public ImageView monthBannerImage;
  public TextView monthName;
  public RecyclerView rvEvent;
  public TextView eventName;
  public TextView eventTime;
  public LinearLayout rootLayout;
  public final int layoutType;

  public AgendaItemBinding(LinearLayout rootView, ImageView icon, LinearLayout layout, TextView name, View divider, int layoutType) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.name = name;
    this.divider = divider;
    this.layoutType = layoutType;
  }

  public AgendaItemBinding(LinearLayout rootView, ConstraintLayout monthBanner, ImageView monthBannerImage, TextView monthName, RecyclerView rvEvent, int layoutType) {
    this.rootView = rootView;
    this.monthBanner = monthBanner;
    this.monthBannerImage = monthBannerImage;
    this.monthName = monthName;
    this.rvEvent = rvEvent;
    this.layoutType = layoutType;
  }

  public AgendaItemBinding(LinearLayout rootView, TextView eventName, TextView eventTime, ImageView icon, LinearLayout rootLayout, int layoutType) {
    this.rootView = rootView;
    this.icon = icon;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.rootLayout = rootLayout;
    this.layoutType = layoutType;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AgendaItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static AgendaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates item_drawer_menu, so the result has layoutType 1. A given parent only
    // supplies layout parameters until addView attaches the root, and it must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated item_drawer_menu; a missing view throws NullPointerException naming its id. */
  public static AgendaItemBinding bind(View rootView) {
    // The root is cast to LinearLayout, and the final argument 1 marks the drawer-row kind.
    return new AgendaItemBinding((LinearLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.ivMenuIcon),
        BindingViews.<LinearLayout>require(rootView, R.id.llMain),
        BindingViews.<TextView>require(rootView, R.id.tvMenuName),
        BindingViews.<View>require(rootView, R.id.viewDivider), 1);
  }
}
