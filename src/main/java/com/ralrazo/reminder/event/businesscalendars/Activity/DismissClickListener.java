/*
 * Click listener that dismisses the dialog it was built with. Every branch of the switch,
 * including the default, calls dismiss() on that dialog. Callers can therefore pass any type
 * value, as TaskEditClickListener2 does with 1 and 3, and get the same visible result.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.view.View;

import app.dialog.CategoryDialog;

public final class DismissClickListener implements View.OnClickListener
{
    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int type)
    {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        final Dialog dialog = this.dialog;
        switch (this.type) {
            case 0 -> {
                ActivityAddNewEvent.OnEventSelectedListener eventlistener = ActivityAddNewEvent.eventCallback;
                dialog.dismiss();
            }
            case 1 -> {
                ActivityTaskEdit.DetailsHost detailsHost = ActivityTaskEdit.detailsHost;
                dialog.dismiss();
            }
            case 2 -> {
                int color = CategoryDialog.selectedColor;
                dialog.dismiss();
            }
            // Types outside 0 to 2 land here, such as the 3 used for the calendar dialog's Cancel
            // button.
            default -> dialog.dismiss();
        }
    }
}
