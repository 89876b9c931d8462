/*
 * Click listener that restores views. Action 0 shows the holder's layout and hides the calendar
 * style root. Any other code shows the content layout and hides the footer.
 */
package app.ui.callback;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

import app.view.CalendarStyleHolder;
import app.view.CallControlsHolder;

public final class ViewToggleListener implements android.view.View.OnClickListener {
    public final int action;
    public final CallControlsHolder viewHolder;

    @Override
    public final void onClick(View view) {


        switch (action) {
            case 0: {
                int i = SetupFragmentReceiver.requestCode;

                // This branch null-checks the holder and calendar style and skips any missing
                // view.
                if (viewHolder != null) {
                    View layout = viewHolder.layout;
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                }
                CalendarStyleHolder calendarStyle;
                View yearView;
                if (viewHolder != null && (calendarStyle = viewHolder.calendarStyle) != null) {
                    // The root is cast to ConstraintLayout, which throws ClassCastException if it
                    // is another view type.
                    yearView = (ConstraintLayout) calendarStyle.root;
                } else {
                    yearView = null;
                }
                if (yearView != null) {
                    yearView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                int i = SetupFragmentReceiver.requestCode;
                ((ConstraintLayout) viewHolder.mainBinding.contentLayout).setVisibility(View.VISIBLE);
                ((ConstraintLayout) viewHolder.mainBinding.footerLayout).setVisibility(View.GONE);
                return;
            }
        }
    }

    public ViewToggleListener(CallControlsHolder viewHolder, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
    }
}
