/*
 * Runs Home with permissions withheld and follows the request chain through Robolectric's shadows,
 * overriding the all-granted set-up. The first test denies phone state and overlay drawing and
 * presses the dialog's button. It then feeds a granted result back through
 * onRequestPermissionsResult and expects the overlay settings screen to open. The second keeps
 * phone and overlay granted and checks that calendar and notification permissions are asked for
 * together. Both build the activity directly, since startHome waits for a finished load.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.provider.Settings;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

/** Without the phone-state and overlay permissions Home asks for them first, then for the calendar. */
@RunWith(RobolectricTestRunner.class)
public class HomePermissionTest extends HomeTestSupport {

    @Test
    public void callPermissionDialogLeadsToPhoneThenOverlayRequest() throws Exception {
        // These override the grants made in setUpHome, which runs first.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(false);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        settle(home);
        // The latest dialog shown is expected to be Home's permission prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnPermission).performClick();
        settle(home);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Only READ_PHONE_STATE is requested at this step; overlay drawing is granted through a
        // settings screen, not through requestPermissions.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked.requestedPermissions));

        // Granting it goes on to the system overlay screen for this package (request 101).
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Result 0 is PackageManager.PERMISSION_GRANTED; the shadow grant just before makes later
        // permission checks agree with it.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        settle(home);
        ShadowActivity.IntentForResult overlay = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + home.getPackageName(), overlay.intent.getDataString());
        // 101 is the request code Home uses for the overlay screen, while the action and the
        // package: data URI single out this app's setting.
        assertEquals(101, overlay.requestCode);
    }

    @Test
    public void withPhoneAndOverlayGrantedHomeAsksForCalendar() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.POST_NOTIFICATIONS);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        settle(home);
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // containsAll, so the request may hold more permissions than these three.
        assertTrue(Arrays.asList(asked.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS)));
    }
}
