/*
 * Sends clicks and raw touch events into the home screen's views and checks where each one leads.
 * The targets are a month tile of the year view, an empty or filled week-view slot, an agenda row
 * and a day in the month grid. Results are read from started intents, MyApplication's selected
 * index, fragment fields or a child dialog fragment, each after frames have run. Touch points are
 * computed from each view's laid-out size. The helpers firstWithListener and shownMonthPage walk
 * the view tree depth first and return the first match.
 */
package com.ralrazo.reminder.event.businesscalendars.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import agenda.MonthViewFragment2;
import agenda.WeekViewFragment;

/** Taps inside the views: a month of the year view, an empty week-view slot, an agenda event. */
@RunWith(RobolectricTestRunner.class)
public class HomeTapTest extends HomeTestSupport {

    @Test
    public void tapMonthInYearViewOpensThatMonth() throws Exception {
        // The month list builds its months only when there are events.
        storeEvent("Budget review", LocalDate.now());
        ActivityHome home = startHome();
        // The year view's third month (March) of the first year shown.
        View march = firstWithListener(home.findViewById(R.id.container), "l3");
        assertNotNull(march);
        march.performClick();
        // The tapped month is kept as "year,zero-based month" for the month list.
        String[] picked = MyApplication.instance.selectedIndex.split(",");
        // Index 2 is March counted from zero; the year part is reused below to build the date the
        // list must scroll to.
        assertEquals("2", picked[1]);
        settle(home);
        // selectedView 1 is the month list, the same number HomeViewsTest sees saved for the month
        // drawer row.
        assertEquals(1, home.selectedView);
        MonthViewFragment2 months = (MonthViewFragment2) HomeViewsTest.shown(home);
        RecyclerView list = (RecyclerView) months.binding.d;
        // The first visible row must be the list index of 1 March of the picked year; here the
        // Joda LocalDate counts months from one.
        assertEquals(months.monthIndexOf(new org.joda.time.LocalDate(Integer.parseInt(picked[0]), 3, 1)),
                HomeActionsTest.firstVisible(list));
    }

