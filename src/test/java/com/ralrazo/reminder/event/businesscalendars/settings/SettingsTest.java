/*
 * Covers the settings hub: which screen each row opens, which preference each switch row writes,
 * and what the back arrow does. Back reports RESULT_OK only after a change such as wrap text, and
 * RESULT_CANCELED otherwise. When the screen is opened with the "fromCaller" extra, back starts
 * Home instead. Two helpers build the screen from an optional intent and turn a click into the
 * class of the started screen.
 */
package com.ralrazo.reminder.event.businesscalendars.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.example.mycallstate.preferences.Preferences;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityDateTimeSettings;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityLanguage;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityNotificationSetting;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySetting;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The settings hub, its links and switches, and what going back reports. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static ActivitySetting open(Intent intent) {
        // setup runs the full create-to-resume sequence, so the rows are laid out and clickable.
        return Robolectric.buildActivity(ActivitySetting.class, intent).setup().get();
    }

    /**
     * Returns null when the click started nothing. Idling first lets handlers that post their
     * start be recorded.
     */
    static Class<?> clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void rowsOpenTheirScreens() {
        ActivitySetting settings = open(null);
        assertEquals(ActivityDateTimeSettings.class, clickAndNext(settings, R.id.llDateTime));
        assertEquals(ActivityNotificationSetting.class, clickAndNext(settings, R.id.llNotification));
        assertEquals(ActivityAddHoliday.class, clickAndNext(settings, R.id.llHoliday));
        // The language row is checked by its intent rather than through clickAndNext, because its
        // extra matters too. isStart is read with a true default, so a missing extra fails.
        settings.findViewById(R.id.llLanguage).performClick();
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityLanguage.class.getName(), language.getComponent().getClassName());
        assertFalse(language.getBooleanExtra("isStart", true));
    }

    @Test
    public void switchesWriteTheirPreferencesAndWrapTextReportsOk() {
        ActivitySetting settings = open(null);
        // Preferences is built on the same context the row writes through. Caller ID starts
        // enabled.
        Preferences caller = new Preferences(settings);
        assertTrue(caller.isCallerIdEnabled());
        // Each row toggles its flag once. Birthday goes from default true to false, and wrap text
        // from default false to true.
        settings.findViewById(R.id.llCallerId).performClick();
        settings.findViewById(R.id.llBirthday).performClick();
        settings.findViewById(R.id.llWrapText).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(caller.isCallerIdEnabled());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_show_birthday", true));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("pref_set_wrap_text", false));

        // The wrap-text change is what makes back report RESULT_OK here.
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }

    @Test
    public void backWithoutChangesGivesNoResultButFromCallerGoesHome() {
        ActivitySetting plain = open(null);
        plain.findViewById(R.id.ivBack).performClick();
        // Nothing was changed, so the result stays RESULT_CANCELED and no screen is started.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).getResultCode());
        assertEquals(null, shadowOf(plain).getNextStartedActivity());

        Intent fromCaller = new Intent(RuntimeEnvironment.getApplication(), ActivitySetting.class).putExtra("fromCaller", true);
        ActivitySetting settings = open(fromCaller);
        // With fromCaller set, back starts Home and still finishes the settings screen.
        assertEquals(ActivityHome.class, clickAndNext(settings, R.id.ivBack));
        assertTrue(settings.isFinishing());
    }
}
