/*
 * Robolectric tests for the launcher screen's routing. launch() builds a splash screen with an
 * optional fromCaller extra, and Onboarding.next reads where it went. Between launches exactly one
 * more preference flag is committed, so the run walks through privacy, intro, language, country
 * and permissions in turn. Once onboarded() has completed everything, Home opens. The second test
 * enters from the caller screen: its add event icon sends fromCaller back to the splash, which
 * must then start both Home and the add event screen.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.next;
import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityIntro;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLanguage;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPermission;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPrivacy;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySplash;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.example.mycallstate.activity.CallerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** The launcher opens the first onboarding step not done yet; the caller screen's fromCaller extra. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /**
     * A null fromCaller leaves the extra out entirely rather than storing a null string.
     */
    static ActivitySplash launch(String fromCaller) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySplash.class);
        if (fromCaller != null) {
            intent.putExtra("fromCaller", fromCaller);
        }
        return Robolectric.buildActivity(ActivitySplash.class, intent).setup().get();
    }

    /**
     * Sets every condition the routing test shows Home needs: the four preference flags, the phone
     * state permission and overlay drawing.
     */
    static void onboarded() {
        prefs().edit().putBoolean("ShowPrivacyScreen", true).putBoolean("ShowIntroScreen", true)
                .putBoolean("LanguageShow", true).putBoolean("CountryShow", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void routesToFirstUnfinishedStepThenHome() {
        next(launch(null), ActivityPrivacy.class);
        // Each commit completes one step, so the next launch must pick the following one; these
        // lines follow the order in which the splash checks them.
        prefs().edit().putBoolean("ShowPrivacyScreen", true).commit();
        next(launch(null), ActivityIntro.class);
        prefs().edit().putBoolean("ShowIntroScreen", true).commit();
        // Language and the country step are both reached with isStart set.
        assertTrue(next(launch(null), ActivityLanguage.class).getBooleanExtra("isStart", false));
        prefs().edit().putBoolean("LanguageShow", true).commit();
        assertTrue(next(launch(null), ActivityAddHoliday.class).getBooleanExtra("isStart", false));
        prefs().edit().putBoolean("CountryShow", true).commit();
        // Every preference flag is done, but phone state and overlays are still missing, so
        // permissions comes next.
        next(launch(null), ActivityPermission.class);
        onboarded();
        ActivitySplash splash = launch(null);
        next(splash, ActivityHome.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterCallAddEventGoesThroughSplashToAddEventAboveHome() {
        // Before onboarding, even a caller request is routed to privacy first.
        next(launch("caller_add_event_click"), ActivityPrivacy.class);
        onboarded();
        ActivityController<CallerActivity> caller = Robolectric.buildActivity(CallerActivity.class).setup();
        caller.get().findViewById(R.id.tabEvent).performClick();
        // Drains what the tab click posted, so the event tab is in place before its add icon is
        // clicked.
        ShadowLooper.idleMainLooper();
        caller.get().findViewById(R.id.addEventIcon).performClick();
        Intent toSplash = next(caller.get(), ActivitySplash.class);
        assertEquals("caller_add_event_click", toSplash.getStringExtra("fromCaller"));
        assertTrue(caller.get().isFinishing());
        // The caller screen has already finished, so it is destroyed before the splash is built
        // from the intent it sent.
        caller.destroy();

        Activity splash = Robolectric.buildActivity(ActivitySplash.class, toSplash).setup().get();
        // Started together: the add event screen on top, Home below it (latest first).
        Intent addEvent = next(splash, ActivityAddNewEvent.class);
        next(splash, ActivityHome.class);
        // Building the add event screen from the captured intent shows that the intent really
        // opens a visible screen.
        assertTrue(Robolectric.buildActivity(ActivityAddNewEvent.class, addEvent).setup().get().getWindow().getDecorView().isShown());
    }
}
