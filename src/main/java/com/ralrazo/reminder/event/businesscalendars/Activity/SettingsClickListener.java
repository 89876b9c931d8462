/*
 * Click listener for the settings screen, where one class serves four rows chosen by a fixed code.
 * Codes 0 and 1 each make a premium-helper call and then open a screen. Code 2 makes a single
 * premium-helper call, and any other code opens the notification settings screen.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import actions.ActivityActions;
import screens.ScreenLauncher;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; codes 0, 1 and 2 have their own branches, and all others fall
     * to the default.
     */
    public final int action;
    public final ActivitySetting settingsActivity;

    public SettingsClickListener(ActivitySetting activitySetting, int action) {
        this.action = action;
        this.settingsActivity = activitySetting;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivitySetting activitySetting = this.settingsActivity;
        switch (action) {
            case 0: {
                com.zipoapps.premiumhelper.d_2.a_2.a();
                // Shown with this activity, the source name settings_screen and -1 as its
                // arguments.
                ScreenLauncher.Companion.show(activitySetting, "settings_screen", -1);
                return;
            }
            case 1: {
                com.zipoapps.premiumhelper.c_2.a().getClass();
                ActivityActions.open(activitySetting);
                return;
            }
            case 2: {
                com.zipoapps.premiumhelper.c_2.a_2.a(activitySetting);
                return;
            }
            default: {
                // An explicit intent, so the notification settings screen opens within this app.
                activitySetting.startActivity(new Intent(activitySetting, (Class<?>) ActivityNotificationSetting.class));
                return;
            }
        }
    }
}
