/*
 * Applies the duration picked from the Constant.DURATIONS dialog to ActivityMeetingAdd. Picking
 * the custom title opens a dialog that cannot be cancelled, labelled with the minutes string, and
 * its Done button gets a SwitchClickListener built with 3. Any other pick stores its index in
 * defaultIndex and shows the option text in alertText.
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

public final class MeetingOptionClickListener implements DialogInterface.OnClickListener {
    private final ActivityMeetingAdd activity;

    public MeetingOptionClickListener(ActivityMeetingAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The list dialog is closed before any follow-up dialog is built.
        dialogInterface.dismiss();
        String[] options = Constant.DURATIONS;
        // which must be a valid index into Constant.DURATIONS, the list the duration dialog shows.
        String option = (String) Arrays.asList(options).get(which);
        ActivityMeetingAdd activity = this.activity;
        // The comparison ignores case and uses the localized custom title, so that title must
        // appear in DURATIONS in the same language.
        if (option.equalsIgnoreCase(activity.getString(R.string.title_custom))) {
            // Let the user enter a custom number of minutes
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            if (dialog.getWindow() != null) {
                // FEATURE_NO_TITLE has to be requested before setContentView, or
                // Android throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // A color of 0 gives the window a transparent background.
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            dialog.setContentView(R.layout.dialog_custom_alert);
            if (dialog.getWindow() != null) {
                // Full width, content height, and centred.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            // Back presses and outside touches do not close the dialog; only its buttons do.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.description)).setText(activity.getString(R.string.title_minutes));
            dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.findViewById(R.id.actionDone).setOnClickListener(new SwitchClickListener(3, activity, dialog));
            dialog.show();
            return;
        }
        // defaultIndex is set only for a preset duration, because the custom branch returns before
        // this line.
        activity.defaultIndex = which;
        activity.binding.alertText.setText((CharSequence) Arrays.asList(options).get(which));
    }
}
