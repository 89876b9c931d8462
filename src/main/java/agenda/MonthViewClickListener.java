/*
 * Click handler for a week agenda fragment. Action 0 opens the add-event screen for the entry at
 * index 3 of the fragment's events, and any other action opens the month view screen for the
 * fragment's month and year.
 */
package agenda;

import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class MonthViewClickListener implements View.OnClickListener {
    public final int action;
    public final WeekAgendaFragment2 fragment;

    public MonthViewClickListener(WeekAgendaFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        WeekAgendaFragment2 agendaFragment = this.fragment;
        switch (action) {
            case 0:
                ClickDebouncer.debounceClick(v);
                // debounceClick runs on the view first; with fewer than four entries nothing
                // opens.
                if (agendaFragment.events.size() > 3) {
                    ActivityAddNewEvent.start(agendaFragment.getActivity(), agendaFragment.events.get(3).getTitleDate().toString(), "", 0, null, new EmptyEventDeleteListener());
                    return;
                }
                return;
            default:
                // The month extra is the stored month plus one, so a stored 0 is sent as 1; this
                // path makes no debounceClick call.
                agendaFragment.startActivity(new Intent(agendaFragment.getActivity(), ActivityMonthViewNew.class).putExtra("select_month", agendaFragment.month + 1).putExtra("select_year", agendaFragment.year));
                return;
        }
    }
}
