/*
 * Handles a choice in the duration picker of the meeting edit screen. Picking the custom entry
 * opens a non-cancelable dialog that asks for minutes, with cancel and done handlers bound to it.
 * Any other entry stores its index and shows its text in the duration field.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import java.util.Arrays;

public final class ReminderPickerListener implements DialogInterface.OnClickListener {
    public final ActivityMeetingEdit activity;

    public ReminderPickerListener(ActivityMeetingEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // i indexes Constant.durationOptions, so the picker has to list those options in the same
        // order. The custom entry is found by comparing its text with the localized custom title,
        // ignoring case.
        if (Arrays.asList(Constant.durationOptions).get(i).equalsIgnoreCase(activity.getString(R.string.title_custom))) {
            ActivityMeetingEdit activity2 = activity;
            Dialog dialog = new Dialog(activity2, R.style.WideDialog);
            // getWindow can return null, so the no-title feature and transparent background are
            // applied only when a window exists. requestFeature runs before setContentView because
            // Android rejects it once content is set.
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            dialog.setContentView(R.layout.dialog_custom_alert);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            // Back presses and outside touches do not close the dialog, so the user leaves it
            // through its cancel or done button.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.description)).setText(activity2.getString(R.string.title_minutes));
            dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 1));
            dialog.findViewById(R.id.actionDone).setOnClickListener(new SwitchClickListener(4, activity2, dialog));
            dialog.show();
            return;
        }
        // For a normal pick, the index and the shown text are set together, so durationIndex
        // always matches the label.
        activity.durationIndex = i;
        ActivityMeetingEdit activity3 = activity;
        activity3.binding.durationText.setText(Arrays.asList(Constant.durationOptions).get(i));
    }
}
