/*
 * Click listener whose action code picks the effect. Action 0 forwards the click to the holder's
 * action button. Any other code shows the content layout and hides the footer.
 */
package app.ui.callback;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

import app.view.CallControlsHolder;

public final class PerformClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final CallControlsHolder viewHolder;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = SetupFragmentReceiver.requestCode;
                // performClick also runs that button's own click listener.
                viewHolder.actionButton.performClick();
                return;
            }
            default: {
                // Neither the holder nor its main binding is null-checked in this branch.
                int i = SetupFragmentReceiver.requestCode;
                ((ConstraintLayout) viewHolder.mainBinding.contentLayout).setVisibility(View.VISIBLE);
                ((ConstraintLayout) viewHolder.mainBinding.footerLayout).setVisibility(View.GONE);
                return;
            }
        }
    }

    public PerformClickListener(CallControlsHolder viewHolder, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
    }
}
