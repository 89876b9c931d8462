/*
 * Recolors the meeting input field when its focus changes. On focus, the box tint and label take
 * the activity's themeColor; on losing focus, they go back to the fixed border and gray text
 * colors. themeColor is read on every change, so a new theme color shows at the next focus change.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.res.ColorStateList;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;

public final class MeetingFieldFocusListener implements View.OnFocusChangeListener {
    public final ActivityMeetingAdd activity;

    public MeetingFieldFocusListener(ActivityMeetingAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityMeetingAdd addActivity = activity;
        if (hasFocus) {
            addActivity.binding.inputBox.setBackgroundTintList(ColorStateList.valueOf(addActivity.themeColor));
            addActivity.binding.inputLabel.setTextColor(addActivity.themeColor);
            return;
        }
        addActivity.binding.inputBox.setBackgroundTintList(ColorStateList.valueOf(addActivity.getColor(R.color.addevent_edittext_border)));
        addActivity.binding.inputLabel.setTextColor(addActivity.getColor(R.color.text_gray212121_54));
    }
}
