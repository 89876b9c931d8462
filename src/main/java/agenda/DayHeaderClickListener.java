/*
 * Click handler for a week agenda fragment that opens the add-event screen for one entry of that
 * fragment's events list. Action 0 uses the entry at index 1 and any other action uses the entry
 * at index 5, passing that entry's title date as text.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class DayHeaderClickListener implements View.OnClickListener {
    public final int action;
    public final WeekAgendaFragment2 fragment;

    public DayHeaderClickListener(WeekAgendaFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        WeekAgendaFragment2 agendaFragment = this.fragment;
        switch (action) {
            case 0:
                // debounceClick is called on the view before the size check, so it runs even when
                // nothing opens.
                ClickDebouncer.debounceClick(v);
                // get(1) needs at least two entries; with fewer, the click does nothing.
                if (agendaFragment.events.size() > 1) {
                    ActivityAddNewEvent.start(agendaFragment.getActivity(), agendaFragment.events.get(1).getTitleDate().toString(), "", 0, null, new EmptyEventSaveListener());
                    return;
                }
                return;
            default:
                ClickDebouncer.debounceClick(v);
                // get(5) needs at least six entries; with fewer, the click does nothing.
                if (agendaFragment.events.size() > 5) {
                    ActivityAddNewEvent.start(agendaFragment.getActivity(), agendaFragment.events.get(5).getTitleDate().toString(), "", 0, null, new EmptyEventPickListener());
                    return;
                }
                return;
        }
    }
}