    /** The first view under root whose id name is the given one and that has a click listener. */
    static View firstWithListener(View root, String idName) {
        // The node itself is checked before its children, so an outer match wins over a nested
        // one; views with no id are skipped before getResourceEntryName is asked about them.
        if (root.getId() != View.NO_ID && root.hasOnClickListeners()
                && idName.equals(root.getResources().getResourceEntryName(root.getId()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = firstWithListener(((ViewGroup) root).getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        // null when no view in this subtree matches; the caller asserts a match was found.
        return null;
    }

    @Test
    public void tapEmptyWeekSlotOpensAddEventOnThatDay() throws Exception {
        ActivityHome home = startHome();
        home.currentMenu = 2;
        home.selectMenuItem(2);
        settle(home);
        WeekViewFragment week = (WeekViewFragment) HomeViewsTest.shown(home);
        // The grid's size decides where the taps land.
        View grid = (View) week.binding.monthViewOrContextProvider;
        // The last of the seven day columns, near the bottom of the hour grid.
        float x = grid.getWidth() - 5;
        // Ten pixels above the bottom edge keeps the tap inside the grid; the expected selectDate,
        // today plus six days, is the date of that last column.
        float y = grid.getHeight() - 10;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a long press or
        // a drag.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAddNewEvent.class.getName(), next.getComponent().getClassName());
        // selectDate is an ISO date string, compared with LocalDate.toString.
        assertEquals(LocalDate.now().plusDays(6).toString(), next.getStringExtra("selectDate"));
    }

    @Test
    public void tapAgendaEventOpensItsDetails() throws Exception {
        storeEvent("Budget review", LocalDate.now());
        ActivityHome home = startHome();
        HomeViewsTest.tapDrawer(home, R.string.home_day);
        // findText returns the TextView holding the event's name; the view that handles the click
        // may be one of its ancestors.
        View name = HomeUpdateTest.findText(home.findViewById(R.id.container), "Budget review");
        assertNotNull(name);
        View row = name;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        settle(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityEventDetails.class.getName(), next.getComponent().getClassName());
    }

    /** The month page on screen in the month grid's pager. */
    static com.haibin.calendarview.MonthView shownMonthPage(View root) {
        // getGlobalVisibleRect is true only for a page with some part on screen, so pages the
        // pager keeps off screen are passed over.
        if (root instanceof com.haibin.calendarview.MonthView && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (com.haibin.calendarview.MonthView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                com.haibin.calendarview.MonthView found = shownMonthPage(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tapDayInMonthGridListsItsEvents() throws Exception {
        // Day 1 of this month, or day 2 when today is the 1st, so the tapped day is never today.
        LocalDate day = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 1 ? 2 : 1);
        storeEvent("Budget review", day);
        ActivityHome home = startHome();
        home.currentMenu = 9;
        home.selectMenuItem(9);
        settle(home);
        agenda.MonthViewFragment month = (agenda.MonthViewFragment) HomeViewsTest.shown(home);
        com.haibin.calendarview.CalendarView calendar = (com.haibin.calendarview.CalendarView) month.binding.calendarView;
        com.haibin.calendarview.MonthView page = shownMonthPage(calendar);
        // getMonthViewStartDiff gives the number of leading cells before day 1 for the configured
        // week start, and adding the day minus one gives the cell index, read row by row. For
        // example, with three leading cells, day 2 is index 4: row 0, column 4.
        int index = com.haibin.calendarview.CalendarUtil.getMonthViewStartDiff(day.getYear(), day.getMonthValue(),
                calendar.mDelegate.getWeekStart()) + day.getDayOfMonth() - 1;
        // Cell width is the width inside the side padding split into seven columns.
        float cell = (page.getWidth() - page.getPaddingLeft() - page.getPaddingRight()) / 7f;
        // Centre of the cell: column plus a half, times the cell width, from the left padding; y
        // uses the calendar's item height per row.
        float x = page.getPaddingLeft() + (index % 7 + 0.5f) * cell;
        float y = (index / 7 + 0.5f) * calendar.getItemHeight();
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(home);
        // selectedDate must become the tapped day, and the day list's adapter must show that day's
        // stored event first.
        assertEquals(day, month.selectedDate);
        assertEquals("Budget review", month.dayEventsAdapter.events.get(0).getEventname());
    }

    @Test
    public void tapWeekEventChipListsThatHoursEvents() throws Exception {
        // On the last of the seven columns, at an hour the opened grid shows (near now).
        LocalDate day = LocalDate.now().plusDays(6);
        // The hour is clamped to 1..21, so the one-hour event stays within the day; at 23:30, for
        // example, it is placed at 21:00 to 22:00.
        int hour = Math.max(1, Math.min(21, java.time.LocalTime.now().getHour()));
        long start = day.atTime(hour, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Built with the same arguments as storeEvent's event, except at the chosen hour and with
        // an empty last argument.
        com.ralrazo.reminder.event.businesscalendars.model.Event event = new com.ralrazo.reminder.event.businesscalendars.model.Event(
                "Budget review", day.toString(), 0, "", "", "", start, start + 3600000L, start, start + 3600000L, "", false, 10, "");
        event.setEventId1("0");
        com.j256.ormlite.android.apptools.OpenHelperManager.getHelper(app,
                com.ralrazo.reminder.event.businesscalendars.database.DatabaseHelper.class).getEventDao().create(event);
        ActivityHome home = startHome();
        home.currentMenu = 2;
        home.selectMenuItem(2);
        settle(home);
        WeekViewFragment week = (WeekViewFragment) HomeViewsTest.shown(home);
        View grid = (View) week.binding.monthViewOrContextProvider;
        app.dialog.EventListDialog dialog = null;
        // Tap down the column until a tap lands on the chip (empty slots open add-event instead).
        for (int y = 5; y < grid.getHeight() && dialog == null; y += 8) {
            long now = SystemClock.uptimeMillis();
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, grid.getWidth() - 5, y, 0));
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, grid.getWidth() - 5, y, 0));
            // Only the looper is idled, without settle's frames, and the dialog is looked for
            // among the week fragment's child fragments.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            for (androidx.fragment.app.Fragment f : week.getChildFragmentManager().getFragments()) {
                if (f instanceof app.dialog.EventListDialog) dialog = (app.dialog.EventListDialog) f;
            }
        }
        assertNotNull(dialog);
        // Exactly one event, the only one stored for that column and hour.
        assertEquals(1, dialog.events.size());
        assertEquals("Budget review", dialog.events.get(0).getEventname());
    }
}
