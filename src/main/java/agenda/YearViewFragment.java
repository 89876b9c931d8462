/*
 * Shows a list of years in a CustomRecyclerView, with this fragment set as the adapter's
 * year-selection listener. After the view is created, and again whenever its broadcast receiver
 * fires, the list scrolls to the current year's position in the adapter's own years list.
 * onViewCreated also recomputes minYear and maxYear as sixty years either side of now and fills
 * the local years list from them.
 */
package agenda;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.calendar.listeners.YearSelectListener;

import com.ralrazo.reminder.event.businesscalendars.Adapter.AdapterYearView;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.ui.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import viewutils.ViewFinder;

public class YearViewFragment extends Fragment implements YearSelectListener {
    /**
     * Static, so shared by every instance; onViewCreated overwrites both with the current year
     * minus and plus 60.
     */
    public static int minYear = 1945;
    public static int maxYear = 2045;
    public androidx.appcompat.widget.k_2 binding;
    public AdapterYearView adapter;
    /**
     * Re-sets the same adapter on the list, then scrolls back to the current year.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            YearViewFragment yearViewFragment = YearViewFragment.this;
            ((CustomRecyclerView) yearViewFragment.binding.b).setAdapter(yearViewFragment.adapter);
            yearViewFragment.scrollToCurrentYear();
        }
    };


    private List<Integer> years = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new AdapterYearView(getActivity());
        adapter.listener = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_year_view, container, false);
        // The layout must contain yearListView, or a NullPointerException naming the resource is
        // thrown; the root must be a LinearLayout for the cast below.
        CustomRecyclerView yearListView = (CustomRecyclerView) ViewFinder.findChildViewById(R.id.yearListView, rootView);
        if (yearListView == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.yearListView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LinearLayout rootView1 = (LinearLayout) rootView;
        binding = new androidx.appcompat.widget.k_2(rootView1, yearListView);
        return rootView1;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());


        ((CustomRecyclerView) binding.b).setLayoutManager(layoutManager);

        // Set the adapter
        ((CustomRecyclerView) binding.b).setAdapter(adapter);


        DateTime date = new DateTime();
        minYear = date.getYear() - 60;
        maxYear = date.getYear() + 60;
        years = new ArrayList<>();

        // Inclusive bounds: with current year Y this holds Y-60 through Y+60, 121 entries.
        for (int i = minYear; i <= maxYear; i++) {
            years.add(i);
        }
        ((CustomRecyclerView) binding.b).addOnScrollListener(new EmptyScrollListener());

        scrollToCurrentYear();
    }


    public final void scrollToCurrentYear() {
        if (adapter != null) {
            int currentYear = new DateTime().getYear();
            int indexPos = 0;
            try {
                // indexOf gives -1 when the current year is absent, which skips scrolling; if the
                // lookup throws, indexPos stays 0 and the scrolls below target -1 and 0.
                indexPos = this.adapter.years.indexOf(currentYear);
            } catch (Exception e) {
            }
            if (indexPos > -1) {
                // Scrolls to the year before and then to the year itself, each guarded separately
                // so a failure of the first still lets the second run.
                try {
                    ((CustomRecyclerView) this.binding.b).scrollToPosition(indexPos - 1);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                try {
                    ((CustomRecyclerView) this.binding.b).scrollToPosition(indexPos);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        }
    }
}
