/*
 * Runs when the event loader emits: it sets initialLoad before reloading, so RefreshTask's next
 * run takes the notify-only path, then copies the loader's eventsByDate and reloads the week days.
 */
package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReloadConsumer implements Consumer {
    public final WeekAgendaFragment host;

    public ReloadConsumer(WeekAgendaFragment host) {
        this.host = host;
    }

    @Override
    public void accept(Object payload) throws Throwable {
        host.initialLoad = true;
        host.eventsByDate = host.eventListLoader.eventsByDate;
        host.loadWeekDays();
    }
}
