/*
 * Click listener that swaps which view is visible. Action 0 hides the holder's layout and shows
 * the calendar style root. Any other code shows the layout and hides the main binding's root
 * layout. Every lookup is null-checked, so a missing holder or view is skipped rather than
 * failing.
 */
package app.ui.callback;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

import app.view.CalendarStyleHolder;
import app.view.CallControlsHolder;
import app.view.MainScreenBinding2;

public final class ViewSwapListener implements android.view.View.OnClickListener {
    public final int action;
    public final CallControlsHolder viewHolder;

    @Override
    public final void onClick(View view) {
        // Holds the view the chosen action reveals or hides, and stays null when the holder or its
        // sub-holder is missing.
        View targetView = null;
        switch (action) {
            case 0: {
                int i = SetupFragmentReceiver.requestCode;
                if (viewHolder != null) {
                    View layout = viewHolder.layout;
                    if (layout != null) {
                        layout.setVisibility(View.GONE);
                    }
                }
                if (viewHolder != null) {
                    CalendarStyleHolder calendarStyle = viewHolder.calendarStyle;
                    if (calendarStyle != null) {
                        // ViewToggleListener action 0 undoes this, showing the layout again and
                        // hiding this root.
                        targetView = (ConstraintLayout) calendarStyle.root;
                    }
                }
                if (targetView != null) {
                    targetView.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                int i = SetupFragmentReceiver.requestCode;

                // Mirrors SetupToggleListener action 1, which hides the layout and shows the root
                // layout.
                if (viewHolder != null) {
                    View layout = viewHolder.layout;
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
                if (viewHolder != null) {
                    MainScreenBinding2 mainBinding = viewHolder.mainBinding;
                    if (mainBinding != null) {
                        targetView = mainBinding.rootLayout;
                    }
                }
                if (targetView != null) {
                    targetView.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    public ViewSwapListener(CallControlsHolder viewHolder, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
    }
}
