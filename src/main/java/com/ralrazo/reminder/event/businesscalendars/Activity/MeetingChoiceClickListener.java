/*
 * Applies the option picked from the Constant.choiceOptions dialog to ActivityMeetingAdd. A pick
 * that matches the localized custom title opens a second dialog for a custom value, and its Done
 * button gets a MinutesInputClickListener that holds the same index. Any other pick is stored in
 * secondaryIndex and shown on screen at once.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;

import android.view.ViewGroup;
import android.view.Window;
import androidx.core.view.ViewCompat;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.utils.Constant;

import java.util.Arrays;

public final class MeetingChoiceClickListener implements DialogInterface.OnClickListener {
    private final ActivityMeetingAdd activity;

    public MeetingChoiceClickListener(ActivityMeetingAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The choice list is dismissed first, so the custom dialog does not open on top of it.
        dialogInterface.dismiss();
        // which must be a valid index into Constant.choiceOptions, or get throws
        // IndexOutOfBoundsException.
        String option = (String) Arrays.asList(Constant.choiceOptions).get(which);
        ActivityMeetingAdd activity = this.activity;
        // The match ignores case and compares with the string resource, so the options array must
        // hold that title text in the current language.
        if (option.equalsIgnoreCase(activity.getString(R.string.title_custom))) {
            // Let the user enter a custom value
            Dialog dialog = new Dialog(activity, R.style.WideDialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // A ColorDrawable of 0 is fully transparent, which lets the layout draw its own
                // background.
                dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            dialog.setContentView(R.layout.dialog_custom_alert);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.CENTER);
            }
            // Back presses and outside touches do not close the dialog; only its buttons act.
            dialog.setCancelable(false);
            View doneView = dialog.findViewById(R.id.actionDone);
            // The Done button is tinted with the activity's theme color.
            ColorStateList tint = ColorStateList.valueOf(activity.themeColor);
            ViewCompat.setBackgroundTintList(doneView, tint);
            dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.findViewById(R.id.actionDone).setOnClickListener(new MinutesInputClickListener(activity, dialog, which, 0));
            dialog.show();
            return;
        }
        // secondaryIndex is set only in this branch, so a custom pick leaves it unchanged in this
        // method.
        activity.secondaryIndex = which;
        activity.binding.choiceText.setText((CharSequence) Arrays.asList(Constant.choiceOptions).get(which));
        // The choice row is made visible (0 is View.VISIBLE) once a value is set.
        activity.binding.choiceLayout.setVisibility(0);
    }
}
