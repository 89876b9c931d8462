/*
 * The position fixed at construction splits the behaviour, and both paths read the fragment's
 * current fields at tap time, not when the listener is made.
 */
package agenda;

import android.content.Intent;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewEvent;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityMonthViewNew;
import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

/**
 * Position 0 adds an event on the fourth day (index 3) of WeekAgendaFragment3 unless it is past;
 * any other position opens the month screen on the fragment's month.
 */
public final class WeekAgendaClickListenerD implements View.OnClickListener {
    public final int position;
    public final WeekAgendaFragment3 fragment;

    public WeekAgendaClickListenerD(WeekAgendaFragment3 fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The month path returns before debouncing, so only the add path is debounced.
        if (position != 0) {
            // The month is sent plus one, so a stored month of 4 arrives as 5; the year goes as it
            // is.
            fragment.startActivity(new Intent(fragment.getActivity(), ActivityMonthViewNew.class)
                    .putExtra("select_month", fragment.month + 1).putExtra("select_year", fragment.year));
            return;
        }
        ClickDebouncer.debounceClick(view);
        // With fewer than four entries, or a past date, the tap is ignored after debouncing.
        if (fragment.events.size() > 3 && !WeekAgendaFragment3.isPastDate(fragment.events.get(3).getTitleDate())) {
            ActivityAddNewEvent.start(fragment.getActivity(), fragment.events.get(3).getTitleDate().toString(), "", 0, null,
                    new EmptyEventListenerO());
        }
    }
}
