/*
 * Polls whether ActivityHome may draw overlays and relaunches ActivityHome once it can.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;

public final class OverlayPermissionPoller extends CountDownTimer {
    private final ActivityHome home;

    public OverlayPermissionPoller(ActivityHome home) {
        // Runs for 50000 ms with a 1 ms tick interval, so the check repeats as often as ticks
        // arrive, for up to 50 seconds.
        super(50000L, 1L);
        this.home = home;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Context context = this.home;
        // Restart the home screen as soon as the overlay permission has been granted
        if (Settings.canDrawOverlays(context)) {
            Intent intent = new Intent(context, ActivityHome.class);
            intent.setFlags(32768);
            context.startActivity(intent);
            // Cancelling stops further ticks, so the activity starts only once.
            cancel();
        }
    }
}
