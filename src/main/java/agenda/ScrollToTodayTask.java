/*
 * Moves the agenda list to today's row using the index that loadYear recorded, and puts today's
 * date in the toolbar with names in the app's language.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

// Scroll to today's date and update toolbar title
public final class ScrollToTodayTask implements Runnable {
    public final AgendaFragment fragment;
    public ScrollToTodayTask(AgendaFragment fragment) { this.fragment = fragment; }

    @Override
    public final void run() {
        AgendaFragment agendaFragment = fragment;
        int position = agendaFragment.todayIndex;
        // todayIndex is 1-based, so one is subtracted: with 40 rows before today it is 41, and the
        // list scrolls to index 40.
        agendaFragment.layoutManager.scrollToPosition(position - 1);

        // The title uses the clock's current date, not the date of the row scrolled to.
        LocalDate date = LocalDate.now();
        DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage()));
        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage()));

        String dateString = dayFormatter.format(date.getDayOfWeek()) + ", " +
                date.getDayOfMonth() + " " +
                monthFormatter.format(date.getMonth()) + " " +
                date.getYear();
        // No title is set when the fragment has no listener.
        if (agendaFragment.activityListener != null) {
            ((ActivityHome) agendaFragment.activityListener).setToolbarTitle(dateString);
        }
    }
}
