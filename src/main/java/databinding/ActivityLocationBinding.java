package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.view.BindingViews;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_location; addressText is locationAddress.
 */
public final class ActivityLocationBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final TextView addCompleteAddress;
  @NonNull public final TextView changeLocation;
  @NonNull public final ImageView currentLocation;
  @NonNull public final ImageView directionLocation;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView locationAddress;
  @NonNull public final ImageView locationIcon;
  @NonNull public final TextView locationTitle;
  @NonNull public final ImageView sendLocation;
  public final TextView addressText;

  public ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addCompleteAddress, @NonNull TextView changeLocation, @NonNull ImageView currentLocation, @NonNull ImageView directionLocation, @NonNull ImageView ivBack, @NonNull TextView locationAddress, @NonNull ImageView locationIcon, @NonNull TextView locationTitle, @NonNull ImageView sendLocation) {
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
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_location; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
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
