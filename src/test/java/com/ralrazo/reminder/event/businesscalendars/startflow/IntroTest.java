/*
 * Walks the intro pager with ShowPrivacyScreen preset. Next moves from page 0 to 1. Skip jumps to
 * the last page (count minus 1) and swaps the next button for the start button. Start stores
 * ShowIntroScreen, starts the language screen with isStart true and finishes the intro.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.next;
import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityIntro;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLanguage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intro pages: next turns a page, skip jumps to the last, start marks the intro seen and goes on. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void nextSkipAndStart() {
        // commit writes synchronously, so the flag is stored before the screen is built.
        prefs().edit().putBoolean("ShowPrivacyScreen", true).commit();
        ActivityIntro intro = Robolectric.buildActivity(ActivityIntro.class).setup().get();
        // On the first page the start button is hidden.
        assertEquals(View.GONE, intro.binding.startButton.getVisibility());
        intro.binding.nextButton.performClick();
        assertEquals(1, intro.binding.viewPager.getCurrentItem());
        intro.binding.skipButton.performClick();
        assertEquals(intro.binding.viewPager.getAdapter().getCount() - 1, intro.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, intro.binding.startButton.getVisibility());
        assertEquals(View.GONE, intro.binding.nextButton.getVisibility());

        intro.binding.startButton.performClick();
        assertTrue(prefs().getBoolean("ShowIntroScreen", false));
        // isStart is read with a false default, so a missing extra fails.
        assertTrue(next(intro, ActivityLanguage.class).getBooleanExtra("isStart", false));
        assertTrue(intro.isFinishing());
    }
}
