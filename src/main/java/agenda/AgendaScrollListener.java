/*
 * Drives the agenda's toolbar title and its year-by-year growth as the user scrolls. In both
 * directions the title comes from the date of the first visible row, and it is rebuilt only when
 * that row changes. Scrolling up at the top prepends the year before prevYear. Scrolling down near
 * the end appends the year after nextYear through AgendaFragment.loadYear. All state lives in the
 * fragment's public fields.
 */
package agenda;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityHome;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.ScrollDirectionListener;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Scroll listener handling title updates and infinite loading
public final class AgendaScrollListener extends ScrollDirectionListener {
    public final AgendaFragment fragment;
    public AgendaScrollListener(AgendaFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onScrollUp() {
        AgendaFragment agendaFragment = fragment;
        int index2 = agendaFragment.layoutManager.findFirstVisibleItemPosition();
        // A position of -1 means no row is visible, so the title is left alone.
        if (agendaFragment.lastTitlePosition != index2 && index2 > -1) {
            agendaFragment.lastTitlePosition = index2;
            LocalDate date = ((AllEvent) agendaFragment.agendaItems.get(index2)).getTitleDate();
            DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage()));
            DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage()));

            // The title is built from the weekday abbreviation, a comma, the day number, the month
            // abbreviation and the year, with names in the app's language.
            String dateString = dayFormatter.format(date.getDayOfWeek()) + ", " +
                    date.getDayOfMonth() + " " +
                    monthFormatter.format(date.getMonth()) + " " +
                    date.getYear();

            // activityListener must be an ActivityHome when it is set; with no listener, no title
            // is set.
            if (agendaFragment.activityListener != null) {
                ((ActivityHome) agendaFragment.activityListener).setToolbarTitle(dateString);
            }
        }
        // At the top of the list, one earlier year is prepended.
        if (agendaFragment.layoutManager.findFirstVisibleItemPosition() < 1) {
            agendaFragment.prevYear--;
            // Days run backwards from the last day of December, and each is inserted at index 0,
            // so the year ends up in ascending order ahead of the rows already there.
            for (int month = 12; month >= 1; month--) {
                for (int day = 31; day >= 1; day--) {
                    try {
                        // Invalid days such as the 30th of February make LocalDate.of throw, and
                        // the catch skips them.
                        LocalDate date = LocalDate.of(agendaFragment.prevYear, month, day);
                        List<Event> eventList = agendaFragment.eventsByDate.get(date);
                        if (eventList != null && eventList.size() != 0) {
                            AllEvent temp = new AllEvent();
                            temp.setEventList(eventList);
                            temp.setTitleDate(date);
                            agendaFragment.agendaItems.add(0, temp);
                            agendaFragment.adapter.notifyItemInserted(0);
                        } else {
                            AllEvent temp = new AllEvent();
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(new Event());
                            temp.setEventList(arrayList);
                            temp.setTitleDate(date);
                            agendaFragment.agendaItems.add(0, temp);
                            agendaFragment.adapter.notifyItemInserted(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void onScrollDown() {
        AgendaFragment agendaFragment = fragment;
        int index = agendaFragment.layoutManager.findFirstVisibleItemPosition();
        // Follows the same title rule as onScrollUp.
        if (agendaFragment.lastTitlePosition != index && index > -1) {
            agendaFragment.lastTitlePosition = index;
            LocalDate date = ((AllEvent) agendaFragment.agendaItems.get(index)).getTitleDate();
            DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("EEE").withLocale(new Locale(MyApplication.instance.getLanguage()));
            DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMM").withLocale(new Locale(MyApplication.instance.getLanguage()));

            String dateString = dayFormatter.format(date.getDayOfWeek()) + ", " +
                    date.getDayOfMonth() + " " +
                    monthFormatter.format(date.getMonth()) + " " +
                    date.getYear();

            if (agendaFragment.activityListener != null) {
                ((ActivityHome) agendaFragment.activityListener).setToolbarTitle(dateString);
            }
        }
        // When the last visible row is within five of the end, the next year is appended: with 365
        // rows, reaching index 360 triggers it.
        if (agendaFragment.layoutManager.findLastVisibleItemPosition() >= agendaFragment.agendaItems.size() - 5) {
            // nextYear is advanced before loading, so the same year is not added twice.
            int nextYear = ++agendaFragment.nextYear;
            agendaFragment.loadYear(nextYear);
        }
    }
}
