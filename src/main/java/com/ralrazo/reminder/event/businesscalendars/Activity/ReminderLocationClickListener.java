/*
 * Handles two kinds of click on ActivityAddNewReminder, picked by an action code. Code 0 opens an
 * EventDialog seeded with the reminder's start date, time, alert and repeat, which reports back
 * through DateTimePickListener. Any other code opens ActivityLocation through the activity's
 * locationLauncher when a location permission is held, and otherwise asks for both location
 * permissions.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.dialog.EventDialog;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class ReminderLocationClickListener implements View.OnClickListener {
    private final int action;
    private final ActivityAddNewReminder activity;

    public ReminderLocationClickListener(ActivityAddNewReminder activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityAddNewReminder activity = this.activity;
        switch (this.action) {
            case 0:
                // Focus is cleared before the date and time dialog opens.
                activity.hideKeyboard();
                ClickDebouncer.debounceClick(view);
                new EventDialog(activity, activity.startDate, activity.startTime, activity.alert, activity.repeat, new DateTimePickListener(activity));
                return;
            default:
                activity.hideKeyboard();
                // checkSelfPermission returns 0 when a permission is granted, so this branch runs
                // only when neither coarse nor fine location is granted; either one alone is
                // enough to open the location screen.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0
                        && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0
                            && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                        // Both permissions are requested together, and request code 200 identifies
                        // this request in the permission result callback.
                        activity.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"}, 200);
                    }
                } else {
                    Intent intent = new Intent(activity, ActivityLocation.class);
                    // Launching through the registered launcher delivers the location screen's
                    // result back to the activity.
                    activity.locationLauncher.launch(intent);
                }
                return;
        }
    }
}
