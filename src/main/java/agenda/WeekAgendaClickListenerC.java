/*
 * Opens the add-event screen for a fixed day of the fragment's events list when one of two buttons
 * is tapped.
 */
package agenda;

import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

/**
 * Add buttons of WeekAgendaFragment3 for the third day (index 2, position 0) and the seventh day
 * (index 6, any other position); a day before today opens nothing.
 */
public final class WeekAgendaClickListenerC implements View.OnClickListener {
    public final int position;
    public final WeekAgendaFragment3 fragment;

    public WeekAgendaClickListenerC(WeekAgendaFragment3 fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 picks index 2; any other position, even a negative one, picks 6.
        int index = position == 0 ? 2 : 6;
        // Debouncing comes before the checks, so ignored taps are debounced as well.
        ClickDebouncer.debounceClick(view);
        // The size test runs first, so with six or fewer entries position 1 returns instead of
        // throwing.
        if (fragment.events.size() <= index || WeekAgendaFragment3.isPastDate(fragment.events.get(index).getTitleDate())) {
            return;
        }
        ActivityAddNewEvent.start(fragment.getActivity(), fragment.events.get(index).getTitleDate().toString(), "", 0, null,
                position == 0 ? new EmptyEventListenerE() : new EmptyEventListenerF());
    }
}
