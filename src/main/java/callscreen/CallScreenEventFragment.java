/*
 * Inflates the event tab of the after-call screen and wires addEventIcon to a ViewClickDispatcher
 * built from this fragment and kind 22. The view is not attached to the container here, since the
 * fragment manager adds it itself.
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
 * After-call tab that opens the app to add an event (ViewClickDispatcher 22).
 */
public class CallScreenEventFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_call_screen_event, container, false);
        view.findViewById(R.id.addEventIcon).setOnClickListener(new ViewClickDispatcher(this, 22));
        return view;
    }
}
