/*
 * Holds typed references to the nine views of activity_location, found once by bind after inflate
 * builds the tree. Two further fields, addressText and localityText, are second names for bound
 * views and are set in the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_location; addressText is locationAddress.
 */
public final class ActivityLocationBinding {
  /**
   * bind casts the root view to ConstraintLayout; a different root type throws ClassCastException.
   */
  public final ConstraintLayout rootView;
  public final TextView addCompleteAddress;
  public final TextView changeLocation;
  public final ImageView currentLocation;
  public final ImageView directionLocation;
  public final ImageView ivBack;
  public final TextView locationAddress;
  public final ImageView locationIcon;
  public final TextView locationTitle;
  public final ImageView sendLocation;
  public final TextView addressText;
  /**
   * Same object as locationTitle, so text set through either name shows in the one view.
   */
  public final TextView localityText;

  /**
   * Views arrive in the order bind passes them; the two aliases are derived, not passed.
   */
  public ActivityLocationBinding(ConstraintLayout rootView, TextView addCompleteAddress, TextView changeLocation, ImageView currentLocation, ImageView directionLocation, ImageView ivBack, TextView locationAddress, ImageView locationIcon, TextView locationTitle, ImageView sendLocation) {
    this.rootView = rootView;
    this.addCompleteAddress = addCompleteAddress;
    this.changeLocation = changeLocation;
    this.currentLocation = currentLocation;
    this.directionLocation = directionLocation;
    this.ivBack = ivBack;
    this.locationAddress = locationAddress;
    this.locationIcon = locationIcon;
    this.locationTitle = locationTitle;
    this.sendLocation = sendLocation;
    this.addressText = locationAddress;
    this.localityText = locationTitle;
  }

  /**
   * Returns rootView, the view to place on screen.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the layout parameters of the XML root unresolved and attaches nothing.
   */
  public static ActivityLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as the layout's own view; attachToParent
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_location; a missing view throws NullPointerException naming its id. */
  public static ActivityLocationBinding bind(View rootView) {
    // Each type argument makes the call site cast the found view, so an id that holds a view of
    // another class throws ClassCastException here.
    return new ActivityLocationBinding((ConstraintLayout) rootView,
        BindingViews.<TextView>require(rootView, R.id.addCompleteAddress),
        BindingViews.<TextView>require(rootView, R.id.changeLocation),
        BindingViews.<ImageView>require(rootView, R.id.currentLocation),
        BindingViews.<ImageView>require(rootView, R.id.directionLocation),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<TextView>require(rootView, R.id.locationAddress),
        BindingViews.<ImageView>require(rootView, R.id.locationIcon),
        BindingViews.<TextView>require(rootView, R.id.locationTitle),
        BindingViews.<ImageView>require(rootView, R.id.sendLocation));
  }
}
