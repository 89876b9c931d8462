/*
 * Closes the given dialog when the view is clicked.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.view.View;

public final class MeetingDialogDismissListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;

    public MeetingDialogDismissListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // All three branches, for 0, 1 and any other index, call dismiss. The index therefore
        // never changes what the click does.
        switch (index) {
            case 0: {
                dialog.dismiss();
                break;
            }

            case 1: {
                dialog.dismiss();
                break;
            }

            default:
                dialog.dismiss();
                break;
        }
    }
}
