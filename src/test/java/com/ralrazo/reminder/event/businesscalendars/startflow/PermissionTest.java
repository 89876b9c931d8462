/*
 * Robolectric tests that drive the onboarding permission screen, feed answers to its runtime
 * permission requests through Onboarding.answer, and read the next started screen through
 * Onboarding.next. Each test starts from allow(), which builds the screen and taps its allow
 * button, so the first request is already pending. The three tests differ only in what the fake
 * platform reports: overlays not allowed, overlays already allowed, or the first request denied.
 * Each checks which dialog or settings page appears, and two of them check that Home is reached.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.answer;
import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPermission;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.example.mycallstate.preferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The onboarding permission screen: calendar and notifications, then phone state and the overlay page. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * Runs the full lifecycle before the click because the button only exists after setup; the
     * caller must still answer the pending request.
     */
    static ActivityPermission allow() {
        ActivityPermission permission = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        permission.findViewById(R.id.btnAllow).performClick();
        return permission;
    }

    @Test
    public void grantedWithoutOverlayAsksPhoneStateThenOverlayThenHome() {
        ActivityPermission permission = allow();
        // The returned array is what the screen asked for, in that order. Granting it is what
        // stores the caller defaults checked on the next lines.
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.POST_NOTIFICATIONS}, answer(permission, true));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(permission).getBoolean("caller_dialog_closable", false));
        Preferences caller = new Preferences(permission);
        assertEquals("banner", caller.sharedPreferences.getString(caller.incomingNotificationStyleKey, null));
        // Overlays are not allowed here, so a dialog must show instead of Home opening.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnPermission).performClick();
        // Phone state denied still leads to the overlay page.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, answer(permission, false));
        // The overlay page is started for a result, so a cancelled result is delivered back by
        // hand before Home can be read.
        Intent overlay = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        shadowOf(permission).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertTrue(next(permission, ActivityHome.class).getBooleanExtra("isFirstTime", false));
    }

    @Test
    public void grantedWithOverlayOpensHome() {
        // With overlays already allowed, the grant should skip both the phone state dialog and the
        // overlay page and go straight to Home.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityPermission permission = allow();
        answer(permission, true);
        next(permission, ActivityHome.class);
    }

    @Test
    public void permanentDenialOffersAppSettings() {
        ActivityPermission permission = allow();
        // Denying the first request is expected to show an alert dialog whose positive button
        // leads to this app's settings page.
        answer(permission, false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so anything the click posted has run before the started activity
        // is read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI must carry this app's package name so that the details page opens for this
        // app.
        assertEquals("package:" + permission.getPackageName(), settings.getDataString());
    }
}
