/*
 * Handles a choice in the notification picker of the meeting edit screen. Picking the custom entry
 * opens a minutes dialog whose done handler also receives the picked index. Any other entry stores
 * the index, shows its text and reveals the notification details row.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import java.util.Arrays;

public final class RepeatPickerListener implements DialogInterface.OnClickListener {
    public final ActivityMeetingEdit meetingEditActivity;

    public RepeatPickerListener(ActivityMeetingEdit meetingEditActivity) {
        this.meetingEditActivity = meetingEditActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // i indexes Constant.notificationOptions, so the list order must match the picker. The
        // custom entry is found by matching the localized custom title, ignoring case.
        if (Arrays.asList(Constant.notificationOptions).get(i).equalsIgnoreCase(meetingEditActivity.getString(R.string.title_custom))) {
            ActivityMeetingEdit meetingEditActivity2 = meetingEditActivity;
            Dialog dialog = new Dialog(meetingEditActivity2, R.style.WideDialog);
            // The window is null-checked before styling, and requestFeature runs before
            // setContentView, as Android requires.
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            dialog.setContentView(R.layout.dialog_custom_alert);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            dialog.setCancelable(false);
            dialog.findViewById(R.id.actionCancel).setOnClickListener(new MeetingDialogDismissListener(dialog, 2));
            // The done handler gets the activity, the dialog and the picked index i, so the custom
            // value can be tied to that option.
            dialog.findViewById(R.id.actionDone).setOnClickListener(new MinutesInputClickListener(meetingEditActivity2, dialog, i, 2));
            dialog.show();
            return;
        }
        // For a normal pick, the index and the label change together, and the details row becomes
        // visible on every such pick.
        meetingEditActivity.notificationIndex = i;
        meetingEditActivity.binding.notificationText.setText(Arrays.asList(Constant.notificationOptions).get(i));
        meetingEditActivity.binding.notificationDetails.setVisibility(View.VISIBLE);
    }
}
