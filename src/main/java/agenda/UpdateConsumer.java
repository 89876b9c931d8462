package agenda;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateConsumer implements Consumer {
    public final AgendaFragment presenter;

    public UpdateConsumer(AgendaFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object payload) throws Throwable {
        // Copy the shared selection before loading, so the month load uses the new date.
        presenter.selectedDate = presenter.calendarState.selectedDate;
        presenter.loadMonthEvents(presenter.displayedMonth);
    }
}
