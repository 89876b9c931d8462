/*
 * Handles four settings rows, chosen by the action code. Action 0 opens the date and time
 * settings. Action 1 flips the toggle switch. Action 2 launches SettingActionTask in the
 * activity's lifecycle scope on a background dispatcher. Any other value passes a configured link
 * value, looked up by ConfigParams.linkParam, to a helper together with the activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import config.ConfigParams;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import tasks.SettingActionTask;

public final class SettingClickListener implements View.OnClickListener {

    public final int action;

    public final ActivitySetting settings;

    public SettingClickListener(ActivitySetting settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ActivitySetting settings = this.settings;
        switch (action) {
            case 0:
                settings.startActivity(new Intent(settings, ActivityDateTimeSettings.class));
                return;
            case 1:
                // setChecked notifies any OnCheckedChangeListener on the switch, so tapping the
                // row acts like tapping the switch.
                if (settings.binding.toggleSwitch.isChecked()) {
                    settings.binding.toggleSwitch.setChecked(false);
                    return;
                } else {
                    settings.binding.toggleSwitch.setChecked(true);
                    return;
                }
            case 2:
                int defaultMode2 = ActivitySetting.DEFAULT_MODE;
                com.zipoapps.premiumhelper.c_2.a().getClass();
                // Using the activity's lifecycle scope ties the task to the activity, so it is
                // cancelled when the activity is destroyed.
                CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settings), CoroutineDispatchers.background, null, new SettingActionTask(settings, null), 2);
                return;
            default:
                int defaultMode3 = ActivitySetting.DEFAULT_MODE;
                com.zipoapps.premiumhelper.util.w_2.o(settings, com.zipoapps.premiumhelper.d_2.a_2.a().i.h(ConfigParams.linkParam));
                return;
        }
    }
}
