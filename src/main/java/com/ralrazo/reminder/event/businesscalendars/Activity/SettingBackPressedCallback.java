/*
 * Back-press handler for ActivitySetting that decides where the user goes and what result is
 * returned when settings closes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

public final class SettingBackPressedCallback extends OnBackPressedCallback {
    public final ActivitySetting activity;

    public SettingBackPressedCallback(ActivitySetting activitySetting) {
        // Passing true enables the callback at once, so it handles back presses as soon as it is
        // registered.
        super(true);
        this.activity = activitySetting;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        ActivitySetting activitySetting = this.activity;
        // When the fromCaller extra is present, ActivityHome is started before finishing, and no
        // result is set on this path.
        if (activitySetting.getIntent().hasExtra("fromCaller")) {
            activitySetting.startActivity(new Intent(activitySetting, ActivityHome.class));
            activitySetting.finish();
        } else {
            // RESULT_OK (-1) is returned only when the wrap text flag is set. The flag is then
            // cleared, so the change is reported once.
            if (activitySetting.wrapTextEnabled) {
                activitySetting.wrapTextEnabled = false;
                activitySetting.setResult(-1);
            }
            activitySetting.finish();
        }
    }
}
