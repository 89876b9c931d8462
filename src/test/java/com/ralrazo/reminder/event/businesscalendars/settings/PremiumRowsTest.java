/*
 * Checks the settings rows that belong to the premium helper. The privacy, terms and support rows
 * must start plain VIEW or SENDTO intents built from string resources. The premium, offer,
 * consent, share and restore rows must start nothing, leave c_2.b() false and keep the screen
 * open. A shared helper clicks a row, idles and returns whatever was started.
 */
package com.ralrazo.reminder.event.businesscalendars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.zipoapps.premiumhelper.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The premium helper's rows in settings, through its stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumRowsTest {

    /**
     * Idling lets row handlers that post their start run first. getNextStartedActivity consumes
     * the intent, so each call sees only its own click and returns null when nothing started.
     */
    static Intent click(ActivitySetting settings, int id) {
        settings.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void linksAndSupportOpenOrdinaryIntents() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        Intent privacy = click(settings, R.id.llPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.ph_privacy_policy_link), privacy.getDataString());
        Intent terms = click(settings, R.id.llTerms);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(settings.getString(R.string.ph_terms_link), terms.getDataString());
        // Not premium: the ordinary support address, not the VIP one.
        Intent mail = click(settings, R.id.llSupport);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + settings.getString(R.string.ph_support_email), mail.getDataString());
    }

    @Test
    public void offerRateAndConsentNeverGrantPremium() {
        ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        // A null result means the click started no activity. These five rows are checked one after
        // another on the same screen.
        assertNull(click(settings, R.id.llPremium));
        assertNull(click(settings, R.id.llOffer));
        assertNull(click(settings, R.id.llConsent));
        assertNull(click(settings, R.id.llShare));
        assertNull(click(settings, R.id.llRestore));
        assertFalse(c_2.b());
        assertFalse(settings.isFinishing());
    }
}
