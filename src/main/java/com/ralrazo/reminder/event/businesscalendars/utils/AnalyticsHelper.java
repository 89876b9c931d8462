/*
 * Static forwarders to the matching AnalyticsUtils methods, adding nothing of their own.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

import android.app.Activity;

/** Another name for AnalyticsUtils' event calls. */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static void logEvent(String name) {
        AnalyticsUtils.logEvent(name);
    }

    /**
     * Only forwards; AnalyticsUtils.onEventSaved logs "event_saved".
     */
    public static void onEventSaved(Activity activity) {
        AnalyticsUtils.onEventSaved(activity);
    }
}
