package agenda;

import pager.AgendaAdapter;
import app.reminders.YearPagerAdapter;

import java.util.ArrayList;

/**
 * Passes freshly loaded week days to the pager.
 */
public final class RefreshTask implements Runnable {
    public final WeekAgendaFragment host;

    public RefreshTask(WeekAgendaFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // On reload only hand over the new days; otherwise refresh the visible page
        if (host.isReloading) {
            // Cleared here so only one run takes the reload path after ReloadConsumer sets it.
            host.isReloading = false;
            AgendaAdapter adapter = host.pagerAdapter;
            ArrayList weekDays = host.weekDays;
            // This is a static field, so every YearPagerAdapter sees this list.
            YearPagerAdapter.events = weekDays;
            adapter.notifyDataSetChanged();
            return;
        }
        YearPagerAdapter adapter = host.pagerAdapter;
        ArrayList weekDays = host.weekDays;
        YearPagerAdapter.events = weekDays;
        AgendaPage page = adapter.agendaPage;
        // Refresh the live page, or else the week fragment. If both are null, only the static list
        // changes.
        if (page != null) {
            page.reloadEvents();
            page.refreshView();
        } else {
            WeekAgendaFragment2 weekFragment = adapter.weekFragment;
            if (weekFragment != null) {
                weekFragment.setEventListForCurrentDate();
            }
        }
    }
}
