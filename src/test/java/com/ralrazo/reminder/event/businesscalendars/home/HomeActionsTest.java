/*
 * Checks Home's actions using startHome and settle from HomeTestSupport and the drawer helpers
 * from HomeViewsTest. It covers the today card scrolling the month list, the floating menu and add
 * icon starting the add screens, back closing things in order before exiting, and the premium
 * icon. firstVisible reads a list's first visible position, which is how the scrolling is checked.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FloatingAction.FloatingActionMenu;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMeetingAdd;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import agenda.AgendaFragment;
import agenda.MonthViewFragment2;
import agenda.YearViewFragment;

/** Today, the add buttons, back and exit, the premium icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest extends HomeTestSupport {

    static int firstVisible(RecyclerView list) {
        // The cast assumes a LinearLayoutManager. A result of -1 means no item is visible.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void todayCardScrollsMonthListBackToThisMonth() throws Exception {
        // The month list builds its months only when there are events.
        storeEvent("Budget review", java.time.LocalDate.now());
        ActivityHome home = startHome();
        HomeViewsTest.tapDrawer(home, R.string.home_month);
        MonthViewFragment2 months = (MonthViewFragment2) HomeViewsTest.shown(home);
        RecyclerView list = (RecyclerView) months.binding.d;
        // monthIndexOf gives the adapter position of the current month, the position the today
        // card is expected to bring into view.
        int today = months.monthIndexOf(new org.joda.time.LocalDate());
        // Scrolling to the top first means that reaching today's month afterwards comes from the
        // card's click.
        list.scrollToPosition(0);
        settle(home);
        assertEquals(0, firstVisible(list));

        View todayCard = home.findViewById(R.id.currentDateLayout);
        assertEquals(View.VISIBLE, todayCard.getVisibility());
        todayCard.performClick();
        settle(home);
        assertEquals(today, firstVisible(list));
    }

    @Test
    public void addButtonsOpenAddEventAndAddMeeting() throws Exception {
        ActivityHome home = startHome();
        FloatingActionMenu menu = home.findViewById(R.id.fabMenu);
        // open(false) opens without animation, so after settling the menu reports itself open.
        menu.open(false);
        settle(home);
        assertTrue(menu.isOpened());
        assertEquals(home.getString(R.string.h6_add_event), ((com.FloatingAction.FloatingActionButton) home.findViewById(R.id.fabAddEvent)).getLabelText());
        home.findViewById(R.id.fabAddEvent).performClick();
        settle(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAddNewEvent.class.getName(), next.getComponent().getClassName());
        // The from extra must be 0 when the add screen is started from the floating button. The
        // default of -1 would show that the extra is missing.
        assertEquals(0, next.getIntExtra("from", -1));
        // Choosing an action also closes the floating menu.
        assertFalse(menu.isOpened());

        home.findViewById(R.id.fabAddMeeting).performClick();
        assertEquals(ActivityMeetingAdd.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The ivAdd icon is a second route to the same add-event screen.
        home.findViewById(R.id.ivAdd).performClick();
        assertEquals(ActivityAddNewEvent.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backStepsOutOfViewDrawerAndMenuThenExits() throws Exception {
        ActivityHome home = startHome();
        HomeViewsTest.tapDrawer(home, R.string.home_day);
        assertTrue(HomeViewsTest.shown(home) instanceof AgendaFragment);
        // Back from the day view returns to the year view rather than leaving Home.
        home.getOnBackPressedDispatcher().onBackPressed();
        settle(home);
        assertTrue(HomeViewsTest.shown(home) instanceof YearViewFragment);

        home.findViewById(R.id.ivMenu).performClick();
        settle(home);
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        home.getOnBackPressedDispatcher().onBackPressed();
        settle(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        FloatingActionMenu menu = home.findViewById(R.id.fabMenu);
        menu.open(false);
        settle(home);
        assertTrue(menu.isOpened());
        home.getOnBackPressedDispatcher().onBackPressed();
        settle(home);
        assertFalse(menu.isOpened());
        // Each earlier back press consumed one layer, the view, then the drawer, then the menu, so
        // Home is still open. The next press is the one that finishes it.
        assertFalse(home.isFinishing());

        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void premiumIconShowsOfferButNeverGrantsPremium() throws Exception {
        ActivityHome home = startHome();
        View premium = home.findViewById(R.id.ivPremium);
        assertEquals(View.VISIBLE, premium.getVisibility());
        premium.performClick();
        settle(home);
        // The result of com.zipoapps.premiumhelper.c_2.b() must still be false after the tap, and
        // no screen is started.
        assertFalse(com.zipoapps.premiumhelper.c_2.b());
        assertNull(shadowOf(home).getNextStartedActivity());
        // onResume is called directly so Home runs its resume step again, and the icon must still
        // be visible afterwards.
        home.onResume();
        assertEquals(View.VISIBLE, premium.getVisibility());
    }
}
