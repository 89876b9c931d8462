/*
 * Holds no state; callers of either class run the same AnalyticsUtils code.
 */
package com.ralrazo.reminder.event.businesscalendars.utils;

/** Another name for AnalyticsUtils.onExternalLaunch. */
public final class ExternalLaunchGuard {
    private ExternalLaunchGuard() {
    }

    public static void onExternalLaunch() {
        AnalyticsUtils.onExternalLaunch();
    }
}
