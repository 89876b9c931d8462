/*
 * Click handler for a week agenda fragment that opens the add-event screen for one entry of that
 * fragment's events list. Action 0 uses the entry at index 2 and any other action uses the entry
 * at index 6, passing that entry's title date as text.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class DayHeaderClickListener2 implements View.OnClickListener {
    public final int action;
    public final WeekAgendaFragment2 fragment;

    public DayHeaderClickListener2(WeekAgendaFragment2 fragment, int action) {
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
                // get(2) needs at least three entries; with fewer, the click does nothing.
                if (agendaFragment.events.size() > 2) {
                    ActivityAddNewEvent.start(agendaFragment.getActivity(), agendaFragment.events.get(2).getTitleDate().toString(), "", 0, null, new EmptyEventUpdateListener());
                    return;
                }
                return;
            default:
                ClickDebouncer.debounceClick(v);
                // get(6) needs at least seven entries; with fewer, the click does nothing.
                if (agendaFragment.events.size() > 6) {
                    ActivityAddNewEvent.start(agendaFragment.getActivity(), agendaFragment.events.get(6).getTitleDate().toString(), "", 0, null, new EmptyEventSelectListener());
                    return;
                }
                return;
        }
    }
}
