/*
 * Runs the country picker twice through openPicker. The first pass ticks Japan, then Brazil, and
 * expects Continue to save them in tap order and close the picker. The second pass expects Japan
 * at the top, taps Brazil again, and expects Brazil moved from the selected list into the excluded
 * list while Japan stays selected.
 */
package com.ralrazo.reminder.event.businesscalendars.holidays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Countries are ticked in the picker opened from Settings and saved; saved ones come first next time. */
@RunWith(RobolectricTestRunner.class)
public class CountryChoiceTest extends HolidayTestSupport {

    @Test
    public void tickedCountriesAreSavedAndListedFirst() {
        ActivityAddHoliday picker = openPicker();
        tap(picker, "Japan");
        tap(picker, "Brazil");
        picker.binding.continueButton.performClick();
        assertEquals(Arrays.asList("Japan", "Brazil"), AppPreferences.getSelectedCountries(app));
        assertTrue(picker.isFinishing());

        picker = openPicker();
        // Saved countries are listed first, so Japan, the first one saved, is at row 0.
        assertEquals("Japan", firstCountry(picker));
        tap(picker, "Brazil");
        picker.binding.continueButton.performClick();
        // Tapping a ticked country unticks it. After that, the selected list holds only Japan.
        assertEquals(Collections.singletonList("Japan"), AppPreferences.getSelectedCountries(app));
        assertEquals(Collections.singletonList("Brazil"), AppPreferences.getExcludedCountries(app));
    }
}
