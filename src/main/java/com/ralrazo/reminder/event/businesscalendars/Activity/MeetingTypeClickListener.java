package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import java.util.Arrays;

/**
 * Reacts to a choice in the alert-option list. Index i selects an entry of Constant.alertOptions.
 * The custom entry opens a minutes-entry dialog, and any other entry is stored on the activity and
 * saved right away.
 */
public final class MeetingTypeClickListener implements DialogInterface.OnClickListener {
    public final ActivityMeetingDetails activity;
    public MeetingTypeClickListener(ActivityMeetingDetails activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // Index i must lie within Constant.alertOptions, or get throws.
        String nameMeetingType = (String) Arrays.asList(Constant.alertOptions).get(i);
        ActivityMeetingDetails activity = this.activity;
        if (nameMeetingType.equalsIgnoreCase(activity.getString(R.string.title_custom))) {
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // requestFeature must run before setContentView, or the platform throws.
                // ColorDrawable(0) makes the window background transparent.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            dialog.setContentView(R.layout.dialog_custom_alert);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            // The dialog cannot be cancelled, so only Cancel or Done closes it.
            dialog.setCancelable(false);
            dialog.findViewById(R.id.actionCancel).setOnClickListener(new MeetingDialogDismissListener(dialog, 1));
            dialog.findViewById(R.id.actionDone).setOnClickListener(new MinutesInputClickListener(activity, dialog, i, 1));
            dialog.show();
        } else {
            // Both the index and its label are set before saveReminder runs.
            activity.index = i;
            activity.notification = (String) Arrays.asList(Constant.alertOptions).get(i);
            activity.saveReminder();
        }
    }
}
