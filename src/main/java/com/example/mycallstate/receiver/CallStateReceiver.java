/*
 * Measures how long a call was off the hook and, when the phone returns to idle, opens
 * CallerActivity with that length in seconds. A call that only rings and goes idle never sets the
 * start time, so it opens nothing.
 */
package com.example.mycallstate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.mycallstate.activity.CallerActivity;
import com.example.mycallstate.preferences.Preferences;

/**
 * Watches the phone state (needs READ_PHONE_STATE) and opens the after-call screen when a call
 * that was answered or made ends, if the user keeps the feature on and the app may draw over
 * other apps (needed to start a screen from the background).
 */
public final class CallStateReceiver extends BroadcastReceiver {
    /**
     * Static because each broadcast gets a new receiver object. It lasts only while the process
     * lives, and 0 means no call is timed.
     */
    private static long offHookAt;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // Only the first off-hook time is kept, so a repeated off-hook notice does not restart
            // the count.
            if (offHookAt == 0) offHookAt = android.os.SystemClock.elapsedRealtime();
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state) && offHookAt != 0) {
            // Truncated to whole seconds: 125,900 ms becomes 125.
            int duration = (int) ((android.os.SystemClock.elapsedRealtime() - offHookAt) / 1000);
            // Reset before the checks, so a call that ends while the feature is off does not carry
            // into the next one.
            offHookAt = 0;
            if (new Preferences(context).isCallerIdEnabled() && Settings.canDrawOverlays(context)) {
                // NEW_TASK is needed to start an activity from a receiver's context.
                context.startActivity(new Intent(context, CallerActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("duration", duration));
            }
        }
    }
}
