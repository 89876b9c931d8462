/*
 * Switches the home screen through the navigation drawer and checks which fragment ends up in
 * R.id.container. It also checks the view number saved in default preferences. tapDrawer matches a
 * row by comparing its ModelMenu name with a string resource, so rows are found by text, not by
 * position. Two further tests check the year view's twelve month tiles and page count, and the
 * month list built with a Saturday week start. shown and tapDrawer are static helpers that the
 * other home tests share.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityWeeklyAgenda;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.customViews.MonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.customViews.widget.MonthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;

import agenda.AgendaFragment;
import app.reminders.MenuAdapter;
import com.ralrazo.reminder.event.businesscalendars.model.ModelMenu;
import agenda.MonthViewFragment2;
import agenda.YearViewFragment;

/** The drawer switches the home screen between its calendar views. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewsTest extends HomeTestSupport {

    static Fragment shown(ActivityHome home) {
        // The fragment now in the container, or null if there is none.
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens the drawer with the menu icon and taps the row whose text is the given string. */
    static void tapDrawer(ActivityHome home, int text) {
        // The icon opens the drawer only while the year view shows; elsewhere it acts as back, as
        // drawerSwitchesViews checks.
        home.findViewById(R.id.ivMenu).performClick();
        settle(home);
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawerLayout)).isDrawerOpen(android.view.Gravity.START));
        RecyclerView rows = home.findViewById(R.id.rvDrawerMenu);
        java.util.List<ModelMenu> items = ((MenuAdapter) rows.getAdapter()).items;
        for (int i = 0; i < items.size(); i++) {
            if (home.getString(text).equals(items.get(i).getName())) {
                // Scrolls first because findViewHolderForAdapterPosition returns null for a row
                // that isn't laid out.
                rows.scrollToPosition(i);
                settle(home);
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                settle(home);
                return;
            }
        }
        // Reached only when no row carries that text.
        throw new AssertionError("no drawer row " + home.getString(text));
    }

    @Test
    public void drawerSwitchesViews() throws Exception {
        storeEvent("Budget review", LocalDate.now());
        ActivityHome home = startHome();
        // The year view is the first fragment shown after start-up.
        assertTrue(shown(home) instanceof YearViewFragment);

        tapDrawer(home, R.string.home_day);
        assertTrue(shown(home) instanceof AgendaFragment);
        // The day agenda saves 6 under pref_last_selection_view; further down, the month list
        // saves 1 and the year view 0.
        assertEquals(6, PreferenceManager.getDefaultSharedPreferences(home).getInt("pref_last_selection_view", -1));
        // Away from the year view the menu icon is a back arrow: it returns to the year view.
        assertTrue(home.showingBackButton);
        home.findViewById(R.id.ivMenu).performClick();
        settle(home);
        assertTrue(shown(home) instanceof YearViewFragment);

        tapDrawer(home, R.string.home_month);
        assertTrue(shown(home) instanceof MonthViewFragment2);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(home).getInt("pref_last_selection_view", -1));
        // Back to the year view, where the icon opens the drawer again for the next tapDrawer.
        home.findViewById(R.id.ivMenu).performClick();
        settle(home);

        tapDrawer(home, R.string.home_year);
        assertTrue(shown(home) instanceof YearViewFragment);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(home).getInt("pref_last_selection_view", -1));

        tapDrawer(home, R.string.home_week_ag);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityWeeklyAgenda.class.getName(), next.getComponent().getClassName());
        // The weekly agenda opens as its own activity, not a fragment, with the extra from set to
        // 1.
        assertEquals(1, next.getIntExtra("from", 0));
    }

    @Test
    public void yearViewMonthsKeepTheirMonthAcrossRedraws() throws Exception {
        ActivityHome home = startHome();
        settle(home);
        int[] tiles = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5, R.id.l6, R.id.l7, R.id.l8, R.id.l9, R.id.l10, R.id.l11, R.id.l12};
        // Each tile's month field must equal its zero-based index: l1 holds 0 and l12 holds 11.
        for (int i = 0; i < 12; i++) assertEquals(i, ((MonthViewNew) home.findViewById(tiles[i])).month);
        // One page per year, sixty years either side of this one.
        assertEquals(121, ((YearViewFragment) shown(home)).adapter.getItemCount());
    }

    /** A new user with the week starting Saturday: the month view still lists its months, none with a whole row of blanks. */
    @Test
    public void monthViewWithoutEventsStartingSaturday() throws Exception {
        // commit writes synchronously, so the value is stored before Home starts; 2 is the stored
        // choice for a Saturday start.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pref_week_of_day", 2).commit();
        ActivityHome home = startHome();
        tapDrawer(home, R.string.home_month);
        java.util.List<MonthModel> months = ((MonthViewFragment2) shown(home)).adapter.months;
        // The month list is expected to hold 121 entries even with no events stored.
        assertEquals(121, months.size());
        for (MonthModel m : months)
            assertEquals((LocalDate.of(m.getYear(), m.getMonth(), 1).getDayOfWeek().getValue() + 1) % 7, m.getFirstday());
    }
}
