/*
 * Click handler for add icons in WeekAgendaFragment3 that opens the add-event screen for one fixed
 * day of that fragment's events list. Position 0 targets entry 1 and any other position targets
 * entry 5. Each click is debounced first, and the screen opens only when that entry exists and its
 * date is not past.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class WeekAgendaAddClickListener implements View.OnClickListener {
    public final int position;
    public final WeekAgendaFragment3 fragment;

    public WeekAgendaAddClickListener(WeekAgendaFragment3 fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (position) {
            case 0:
                WeekAgendaFragment3 fragment = this.fragment;
                int i = WeekAgendaFragment3.DEFAULT_ZERO;
                ClickDebouncer.debounceClick(view);
                // Fewer than two entries, or a day already past, ends the click with nothing
                // opened.
                if (fragment.events.size() <= 1 || WeekAgendaFragment3.isPastDate(fragment.events.get(1).getTitleDate())) {
                    return;
                }
                ActivityAddNewEvent.start(fragment.getActivity(), fragment.events.get(1).getTitleDate().toString(), "", 0, null, new EmptyEventListenerC());
                return;
            default:
                WeekAgendaFragment3 fragment2 = this.fragment;
                int i2 = WeekAgendaFragment3.DEFAULT_ZERO;
                ClickDebouncer.debounceClick(view);
                // Needs at least six entries; entry 5 is used instead of entry 1.
                if (fragment2.events.size() <= 5 || WeekAgendaFragment3.isPastDate(fragment2.events.get(5).getTitleDate())) {
                    return;
                }
                ActivityAddNewEvent.start(fragment2.getActivity(), fragment2.events.get(5).getTitleDate().toString(), "", 0, null, new EmptyEventListenerD());
                return;
        }
    }
}
