/*
 * Seeds three events through the AllEventsTest helpers, reloads the shared list and opens the
 * search screen. A hidden progress bar marks each search round as finished. The text search is
 * expected to match part of a name regardless of case, and the filter sheet then narrows the
 * matches by type.
 */
package com.ralrazo.reminder.event.businesscalendars.events;

import static com.ralrazo.reminder.event.businesscalendars.events.AllEventsTest.add;
import static com.ralrazo.reminder.event.businesscalendars.events.AllEventsTest.await;
import static com.ralrazo.reminder.event.businesscalendars.events.AllEventsTest.load;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivitySearch;
import com.ralrazo.reminder.event.businesscalendars.R;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Search by a part of the name, then narrow by type through the filter sheet. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The helper is replaced before each test so seeded rows from one test do not leak into the
     * next.
     */
    @Before
    public void freshHelper() {
        OpenHelperManager.setHelper(new DatabaseHelper(RuntimeEnvironment.getApplication()));
    }


    @Test
    public void searchByNameThenFilterByType() throws Exception {
        // Two names contain review in different cases; Gym shares type 10 with Design review, so
        // only the text search can exclude it.
        add("Design review", 10, 1);
        add("Review taxes", 11, 2);
        add("Gym", 10, 3);
        load(3);
        ActivitySearch activity = Robolectric.buildActivity(ActivitySearch.class).setup().get();
        await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(3, activity.listItems.size());

        // Uppercase input matching Design review and Review taxes shows the match ignores case.
        activity.binding.searchEdit.setText("REVIEW");
        await(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(2, activity.listItems.size());
        assertEquals(View.VISIBLE, activity.binding.clearButton.getVisibility());

        activity.findViewById(R.id.ivFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The task row keeps the type-11 event, leaving only Review taxes of the two matches.
        sheet.findViewById(R.id.taskLayout).performClick();
        await(() -> activity.listItems.size() == 1);
        assertEquals("Review taxes", activity.listItems.get(0).getEventname());
    }
}
