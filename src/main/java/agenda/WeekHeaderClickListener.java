/*
 * Handles taps on a week header by opening the add-event screen for a date from the fragment's
 * event list. An id of 0 uses the first entry's title date with an EmptyAddEventListener. Any
 * other id uses the fifth entry, index 4, with an EmptyEventRefreshListener.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class WeekHeaderClickListener implements View.OnClickListener {

    public final int id;

    public final WeekAgendaFragment2 fragment;

    public WeekHeaderClickListener(WeekAgendaFragment2 advanceFragment, int i) {
        id = i;
        fragment = advanceFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                final int i = WeekAgendaFragment2.DEFAULT_FLAG;
                ClickDebouncer.debounceClick(view);
                // The size check keeps get(0) in range; with an empty list the tap opens nothing.
                if (fragment.events.size() > 0) {
                    ActivityAddNewEvent.start(fragment.getActivity(), fragment.events.get(0).getTitleDate().toString(), "", 0, null, new EmptyAddEventListener());
                }
                break;
            default:
                final int j = WeekAgendaFragment2.DEFAULT_FLAG;
                ClickDebouncer.debounceClick(view);
                // With four or fewer entries, index 4 does not exist and the tap opens nothing.
                if (fragment.events.size() > 4) {
                    ActivityAddNewEvent.start(fragment.getActivity(), fragment.events.get(4).getTitleDate().toString(), "", 0, null, new EmptyEventRefreshListener());
                }
                break;
        }
    }
}
