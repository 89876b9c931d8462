/*
 * Checks a minutes value typed into a reminder dialog and applies it to one of three meeting
 * screens, picked by the action code: 0 adds a meeting, 1 shows meeting details, any other value
 * edits a meeting. Each branch reads the dialog's edt_time field. Blank text gets one message;
 * text above 60 or text that won't parse gets another. On success the branch stores the
 * constructor's minutes value as the screen's selection index, shows or saves the "N minutes
 * before" text, hides the keyboard and dismisses the dialog.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public final class MinutesInputClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Becomes the screen's selection index on success; the typed number only feeds the displayed
     * text, so the two values are set separately.
     */
    public final int minutes;
    public final BaseLocaleActivity activity;
    public final int action;

    /**
     * The activity must suit the action, because onClick casts it per branch; for example, action
     * 0 paired with a details screen throws ClassCastException.
     */
    public MinutesInputClickListener(BaseLocaleActivity activity, Dialog dialog, int minutes, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.minutes = minutes;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ActivityMeetingAdd meetingAdd = (ActivityMeetingAdd) this.activity;
                Dialog dialog = this.dialog;
                int minutes = this.minutes;
                ArrayList arrayList = ActivityMeetingAdd.availabilityTimes;
                EditText editText = (EditText) dialog.findViewById(R.id.edt_time);
                // Because of the trim, a field holding only spaces counts as blank and gets the
                // enter-minutes message rather than the range message.
                if (editText.getText().toString().trim().isEmpty()) {
                    Snackbar.make(meetingAdd.binding.rootLayout, meetingAdd.getString(R.string.enter_minutes), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // parseInt throws on text such as "5.5" or a number beyond int range, and the
                    // catch below turns that into the 0-60 message.
                    int parseInt = Integer.parseInt(editText.getText().toString().trim());

                    // Only the upper limit is tested here: "15" sets "15 minutes before", while
                    // "61" falls through to the range message.
                    if (parseInt <= 60) {
                        // The constructor's minutes value, not the typed number, goes into
                        // secondaryIndex.
                        meetingAdd.secondaryIndex = minutes;
                        meetingAdd.binding.tvReminder.setText(parseInt + " " + meetingAdd.getString(R.string.minutes_before));
                        // The keyboard is hidden before the dismiss, while the field still belongs
                        // to a showing window.
                        meetingAdd.hideKeyboard(editText);
                        dialog.dismiss();
                        return;
                    }
                    Snackbar.make(meetingAdd.binding.rootLayout, meetingAdd.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    // Any exception in the block ends up here, not only a parse failure, and it is
                    // printed and shown as the range message.
                    e.printStackTrace();
                    Snackbar.make(meetingAdd.binding.rootLayout, meetingAdd.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                ActivityMeetingDetails activityMeetingDetails = (ActivityMeetingDetails) this.activity;
                Dialog dialog2 = this.dialog;
                int minutes2 = this.minutes;
                int i = ActivityMeetingDetails.DEFAULT_VALUE;
                EditText editText2 = (EditText) dialog2.findViewById(R.id.edt_time);
                if (editText2.getText().toString().trim().isEmpty()) {
                    Snackbar.make(activityMeetingDetails.binding.root, activityMeetingDetails.getString(R.string.enter_minutes), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                try {
                    int parseInt2 = Integer.parseInt(editText2.getText().toString().trim());

                    if (parseInt2 <= 60) {
                        // As in the add branch, the index takes the constructor's minutes value
                        // rather than the typed number.
                        activityMeetingDetails.index = minutes2;
                        // The inner try means a failure in the service lookup, the cast or the
                        // hide call is only printed, and the text update and saveReminder still
                        // run.
                        try {
                            ((InputMethodManager) activityMeetingDetails.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText2.getWindowToken(), 0);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // The text is set before dismissing, and saveReminder then stores and shows it.
                        // Swapping those two lines would show the old value.
                        activityMeetingDetails.notification = parseInt2 + " " + activityMeetingDetails.getString(R.string.minutes_before);
                        dialog2.dismiss();
                        activityMeetingDetails.saveReminder();
                        return;
                    }
                    Snackbar.make(activityMeetingDetails.binding.root, activityMeetingDetails.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Snackbar.make(activityMeetingDetails.binding.root, activityMeetingDetails.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Same flow as the add branch, but for the edit screen, storing the selection in
                // notificationIndex.
                ActivityMeetingEdit meetingEdit = (ActivityMeetingEdit) this.activity;
                Dialog dialog3 = this.dialog;
                int minutes3 = this.minutes;
                List<Meeting.AvailibilityTime> list = ActivityMeetingEdit.availabilityTimes;
                EditText editText3 = (EditText) dialog3.findViewById(R.id.edt_time);
                if (editText3.getText().toString().trim().isEmpty()) {
                    Snackbar.make(meetingEdit.binding.rootLayout, meetingEdit.getString(R.string.enter_minutes), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                try {
                    int parseInt3 = Integer.parseInt(editText3.getText().toString().trim());

                    if (parseInt3 <= 60) {
                        meetingEdit.notificationIndex = minutes3;
                        meetingEdit.binding.tvReminder.setText(parseInt3 + " " + meetingEdit.getString(R.string.minutes_before));
                        meetingEdit.hideKeyboard(editText3);
                        dialog3.dismiss();
                        return;
                    }
                    Snackbar.make(meetingEdit.binding.rootLayout, meetingEdit.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    Snackbar.make(meetingEdit.binding.rootLayout, meetingEdit.getString(R.string.enter_0_60_min), Snackbar.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
