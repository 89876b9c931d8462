/*
 * Static analytics calls that write debug log lines, plus one shared flag for external launches.
 * Any of the launch-marking methods sets the flag before the app opens an outside screen;
 * consumeExternalLaunch is then called once on return to read the flag and clear it.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.app.Activity;
import android.util.Log;

/**
 * The app's analytics entry points. Events are only logged (no analytics SDK is linked). The
 * external-launch calls mark that the next return to the app comes from a screen the app opened
 * itself (browser, dialer, share sheet, settings), so that it is not counted as a fresh app start.
 */
public final class AnalyticsUtils {
    private static final String TAG = "AnalyticsUtils";
    /**
     * volatile makes a write on one thread visible to reads on other threads.
     */
    public static volatile boolean externalLaunchPending;

    private AnalyticsUtils() {
    }

    public static void logEvent(String name) {
        Log.d(TAG, "event " + name);
    }

    /**
     * Logs a fixed event name; the activity argument is not read.
     */
    public static void onItemSaved(Activity activity) {
        logEvent("item_saved");
    }

    public static void onGoalSaved(Activity activity) {
        logEvent("goal_saved");
    }

    public static void onEventSaved(Activity activity) {
        logEvent("event_saved");
    }

    public static void onExternalLaunch() {
        externalLaunchPending = true;
    }

    /** Returns whether an external launch was marked, and clears the mark. */
    public static boolean consumeExternalLaunch() {
        // Read then clear: the first call after a mark returns true and later calls return false
        // until the flag is marked again.
        boolean pending = externalLaunchPending;
        externalLaunchPending = false;
        return pending;
    }

    /**
     * Like the methods below it, this only sets the same flag through onExternalLaunch.
     */
    public static void markExternalLaunch() {
        onExternalLaunch();
    }

    public static void beforeExternalActivity() {
        onExternalLaunch();
    }

    public static void onExternalActivityLaunch() {
        onExternalLaunch();
    }

    public static void onExternalActivityStart() {
        onExternalLaunch();
    }

    // Before opening a browser.
    public static void a() {
        onExternalLaunch();
    }

    // Before opening a map.
    public static void logScreenView() {
        onExternalLaunch();
    }

    // Before the share sheet.
    public static void trackEvent() {
        onExternalLaunch();
    }

    // Before the dialer.
    public static void trackCallClick() {
        onExternalLaunch();
    }
}
