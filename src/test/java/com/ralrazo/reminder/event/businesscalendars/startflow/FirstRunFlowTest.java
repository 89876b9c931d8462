/*
 * Runs a new user's first start as one chain: splash, privacy consent, intro, language, holiday
 * country, permissions, then Home. Each step uses Onboarding.follow, which asserts the started
 * screen and builds it from the very intent that was started, so extras pass along as they would
 * on a device. A second splash built from the same launcher intent then sees the preferences left
 * by the first pass and must go straight to Home and finish.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.answer;
import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityIntro;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLanguage;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPermission;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPrivacy;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySplash;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/** A new user's first start from the launcher through every onboarding step to Home; the second start goes straight home. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {

    @Test
    public void firstStartWalksOnboardingThenSecondStartGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the splash starts the way the
        // launcher would start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();

        ActivityPrivacy privacy = follow(splash, ActivityPrivacy.class);
        ((CheckBox) privacy.binding.consentCheckBox).setChecked(true);
        privacy.binding.continueButton.performClick();

        ActivityIntro intro = follow(privacy, ActivityIntro.class);
        // Skip jumps to the last page, where the start button is shown.
        intro.binding.skipButton.performClick();
        intro.binding.startButton.performClick();

        ActivityLanguage language = follow(intro, ActivityLanguage.class);
        RecyclerView list = language.binding.recyclerView;
        // The list is laid out at a fixed size so the holder for position 0 exists. The first
        // language and, below, the first country are chosen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        language.binding.tvSave.performClick();

        ActivityAddHoliday holiday = follow(language, ActivityAddHoliday.class);
        RecyclerView countries = holiday.binding.list;
        countries.measure(0, 0);
        countries.layout(0, 0, 1080, 1920);
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        holiday.binding.continueButton.performClick();

        ActivityPermission permission = follow(holiday, ActivityPermission.class);
        // Permissions come in two prompts. Allow raises the first system request, and the in-app
        // dialog's button raises the second. After both are granted, the screen asks for the
        // overlay permission through a settings intent started for a result.
        permission.findViewById(R.id.btnAllow).performClick();
        answer(permission, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPermission).performClick();
        answer(permission, true);
        Intent overlay = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The overlay permission is marked granted before the result is delivered, so the screen's
        // check sees it as allowed.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(permission).receiveResult(overlay, Activity.RESULT_OK, null);
        follow(permission, ActivityHome.class);

        ActivitySplash second = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        // Idling runs the splash's posted navigation before its started intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(ActivityHome.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
