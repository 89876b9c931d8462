/*
 * Holds two row layouts' views in shared fields; each constructor keeps four views and drops the
 * rest. extraView is not set by either constructor and starts null.
 */
package app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of two row layouts; each constructor fills the fields for one of them.
 */
public final class SwitchRowBinding {
  public View extraView;

  public final View firstRow;

  public final View toggle;

  public final TextView titleView;

  public final TextView subtitleView;

  public SwitchRowBinding(LinearLayout rootLayout, ImageView firstRow,
      LinearLayout rowLayout, ImageView toggle, TextView titleView,
      TextView subtitleView) {
    // rootLayout and rowLayout are not stored. firstRow is an ImageView in this form and a
    // RecyclerView in the other.
    this.firstRow = firstRow;
    this.toggle = toggle;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public SwitchRowBinding(LinearLayout rootLayout, TextView titleView,
      TextView subtitleView, RecyclerView firstRow,
      Switch firstSwitch, Switch toggle) {
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstRow = firstRow;
    this.toggle = toggle;
  }
}
