/*
 * Completes an agenda load in AgendaFragment. Only on the first run does it scroll to the row
 * before position and show that row's date as the toolbar title. Every run hides the progress bar
 * and hands the current agendaItems to the adapter.
 */
package agenda;

import android.widget.ProgressBar;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterAllAgenda;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;

import app.calendar.listeners.TitleListener;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class TitleUpdateTask implements Runnable {

    public final AgendaFragment presenter;
    public final int position;

    public TitleUpdateTask(AgendaFragment presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void run() {
        // Scroll once to the requested day and show its date as the title
        if (presenter.initialScroll) {
            presenter.initialScroll = false;
            // The target row is one before position, so position must be between 1 and
            // agendaItems.size(); position 1 scrolls to row 0.
            int index = position - 1;
            presenter.layoutManager.scrollToPosition(index);
            LocalDate titleDate = ((AllEvent) presenter.agendaItems.get(index)).getTitleDate();
            // The title is the abbreviated weekday, a comma, the unpadded day of month, the
            // abbreviated month and the year, with names in the app's language.
            String title = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage()))
                    .format(titleDate.getDayOfWeek()) + ", " + titleDate.getDayOfMonth() + " "
                    + DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage()))
                    .format(titleDate.getMonth()) + " " + titleDate.getYear();
            TitleListener titleListener = presenter.activityListener;
            if (titleListener != null) {
                ((ActivityHome) titleListener).setToolbarTitle(title);
            }
        }
        ((ProgressBar) presenter.binding.progressBar).setVisibility(8);
        AdapterAllAgenda adapter = presenter.adapter;
        adapter.events = presenter.agendaItems;
        adapter.notifyDataSetChanged();
    }
}
