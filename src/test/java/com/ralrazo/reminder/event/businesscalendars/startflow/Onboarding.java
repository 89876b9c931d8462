/*
 * Shared helpers for the start-flow tests. next idles the main looper, takes the next started
 * intent and checks its class. follow builds the expected activity from that same intent so its
 * extras arrive. answer plays the user's reply to the latest permission request. prefs opens the
 * app-named preferences file where flags such as ShowIntroScreen and Language are checked.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Small steps the start-flow tests share: the app's preferences, following a started screen, answering a permission prompt. */
final class Onboarding {
    private Onboarding() {
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE. The file name is the app's package name, separate from the
        // default preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.ralrazo.reminder.event.businesscalendars", 0);
    }

    /** The screen the activity started last, checked against the expected class. */
    static Intent next(Activity from, Class<? extends Activity> expected) {
        // Idling first records starts that were posted to the main looper. getNextStartedActivity
        // removes the intent, so repeated calls walk the started screens in order.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // The activity is built from the actual started intent, not a new one, so extras such as
        // isStart reach it.
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    /** Answers the last system permission prompt of the activity, granting or denying all it asked. */
    static String[] answer(Activity activity, boolean grant) {
        // Only the most recent request is answered; any earlier one is left alone.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("no permission prompt", request);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting also registers the permissions with the shadow application, so later permission
        // checks agree with the callback. Denying changes nothing there.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The original request code is passed back so the activity's handler matches it. Idling
        // afterwards queues any dialog or start the handler posts before the caller looks.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
        return request.requestedPermissions;
    }
}
