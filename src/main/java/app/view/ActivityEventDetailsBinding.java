package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_event_details.
 */
public final class ActivityEventDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull public final ImageView actionDelete;
  @NonNull public final ImageView actionEdit;
  @NonNull public final TextView eventAlert;
  @NonNull public final TextView eventName;
  @NonNull public final TextView eventNotes;
  @NonNull public final TextView eventRepeat;
  @NonNull public final TextView eventTime;
  @NonNull public final ImageView holidayIcon;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivLocation;
  @NonNull public final ImageView ivNotes;
  @NonNull public final TextView location;
  @NonNull public final LinearLayout locationLayout;
  @NonNull public final TextView locationTag;
  @NonNull public final LinearLayout loutDetails;
  @NonNull public final LinearLayout loutLstHoliday;
  @NonNull public final ShapeableImageView mapPreview;
  @NonNull public final LinearLayout notesLayout;
  @NonNull public final TextView toolbarTitle;
  @NonNull public final TextView txtAllDay;

  public ActivityEventDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionDelete, @NonNull ImageView actionEdit, @NonNull TextView eventAlert, @NonNull TextView eventName, @NonNull TextView eventNotes, @NonNull TextView eventRepeat, @NonNull TextView eventTime, @NonNull ImageView holidayIcon, @NonNull ImageView ivBack, @NonNull ImageView ivLocation, @NonNull ImageView ivNotes, @NonNull TextView location, @NonNull LinearLayout locationLayout, @NonNull TextView locationTag, @NonNull LinearLayout loutDetails, @NonNull LinearLayout loutLstHoliday, @NonNull ShapeableImageView mapPreview, @NonNull LinearLayout notesLayout, @NonNull TextView toolbarTitle, @NonNull TextView txtAllDay) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionEdit = actionEdit;
    this.eventAlert = eventAlert;
    this.eventName = eventName;
    this.eventNotes = eventNotes;
    this.eventRepeat = eventRepeat;
    this.eventTime = eventTime;
    this.holidayIcon = holidayIcon;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivNotes = ivNotes;
    this.location = location;
    this.locationLayout = locationLayout;
    this.locationTag = locationTag;
    this.loutDetails = loutDetails;
    this.loutLstHoliday = loutLstHoliday;
    this.mapPreview = mapPreview;
    this.notesLayout = notesLayout;
    this.toolbarTitle = toolbarTitle;
    this.txtAllDay = txtAllDay;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an inflated activity_event_details; a missing view throws NullPointerException naming its id. */
  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    return new ActivityEventDetailsBinding((ConstraintLayout) rootView,
        BindingViews.<ImageView>require(rootView, R.id.actionDelete),
        BindingViews.<ImageView>require(rootView, R.id.actionEdit),
        BindingViews.<TextView>require(rootView, R.id.eventAlert),
        BindingViews.<TextView>require(rootView, R.id.eventName),
        BindingViews.<TextView>require(rootView, R.id.eventNotes),
        BindingViews.<TextView>require(rootView, R.id.eventRepeat),
        BindingViews.<TextView>require(rootView, R.id.eventTime),
        BindingViews.<ImageView>require(rootView, R.id.holidayIcon),
        BindingViews.<ImageView>require(rootView, R.id.ivBack),
        BindingViews.<ImageView>require(rootView, R.id.iv_location),
        BindingViews.<ImageView>require(rootView, R.id.iv_notes),
        BindingViews.<TextView>require(rootView, R.id.location),
        BindingViews.<LinearLayout>require(rootView, R.id.locationLayout),
        BindingViews.<TextView>require(rootView, R.id.locationTag),
        BindingViews.<LinearLayout>require(rootView, R.id.loutDetails),
        BindingViews.<LinearLayout>require(rootView, R.id.loutLstHoliday),
        BindingViews.<ShapeableImageView>require(rootView, R.id.mapPreview),
        BindingViews.<LinearLayout>require(rootView, R.id.notesLayout),
        BindingViews.<TextView>require(rootView, R.id.toolbarTitle),
        BindingViews.<TextView>require(rootView, R.id.txtAllDay));
  }
}
