/*
 * Bus consumer for UpdateView items: sets the fragment's firstLoad so the next build scrolls to
 * the target month again, then calls reloadEvents to rebuild from the recent list.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

public final class UpdateViewConsumer implements Consumer {
    public final MonthViewFragment2 fragment;

    public UpdateViewConsumer(MonthViewFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        UpdateView updateView = (UpdateView) obj;
        this.fragment.firstLoad = true;
        this.fragment.reloadEvents();
    }
}
