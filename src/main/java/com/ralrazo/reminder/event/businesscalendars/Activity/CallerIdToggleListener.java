/*
 * Reacts to the caller ID switch in ActivitySetting by saving the new state through Preferences
 * and logging an analytics event.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.example.mycallstate.preferences.Preferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CallerIdToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySetting activity;

    public CallerIdToggleListener(ActivitySetting activitySetting) {
        this.activity = activitySetting;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        // The preference write is posted through runOnUiThread, while the analytics bundle below
        // is built right away on the calling thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                new Preferences(CallerIdToggleListener.this.activity).setCallerIdEnabled(isChecked);
            }
        });
        Bundle bundle = new Bundle();
        if (isChecked) {
            // The logged value is "0" when the feature is switched on and "1" when it is switched
            // off.
            bundle.putString("caller_id_feature", "0");
        } else {
            bundle.putString("caller_id_feature", "1");
        }
        // The same event name is passed for both states, and only the bundle value tells them
        // apart.
        FirebaseAnalytics.getInstance(this.activity).a(bundle, "caller_id_feature_off");
    }
}
