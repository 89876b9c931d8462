/*
 * Inflates the calendar tab of the after-call screen and gives its moreCalendar view a
 * ViewClickDispatcher built from this fragment and kind 23. The listener is set on every view
 * creation, so a recreated view gets a fresh handler.
 */
package callscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralrazo.reminder.event.businesscalendars.Activity.ViewClickDispatcher;
import com.ralrazo.reminder.event.businesscalendars.R;

/**
 * After-call tab with a month calendar and a link to the device calendar (ViewClickDispatcher 23).
 */
public class CallScreenCalendarFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_call_screen_calendar, container, false);
        view.findViewById(R.id.moreCalendar).setOnClickListener(new ViewClickDispatcher(this, 23));
        return view;
    }
}
