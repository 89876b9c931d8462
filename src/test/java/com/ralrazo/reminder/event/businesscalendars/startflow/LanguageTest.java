/*
 * Checks the language screen in its two modes, chosen by the isStart extra. In onboarding mode the
 * back arrow is hidden, and save stores the language code, LanguageShow and the list position,
 * then moves on to holidays. Later screens must use that locale, and the list must reopen on the
 * saved row. Opened from settings, back discards an unsaved pick, while save stores it and
 * restarts Home on a cleared task.
 */
package com.ralrazo.reminder.event.businesscalendars.startflow;

import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.next;
import static com.ralrazo.reminder.event.businesscalendars.startflow.Onboarding.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLanguage;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPrivacy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the app language in onboarding and from the drawer or settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * The list is laid out 4000 pixels tall so holders up to position 5 exist for the clicks.
     */
    static ActivityLanguage open(boolean isStart) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityLanguage.class).putExtra("isStart", isStart);
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class, intent).setup().get();
        RecyclerView list = language.binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return language;
    }

    @Test
    public void onboardingSaveStoresAndAppliesLanguage() {
        // Presets the earlier onboarding flags before the screen is opened in start mode.
        prefs().edit().putBoolean("ShowPrivacyScreen", true).putBoolean("ShowIntroScreen", true).commit();
        ActivityLanguage language = open(true);
        assertEquals(View.GONE, language.binding.ivBack.getVisibility());
        // Row 3 is expected to store "es" and row 5 "fr". The code goes into the app-named
        // preferences file, while the position 3 goes into the default preferences under
        // pref_language_position.
        language.binding.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        language.binding.tvSave.performClick();

        assertEquals("es", prefs().getString("Language", null));
        assertTrue(prefs().getBoolean("LanguageShow", false));
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(language).getInt("pref_language_position", -1));
        assertTrue(language.isFinishing());
        next(language, ActivityAddHoliday.class);
        // The next screen opens in the chosen language, and the list reopens on the saved row.
        ActivityPrivacy later = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        assertEquals("es", later.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A new screen opened from settings must preselect the saved row 3 in its adapter.
        assertEquals(3, open(false).adapter.selectedPosition);
    }

    @Test
    public void fromSettingsBackLeavesLanguageUnchanged() {
        ActivityLanguage language = open(false);
        assertEquals(View.VISIBLE, language.binding.ivBack.getVisibility());
        language.binding.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
        // Back after an unsaved pick finishes without starting anything, and the Language key must
        // stay absent.
        language.binding.ivBack.performClick();
        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
        assertFalse(prefs().contains("Language"));
    }

    @Test
    public void fromSettingsSavedChangeRestartsHome() {
        ActivityLanguage language = open(false);
        language.binding.recyclerView.findViewHolderForAdapterPosition(5).itemView.performClick();
        language.binding.tvSave.performClick();
        assertEquals("fr", prefs().getString("Language", null));
        Intent home = next(language, ActivityHome.class);
        // The CLEAR_TASK bit must be set, so Home starts on a fresh task.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
