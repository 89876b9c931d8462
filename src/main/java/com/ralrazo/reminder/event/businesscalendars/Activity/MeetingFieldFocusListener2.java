/*
 * Recolors a field's border tint and label on ActivityMeetingAdd to show focus, using the theme
 * color while the field is focused and fixed gray resources otherwise.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.res.ColorStateList;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.R;

public final class MeetingFieldFocusListener2 implements View.OnFocusChangeListener {
    private final ActivityMeetingAdd activity;

    public MeetingFieldFocusListener2(ActivityMeetingAdd activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivityMeetingAdd activity = this.activity;
        // The view passed in is not used, so the same binding views are recolored whichever view
        // changed focus.
        if (hasFocus) {
            activity.binding.fieldBorder.setBackgroundTintList(ColorStateList.valueOf(activity.themeColor));
            activity.binding.fieldLabel.setTextColor(activity.themeColor);
        } else {
            activity.binding.fieldBorder.setBackgroundTintList(ColorStateList.valueOf(activity.getColor(R.color.addevent_edittext_border)));
            activity.binding.fieldLabel.setTextColor(activity.getColor(R.color.text_gray212121_54));
        }
    }
}
