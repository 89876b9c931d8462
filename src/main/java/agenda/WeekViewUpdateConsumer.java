/*
 * Handles UpdateView messages from the week view fragment's RxBus subscription; it ignores the
 * message's content and rebuilds the fragment's blocks.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class WeekViewUpdateConsumer implements Consumer {
    public final WeekViewFragment fragment;

    public WeekViewUpdateConsumer(WeekViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object object) throws Throwable {
        UpdateView updateView = (UpdateView) object;
        WeekViewFragment fragment = this.fragment;
        // Both lists are replaced before reloading because reloadEvents appends to displayedEvents
        // instead of clearing it.
        fragment.events = new ArrayList<Event>();
        fragment.displayedEvents = new ArrayList<>();
        fragment.reloadEvents();
    }
}
