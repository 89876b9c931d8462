/*
 * Publishes the host's weekDays to the shared static YearPagerAdapter.allEvents after a week load.
 * The first run after a reload only tells the adapter its data changed. Later runs redraw the
 * current page in place, using the adapter's AgendaPage if there is one and otherwise its
 * WeekAgendaFragment2.
 */
package agenda;

import app.reminders.YearPagerAdapter;

import java.util.ArrayList;

public final class RefreshTask implements Runnable {
    public final WeekAgendaFragment host;

    public RefreshTask(WeekAgendaFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // On reload only hand over the new days; otherwise refresh the visible page
        if (host.initialLoad) {
            host.initialLoad = false;
            YearPagerAdapter adapter = host.weekAdapter;
            ArrayList weekDays = host.weekDays;
            YearPagerAdapter.allEvents = weekDays;
            adapter.notifyDataSetChanged();
            return;
        }
        YearPagerAdapter adapter = host.weekAdapter;
        ArrayList weekDays = host.weekDays;
        YearPagerAdapter.allEvents = weekDays;
        AgendaPage page = adapter.agendaPage;
        // If neither page nor weekFragment is set, only the static list changes and nothing
        // redraws.
        if (page != null) {
            page.reloadEvents();
            page.refreshView();
        } else {
            WeekAgendaFragment2 weekFragment = adapter.weekFragment;
            if (weekFragment != null) {
                weekFragment.refreshAgenda();
            }
        }
    }
}
