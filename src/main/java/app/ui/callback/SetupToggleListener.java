/*
 * Click listener with three actions chosen by the action code. Action 0 flips the button row
 * between horizontal and vertical and re-anchors it in the constraint layout. Action 1 hides the
 * holder's layout and shows the main root layout. Any other code shows the content layout and
 * hides the footer.
 */
package app.ui.callback;

import android.animation.LayoutTransition;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralrazo.reminder.event.businesscalendars.caller.SetupFragmentReceiver;

import app.view.CallControlsHolder;
import app.view.MainScreenBinding2;

public final class SetupToggleListener implements android.view.View.OnClickListener {
    public final int action;
    public final CallControlsHolder viewHolder;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = SetupFragmentReceiver.requestCode;

                // Enables animated changes so the orientation and constraint changes below
                // animate. The layout must already have a LayoutTransition, because the result is
                // not null-checked.
                viewHolder.layout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
                View topAnchor = viewHolder.topAnchor;
                View startAnchor = viewHolder.startAnchor;
                View dividerView = viewHolder.dividerView;
                View toggleIcon = viewHolder.toggleIcon;
                ConstraintLayout layout = viewHolder.layout;
                LinearLayout buttonGroup = viewHolder.buttonGroup;
                // Switch the button row between horizontal and vertical arrangement.
                if (buttonGroup != null && buttonGroup.getOrientation() == LinearLayout.HORIZONTAL) {
                    if (toggleIcon != null) {
                        // A half turn of the icon marks the vertical state, and 0 marks
                        // horizontal.
                        toggleIcon.setRotation(180.0f);
                    }
                    buttonGroup.setOrientation(LinearLayout.VERTICAL);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                    // Cloning copies the layout's current constraints, so applying changes only
                    // the two connections set next.
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(layout);
                    // In the vertical arrangement, the right edges align with startAnchor and the
                    // row sits below topAnchor.
                    constraintSet.connect(buttonGroup.getId(), ConstraintSet.RIGHT, startAnchor.getId(), ConstraintSet.RIGHT);
                    constraintSet.connect(buttonGroup.getId(), ConstraintSet.TOP, topAnchor.getId(), ConstraintSet.BOTTOM);
                    constraintSet.applyTo(layout);
                } else {
                    // The horizontal arrangement restores the icon rotation and shows the divider
                    // again.
                    if (toggleIcon != null) {
                        toggleIcon.setRotation(0.0f);
                    }
                    if (buttonGroup != null) {
                        buttonGroup.setOrientation(LinearLayout.HORIZONTAL);
                    }
                    if (dividerView != null) {
                        dividerView.setVisibility(View.VISIBLE);
                    }

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(layout);
                    // The row's right edge goes to topAnchor's left and its top goes below
                    // startAnchor, swapping the anchor roles of the vertical case.
                    constraintSet.connect(buttonGroup.getId(), ConstraintSet.RIGHT, topAnchor.getId(), ConstraintSet.LEFT);
                    constraintSet.connect(buttonGroup.getId(), ConstraintSet.TOP, startAnchor.getId(), ConstraintSet.BOTTOM);
                    constraintSet.applyTo(layout);
                }
                return;
            }
            case 1: {
                int i = SetupFragmentReceiver.requestCode;

                // Every step of this action skips a null holder, layout, binding or root layout
                // instead of failing.
                if (viewHolder != null) {
                    View layout = viewHolder.layout;
                    if (layout != null) {
                        layout.setVisibility(View.GONE);
                    }
                }
                MainScreenBinding2 mainBinding;
                View rootLayout;
                if (viewHolder != null && (mainBinding = viewHolder.mainBinding) != null) {
                    rootLayout = mainBinding.rootLayout;
                } else {
                    rootLayout = null;
                }
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                // Same effect as the default action of PerformClickListener and
                // ViewToggleListener; the holder and its binding are not null-checked.
                int i = SetupFragmentReceiver.requestCode;

                ((ConstraintLayout) viewHolder.mainBinding.contentLayout).setVisibility(View.VISIBLE);
                ((ConstraintLayout) viewHolder.mainBinding.footerLayout).setVisibility(View.GONE);
                return;
            }
        }
    }

    public SetupToggleListener(CallControlsHolder viewHolder, int action) {
        this.action = action;
        this.viewHolder = viewHolder;
    }
}
