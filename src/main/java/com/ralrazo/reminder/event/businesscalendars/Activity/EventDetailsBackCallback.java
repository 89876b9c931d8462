/*
 * Back handling for the event-details screen. When the app was bootstrapped straight into this
 * screen, it opens the home activity instead. Otherwise it hands the edited event back to the
 * caller if changes were made, then finishes.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import com.ralrazo.reminder.event.businesscalendars.MyApplication;

public final class EventDetailsBackCallback extends OnBackPressedCallback {
    public final ActivityEventDetails details;

    public EventDetailsBackCallback(ActivityEventDetails details) {
        super(true);
        this.details = details;
    }

    @Override
    public final void handleOnBackPressed() {
        if (MyApplication.isBootstrapped) {
            // The flag is cleared first, so only the first back press after a bootstrap launch
            // redirects to home.
            MyApplication.isBootstrapped = false;
            details.startActivity(new Intent(details, ActivityHome.class));
            details.finish();
        } else {
            if (details.eventUpdated) {
                // The result carries both the updated and the original event plus delete set to
                // false, so the caller receives the old and new state of the same event.
                Intent intent = new Intent();
                intent.putExtra("event_details", details.event);
                intent.putExtra("event_old_details", details.originalEvent);
                intent.putExtra("delete", false);
                details.setResult(Activity.RESULT_OK, intent);
                if (details.fromNotification) {
                    details.finish();
                } else {
                    details.finish();
                }
            } else if (details.fromNotification) {
                details.finish();
            } else {
                details.finish();
            }
            System.gc();
            Runtime.getRuntime().gc();
        }
    }
}
