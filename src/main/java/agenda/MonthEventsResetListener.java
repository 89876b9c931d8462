/*
 * When an event is selected, gives the month fragment fresh empty months, events and per-day info,
 * then reloads from the recent list, so the rebuild starts from empty month models instead of
 * appending a second set.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.util.ArrayList;
import java.util.HashMap;

public final class MonthEventsResetListener implements ActivityAddNewEvent.OnEventSelectedListener {
    public final MonthViewFragment2 fragment;

    public MonthEventsResetListener(MonthViewFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEventSelected(Event event) {
        this.fragment.months = new ArrayList<>();
        this.fragment.events = new ArrayList<>();
        this.fragment.eventInfoByDate = new HashMap<>();
        this.fragment.reloadEvents();
    }
}
