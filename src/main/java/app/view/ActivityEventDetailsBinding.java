/*
 * Holds direct references to the views of activity_event_details, so each view is looked up only
 * once. inflate builds the tree without letting the inflater attach it, adds the root itself when
 * asked, and passes it to bind. bind resolves every child by id through BindingViews.require and
 * casts the root to ConstraintLayout, so the layout's top element must be one. Every field is
 * final and set once by the constructor, so each inflation needs its own binding.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * View binding for activity_event_details.
 */
public final class ActivityEventDetailsBinding {
  /**
   * The inflated top-level view, also returned by getRoot.
   */
  public final ConstraintLayout rootView;
  public final ImageView actionDelete;
  public final ImageView actionEdit;
  public final TextView eventAlert;
  public final TextView eventName;
  public final TextView eventNotes;
  public final TextView eventRepeat;
  public final TextView eventTime;
  public final ImageView holidayIcon;
  public final ImageView ivBack;
  public final ImageView ivLocation;
  public final ImageView ivNotes;
  public final TextView location;
  public final LinearLayout locationLayout;
  public final TextView locationTag;
  public final LinearLayout loutDetails;
  public final LinearLayout loutLstHoliday;
  public final ShapeableImageView mapPreview;
  public final LinearLayout notesLayout;
  public final TextView toolbarTitle;
  public final TextView txtAllDay;

  /**
   * Parameters come in the order bind supplies them; swapping two arguments of the same type still
   * compiles but binds the wrong views.
   */
  public ActivityEventDetailsBinding(ConstraintLayout rootView, ImageView actionDelete, ImageView actionEdit, TextView eventAlert, TextView eventName, TextView eventNotes, TextView eventRepeat, TextView eventTime, ImageView holidayIcon, ImageView ivBack, ImageView ivLocation, ImageView ivNotes, TextView location, LinearLayout locationLayout, TextView locationTag, LinearLayout loutDetails, LinearLayout loutLstHoliday, ShapeableImageView mapPreview, LinearLayout notesLayout, TextView toolbarTitle, TextView txtAllDay) {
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

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent and is attached nowhere.
   */
  public static ActivityEventDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  public static ActivityEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params while the inflater is kept from attaching. When
    // attachToParent is true the root is added below, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  /** Binds an inflated activity_event_details; a missing view throws NullPointerException naming its id. */
  public static ActivityEventDetailsBinding bind(View rootView) {
    // Java evaluates arguments left to right, so the first id in this list that is absent is the
    // one reported. The ids iv_location and iv_notes are snake_case while their fields are
    // camelCase.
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
