package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateConsumer implements Consumer {
    public final AgendaFragment presenter;

    public UpdateConsumer(AgendaFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object payload) throws Throwable {
        // Takes the loader's latest events and rebuilds the rows from this year, as on creation.
        presenter.eventsByDate = presenter.eventLoader.eventsByDate;
        presenter.agendaItems.clear();
        presenter.adapter.notifyDataSetChanged();
        presenter.prevYear = presenter.todayYear;
        presenter.nextYear = presenter.todayYear;
        presenter.loadYear(presenter.todayYear);
    }
}
