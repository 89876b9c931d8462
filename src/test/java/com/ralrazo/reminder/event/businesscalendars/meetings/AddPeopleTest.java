/*
 * Exercises the add-people screen, which gets its guests as a JSON array in the "addPeopleList"
 * extra and returns the updated list the same way. Typing fills the suggestion adapter from guests
 * of stored meetings, and from the typed text itself once it reads as an address. Tapping a row
 * appends that guest to activity.people and clears the field. Done accepts a valid typed address
 * and finishes with RESULT_OK and the JSON list; it refuses anything else and the screen stays
 * open.
 */
package com.ralrazo.reminder.event.businesscalendars.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.Activity.AddPeopleActivity;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import com.ralrazo.reminder.event.businesscalendars.model.AddPeople;
import com.ralrazo.reminder.event.businesscalendars.model.Meeting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

/** Guests of earlier meetings are suggested; a typed e-mail is checked before it joins. */
@RunWith(RobolectricTestRunner.class)
public class AddPeopleTest {

    @Test
    public void pickASuggestionAndTypeAnAddressThenReturnBoth() throws Exception {
        AddPeople ann = new AddPeople();
        ann.setEmailId("ann@example.com");
        ann.setName("Ann");
        Meeting earlier = new Meeting("Old", "30 minutes", "At time of event", "", new ArrayList<>());
        earlier.setAddPeopleList(Collections.singletonList(ann));
        // The earlier meeting is stored through the default helper, which this test does not
        // reset. Its one guest is the single suggestion expected for "an", since "an" is not an
        // address and brings no typed offer.
        OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getMeetingDao().create(earlier);

        AddPeopleActivity activity = Robolectric.buildActivity(AddPeopleActivity.class,
                new Intent().putExtra("addPeopleList", "[]")).setup().get();
        activity.binding.emailEditText.setText("an");
        // The looper is idled before the suggestions are read, so any work the text change posted
        // has run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.searchResultsView.getVisibility());
        assertEquals(1, activity.adapter.getItemCount());
        // Measure and layout give the RecyclerView a size so it creates row views. A spec of 1000
        // has no mode bits set, so it means UNSPECIFIED with size 1000.
        activity.binding.searchResultsView.measure(1000, 1000);
        activity.binding.searchResultsView.layout(0, 0, 1000, 1000);
        activity.binding.searchResultsView.getChildAt(0).performClick();
        assertEquals(1, activity.people.size());
        assertEquals("", activity.binding.emailEditText.getText().toString());

        // Done refuses text that is not an address: the screen stays open and the list keeps its
        // one guest.
        activity.binding.emailEditText.setText("not an address");
        activity.binding.tvDone.performClick();
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.people.size());

        // A valid typed address is accepted on Done without tapping its offer. The JSON must carry
        // both the picked guest and the typed one.
        activity.binding.emailEditText.setText("bob@example.com");
        activity.binding.tvDone.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String json = shadowOf(activity).getResultIntent().getStringExtra("addPeopleList");
        assertTrue(json, json.contains("ann@example.com") && json.contains("bob@example.com"));
    }

    @Test
    public void eachTypedAddressIsOfferedInTurn() {
        // No meetings are stored, so each time the only offer is the typed address itself.
        OpenHelperManager.setHelper(null);
        AddPeopleActivity activity = Robolectric.buildActivity(AddPeopleActivity.class,
                new Intent().putExtra("addPeopleList", "[]")).setup().get();
        for (String address : new String[]{"ann@example.com", "bob@example.org"}) {
            activity.binding.emailEditText.setText(address);
            ShadowLooper.idleMainLooper();
            assertEquals(1, activity.adapter.getItemCount());
            activity.binding.searchResultsView.measure(1000, 1000);
            activity.binding.searchResultsView.layout(0, 0, 1000, 1000);
            activity.binding.searchResultsView.getChildAt(0).performClick();
        }
        // Guests are appended in the order they were picked, so the second address sits at index
        // 1.
        assertEquals("bob@example.org", activity.people.get(1).getEmailId());
    }

    @Test
    public void typedPrefixesAreOfferedNotAdded() {
        OpenHelperManager.setHelper(null); // no earlier meetings, so nothing is suggested
        AddPeopleActivity activity = Robolectric.buildActivity(AddPeopleActivity.class,
                new Intent().putExtra("addPeopleList", "[]")).setup().get();
        // Typing a prefix and then the full address adds neither. Only one offer remains, and it
        // matches the current text.
        activity.binding.emailEditText.setText("ann@example.c");
        activity.binding.emailEditText.setText("ann@example.com");
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.people.size());
        assertEquals(1, activity.adapter.getItemCount()); // the offer follows the field
        assertEquals("ann@example.com", activity.adapter.suggestions.get(0).getEmailId());
        // Asserted without idling, so the offer is dropped on the text change itself.
        activity.binding.emailEditText.setText("ann@");
        assertEquals(0, activity.adapter.getItemCount()); // no longer an address, so no offer
        activity.binding.emailEditText.setText("ann@example.com");
        activity.binding.tvDone.performClick();
        String json = shadowOf(activity).getResultIntent().getStringExtra("addPeopleList");
        assertTrue(json, json.contains("ann@example.com") && !json.contains("ann@example.c\""));
    }
}
