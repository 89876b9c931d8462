/*
 * Turns a tap on a week-agenda day header into an add-event launch for that day's date, using the
 * owner fragment's events list as the source of dates. Each tap is passed to ClickDebouncer first,
 * and the list size is checked before any read.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

// Opens the add-event screen for the tapped day column (index 0 or 4) unless that day lies in the past
public final class DayClickListener implements View.OnClickListener {

    public final int index;
    public final WeekAgendaFragment3 owner;

    public DayClickListener(WeekAgendaFragment3 weekAgendaFragment, int index) {
        this.index = index;
        this.owner = weekAgendaFragment;
    }

    @Override
    public final void onClick(View v) {
        int id = this.index;
        WeekAgendaFragment3 owner = this.owner;
        // Index 0 reads events[0]; every other index, not just 4, falls to the default branch and
        // reads events[4].
        switch (id) {
            case 0:
                int i = WeekAgendaFragment3.DEFAULT_ZERO;

                ClickDebouncer.debounceClick(v);
                // The size check keeps get(0) in range on an empty list; a past date opens
                // nothing.
                if (owner.events.size() > 0 && !WeekAgendaFragment3.isPastDate(owner.events.get(0).getTitleDate())) {
                    ActivityAddNewEvent.start(owner.getActivity(), owner.events.get(0).getTitleDate().toString(), "", 0, null, new EmptyEventListenerA());
                }
                return;
            default:
                int i2 = WeekAgendaFragment3.DEFAULT_ZERO;

                ClickDebouncer.debounceClick(v);
                if (owner.events.size() > 4 && !WeekAgendaFragment3.isPastDate(owner.events.get(4).getTitleDate())) {
                    ActivityAddNewEvent.start(owner.getActivity(), owner.events.get(4).getTitleDate().toString(), "", 0, null, new EmptyEventListenerB());
                }
        }
    }
}
