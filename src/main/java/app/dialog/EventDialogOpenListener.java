/*
 * Opens a second dialog from an EventDialog row, passing the click view to ClickDebouncer first.
 * Mode 0 opens an ActionDialog seeded with the description, and mode 1 or any other value a
 * ReminderSelectDialog seeded with the title. Each answer goes to a listener that writes the field
 * back and refreshes its label.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;

public final class EventDialogOpenListener implements View.OnClickListener {
    public final int mode;
    public final EventDialog dialog;
    public final Activity activity;

    public EventDialogOpenListener(EventDialog eventDialog, Activity activity2, int i) {
        this.mode = i;
        this.dialog = eventDialog;
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        int i = this.mode;
        Activity activity2 = this.activity;
        EventDialog eventDialog = this.dialog;
        switch (i) {
            case 0:
                ClickDebouncer.debounceClick(view);
                new ActionDialog(activity2, eventDialog.description, new EventDialogDescriptionListener(eventDialog));
                return;
            default:
                ClickDebouncer.debounceClick(view);
                new ReminderSelectDialog(activity2, eventDialog.title, new EventReminderListener(eventDialog));
                return;
        }
    }
}
