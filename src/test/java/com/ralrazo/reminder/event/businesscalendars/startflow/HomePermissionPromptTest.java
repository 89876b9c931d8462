package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.answer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** J07: Home's first-run prompt: phone state and overlay first, then calendar and notifications. */
@RunWith(RobolectricTestRunner.class)
public class HomePermissionPromptTest {

    @Test
    public void callDialogLeadsToOverlayPageAndHomeRestartsOnceGranted() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnPermission).performClick();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, answer(home, true));
        Intent overlay = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void phoneAndOverlayGrantedAsksCalendarAndNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.POST_NOTIFICATIONS}, shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }
}
