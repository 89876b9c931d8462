/*
 * Shows a plain ListView of the given events. Each row shows the name and, unless the event is
 * all-day or has no positive start time, its start time upper-cased. Tapping a row records it as
 * opened and launches a details screen through a result launcher registered in onCreate. Whatever
 * result code comes back, the callback passes opened to the first non-null listener and closes the
 * dialog. Events and listeners exist only as fields, so they must be set on the instance before it
 * is shown.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import app.calendar.listeners.EventClickListener;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityEventDetails;
import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityTaskDetails;
import com.ralrazo.reminder.event.businesscalendars.MyApplication;
import com.ralrazo.reminder.event.businesscalendars.model.Event;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists one day's events. A tap opens the event's details (tasks open the task screen); when
 * that screen closes, the dialog tells its listener, which reloads, and dismisses itself. The
 * callers set the listener under five names; the first one set is used.
 */
public final class EventListDialog extends DialogFragment {
    /**
     * firstListener checks these in declaration order; when none is set, the dialog still closes
     * after the details screen but notifies nobody.
     */
    public EventClickListener listener, callback, clickListener, eventClickListener, dismissListener;
    public List<Event> events = new ArrayList<>();
    /**
     * Set just before each launch and read in the result callback; stays null until a row is
     * tapped.
     */
    private Event opened;
    private ActivityResultLauncher<Intent> detailsLauncher;

    public EventListDialog() {
    }

    public EventListDialog(Context context, List<Event> events) {
        this.events = events;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // registerForActivityResult must be called before the fragment reaches STARTED, which is
        // why this runs in onCreate and not at tap time.
        detailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            EventClickListener target = firstListener();
            if (target != null && opened != null) {
                target.onEventClick(opened);
            }
            // The allowing-state-loss variant avoids the IllegalStateException a plain dismiss
            // throws if the result arrives after state has been saved.
            dismissAllowingStateLoss();
        });
        // A recreated dialog has lost its events and listeners, so it closes instead of showing empty.
        if (bundle != null) {
            dismissAllowingStateLoss();
        }
    }

    private EventClickListener firstListener() {
        EventClickListener[] all = {listener, callback, clickListener, eventClickListener, dismissListener};
        for (EventClickListener l : all) {
            if (l != null) return l;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ListView list = new ListView(requireContext());
        // The format's locale follows the app's language setting, not the device default.
        SimpleDateFormat timeFormat = new SimpleDateFormat(androidx.activity.s0_2.E(requireContext()), new Locale(MyApplication.instance.getLanguage()));
        list.setAdapter(new ArrayAdapter<Event>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1, events) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // toUpperCase uses Locale.ROOT, so the case change does not depend on the chosen
                // language; all-day rows and rows with a start time of zero or less get an empty
                // second line.
                View row = super.getView(position, convertView, parent);
                Event event = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(event.getEventname());
                ((TextView) row.findViewById(android.R.id.text2)).setText(event.isAllDay() || event.getEventStartTime() <= 0
                        ? "" : timeFormat.format(event.getEventStartTime()).toUpperCase(Locale.ROOT));
                return row;
            }
        });
        // Reads events directly, which works because the adapter wraps this same list, so
        // positions match.
        list.setOnItemClickListener((parent, view, position, id) -> open(events.get(position)));
        return list;
    }

    private void open(Event event) {
        opened = event;
        // Type 11, the task type also used by CategoryDialog and AlertHelper, opens task details.
        // Every other type opens event details with event_type 1 and the event's LocalDate, or
        // today when it has none.
        if (event.getType() == 11) {
            detailsLauncher.launch(new Intent(requireActivity(), ActivityTaskDetails.class).putExtra("event_details", event));
        } else {
            LocalDate date = event.getLocalDate() != null ? event.getLocalDate() : LocalDate.now();
            detailsLauncher.launch(new Intent(requireActivity(), ActivityEventDetails.class)
                    .putExtra("event_type", 1).putExtra("event_details", event).putExtra("event_time", date));
        }
    }
}
