/*
 * Tests the onboarding holiday step, opened with isStart true. Continue with no country picked
 * must only show a toast and stay put. After row 1 is tapped, continue must store exactly that
 * country's name, set CountryShow and start the permission screen. The search test checks that the
 * divider opens a filtering search bar and that back closes search before it closes the screen.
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
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddHoliday;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityPermission;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.model.NationalHoliday;
import com.ralrazo.reminder.event.businesscalendars.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The onboarding holidays step: a country must be picked; it is saved and onboarding goes on. */
@RunWith(RobolectricTestRunner.class)
public class HolidayStepTest {

    @Test
    public void continueNeedsACountryThenSavesAndGoesOn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAddHoliday.class).putExtra("isStart", true);
        ActivityAddHoliday holiday = Robolectric.buildActivity(ActivityAddHoliday.class, intent).setup().get();
        holiday.binding.continueButton.performClick();
        // The toast text is the setting_add_holiday string. Nothing starts and the screen stays
        // open.
        assertEquals(holiday.getString(R.string.setting_add_holiday), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(holiday).getNextStartedActivity());
        assertFalse(holiday.isFinishing());

        RecyclerView list = holiday.binding.list;
        list.measure(0, 0);
        // The list is laid out 4000 pixels tall so the holder for row 1 is created and can be
        // clicked.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        holiday.binding.continueButton.performClick();
        // The expected name is read from the screen's own holidays list at index 1, so the country
        // is not hard-coded. It must be stored as a one-element list.
        String country = ((NationalHoliday) holiday.holidays.get(1)).getCountryName();
        assertEquals(Collections.singletonList(country), AppPreferences.getSelectedCountries(holiday));
        assertTrue(prefs().getBoolean("CountryShow", false));
        next(holiday, ActivityPermission.class);
        assertTrue(holiday.isFinishing());
    }

    @Test
    public void searchFiltersAndBackClosesSearchFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAddHoliday.class).putExtra("isStart", true);
        ActivityAddHoliday holiday = Robolectric.buildActivity(ActivityAddHoliday.class, intent).setup().get();
        assertEquals(View.GONE, holiday.binding.searchBar.getVisibility());
        holiday.binding.divider.performClick();
        assertEquals(View.VISIBLE, holiday.binding.searchBar.getVisibility());
        ((EditText) holiday.binding.searchInput).setText("alb");
        assertEquals(1, holiday.adapter.getItemCount());

        // The first back only hides the search bar; the second back finishes the screen.
        holiday.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, holiday.binding.searchBar.getVisibility());
        assertFalse(holiday.isFinishing());
        holiday.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(holiday.isFinishing());
    }
}
