/*
 * Robolectric tests for the privacy screen. Continue is refused until the consent box is ticked;
 * once it is ticked, continue stores ShowPrivacyScreen in the prefs from Onboarding.prefs and
 * routes onward. The policy link opens a browser view. The routing test runs twice against the
 * same preference store and changes only the phone state grant and the overlay setting between
 * runs. As a result, the same click lands first on permissions and then on Home.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.next;
import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.CheckBox;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPermission;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPrivacy;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The privacy screen's consent, its routing once the intro was seen, and the policy link. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /**
     * Builds a fresh screen through setup, so any preferences it depends on must be written before
     * this is called.
     */
    static ActivityPrivacy open() {
        return Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
    }

    @Test
    public void continueNeedsConsent() {
        ActivityPrivacy privacy = open();
        privacy.binding.continueButton.performClick();
        // No activity started, no flag written and the screen still open: together these show the
        // click was refused.
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(prefs().getBoolean("ShowPrivacyScreen", false));
        assertFalse(privacy.isFinishing());
    }

    @Test
    public void introSeenGoesToPermissionsOrHome() {
        // Uses commit rather than apply so the value is stored before the screen is built.
        prefs().edit().putBoolean("ShowIntroScreen", true).commit();
        ActivityPrivacy privacy = open();
        ((CheckBox) privacy.binding.consentCheckBox).setChecked(true);
        privacy.binding.continueButton.performClick();
        assertTrue(prefs().getBoolean("ShowPrivacyScreen", false));
        next(privacy, ActivityPermission.class);
        assertTrue(privacy.isFinishing());

        // Granting phone state and allowing overlays is the only change, and it moves the second
        // run's target from permissions to Home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityPrivacy again = open();
        ((CheckBox) again.binding.consentCheckBox).setChecked(true);
        again.binding.continueButton.performClick();
        Intent home = next(again, ActivityHome.class);
        // When Home is reached straight from privacy, it receives both the first-time and start
        // flags.
        assertTrue(home.getBooleanExtra("isFirstTime", false));
        assertTrue(home.getBooleanExtra("isStart", false));
    }

    @Test
    public void policyLinkOpensInBrowser() {
        ActivityPrivacy privacy = open();
        privacy.binding.policyLink.performClick();
        Intent view = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected link is read from the same string resource, so changing the resource needs
        // no change here.
        assertEquals(privacy.getString(R.string.ph_privacy_policy_link), view.getDataString());
    }
}
