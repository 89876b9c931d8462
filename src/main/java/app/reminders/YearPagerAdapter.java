package app.reminders;

import android.content.Context;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import agenda.AgendaFragment;
import agenda.AgendaPage;
import agenda.EventListView;
import agenda.WeekAgendaFragment2;

import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The count of Integer.MAX_VALUE makes the pager effectively endless (a FragmentPagerAdapter: the
 * state variant keeps a list as long as the position, which the middle page would exhaust). allEvents is static and
 * reset by every constructor, so all instances share one list.
 * Pages are kept by position tag: a state adapter keeps a list as long as the position, which the
 * pager's start in the middle (Integer.MAX_VALUE / 2) cannot hold.
 */
public final class YearPagerAdapter extends FragmentPagerAdapter {

    public static List<AllEvent> allEvents;
    public final Context context;
    public boolean loaded = false;
    public EventListView dataSource;
    public AgendaFragment eventHandler;
    public int selectedIndex = 0;
    /** The page on screen, set as the pager shows it. */
    public AgendaPage agendaPage;
    public WeekAgendaFragment2 weekFragment;


    public YearPagerAdapter(FragmentManager fragmentManager2, Context context2) {
        super( fragmentManager2);
        context = context2;
        allEvents = new ArrayList<>();
    }

    /** Every page is a week agenda; it reads the shown week from allEvents. */
    @Override
    public final Fragment getItem(int position) {
        return new WeekAgendaFragment2();
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        weekFragment = object instanceof WeekAgendaFragment2 ? (WeekAgendaFragment2) object : null;
        agendaPage = object instanceof AgendaPage ? (AgendaPage) object : null;
    }

    @Override
    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public final int getItemPosition(Object obj) {
        return -2;
    }


    @Override
    public final CharSequence getPageTitle(int i) {
        return super.getPageTitle(i);
    }
}
