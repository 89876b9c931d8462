/*
 * Handles two kinds of click on the home screen by action number: 0 is the navigation button and
 * any other value is a jump to today. Navigation goes back to menu 0 while a back button is shown;
 * otherwise it opens or closes the start drawer. The jump reads the saved view selection from
 * default preferences and scrolls the matching fragment the activity holds to the current year,
 * month, week or day.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alamkanak.weekview.WeekView;
import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

import org.joda.time.LocalDate;

import agenda.AgendaFragment;
import agenda.MonthViewFragment;
import agenda.MonthViewFragment2;
import agenda.ScrollToTodayTask;
import agenda.WeekViewFragment;
import agenda.YearViewFragment;
import views.WeekViewDefaultStyle;

public final class HomeClickListener2 implements View.OnClickListener {
    private final ActivityHome activity;
    /**
     * 0 handles navigation and every other value jumps to today.
     */
    private final int action;

    public HomeClickListener2(ActivityHome activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // With the back button showing, the click returns to the first menu instead of
                // touching the drawer.
                if (activity.showingBackButton) {
                    activity.currentMenu = 0;
                    activity.selectMenuItem(0);
                } else {
                    DrawerLayout drawerLayout = (DrawerLayout) activity.binding.contentLayout;
                    // 8388611 is the value of Gravity.START, so only the start-side drawer is
                    // checked and opened.
                    if (drawerLayout.isDrawerOpen(8388611)) {
                        drawerLayout.closeDrawers();
                    } else {
                        // Without a start drawer, opening fails with IllegalArgumentException
                        // naming the gravity.
                        drawerLayout.openDrawer(8388611);
                    }
                }
                break;
            default:
                boolean needsRefresh = ActivityHome.needsRefresh;
                ActivityHome activity = this.activity;
                // Saved view selection, default 0: 0 year, 1 month list, 2 week, 6 agenda, 9 the
                // calendar view in monthFragment. Other values, or a null fragment, do nothing.
                int i = PreferenceManager.getDefaultSharedPreferences(activity).getInt("pref_last_selection_view", 0);
                if (i == 0) {
                    YearViewFragment yearViewFragment = activity.homeFragment;
                    if (yearViewFragment != null) {
                        yearViewFragment.scrollToCurrentYear();
                        break;
                    }
                } else if (i == 1) {
                    MonthViewFragment2 monthViewFragment2 = activity.dayFragment;
                    if (monthViewFragment2 != null) {
                        ((RecyclerView) monthViewFragment2.binding.d).scrollToPosition(monthViewFragment2.monthIndexOf(new LocalDate()));
                        break;
                    }
                } else if (i == 2) {
                    WeekViewFragment weekViewFragment = activity.weekFragment;
                    if (weekViewFragment != null) {
                        WeekView weekView = (WeekView) weekViewFragment.binding.weekView;
                        Calendar instance = Calendar.getInstance();
                        weekView.a(androidx.activity.s0_2.l0(instance), new WeekViewDefaultStyle());
                        break;
                    }
                } else {
                    if (i == 6) {
                        AgendaFragment agendaFragment = activity.weekAgendaFragment;
                        if (agendaFragment != null) {
                            // An empty agenda returns at once, with nothing to scroll to.
                            if (agendaFragment.agendaItems.size() > 0) {
                                // Posted with zero delay to the current thread's looper, so the
                                // scroll runs after this click handler has returned.
                                new Handler(Looper.myLooper()).postDelayed(new ScrollToTodayTask(agendaFragment), 0L);
                                break;
                            }
                            return;
                        }
                    }
                    if (i == 9) {
                        MonthViewFragment monthViewFragment = activity.monthFragment;
                        if (monthViewFragment != null) {
                            ((CalendarView) monthViewFragment.binding.calendarView).scrollToCurrent();
                            break;
                        }
                    }
                }
                // A null fragment or an unknown selection value reaches here and does nothing.
                break;
        }
    }
}
