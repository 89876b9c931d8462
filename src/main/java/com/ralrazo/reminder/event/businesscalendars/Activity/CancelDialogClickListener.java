/*
 * Cancels the dialog whose button was clicked, whichever button it was, since which is ignored.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
