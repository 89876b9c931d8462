package app.reminders;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.e0_2;

import agenda.AgendaFragment;
import agenda.EventListView;

import com.ralrazo.reminder.event.businesscalendars.model.AllEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The count of Integer.MAX_VALUE makes the pager effectively endless. allEvents is static and
 * reset by every constructor, so all instances share one list.
 */
public final class YearPagerAdapter extends e0_2 {

    public static List<AllEvent> allEvents;
    public final Context context;
    public boolean loaded = false;
    public EventListView dataSource;
    public AgendaFragment eventHandler;
    public int selectedIndex = 0;


    public YearPagerAdapter(FragmentManager fragmentManager2, Context context2) {
        super( fragmentManager2);
        context = context2;
        allEvents = new ArrayList<>();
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
