/*
 * Handles row clicks of an EventDialog, passing each click view to ClickDebouncer first. Mode 0
 * opens a ReminderSelectDialog seeded with the title, answered by EventDialogTitleListener; mode 1
 * and any other value open the time picker at the current startTime, answered by
 * EventTimeListener. Only the second EventDialog setup fills startTime, and that is where mode 1
 * is wired.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer;
import com.ralrazo.reminder.event.businesscalendars.utils.DialogUtils;

public final class NewEventClickListener implements View.OnClickListener {
    public final int mode;
    public final EventDialog dialog;
    public final Activity activity;

    public NewEventClickListener(EventDialog eventDialog, Activity activity2, int i) {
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
                new ReminderSelectDialog(activity2, eventDialog.title, new EventDialogTitleListener(eventDialog));
                return;
            default:
                ClickDebouncer.debounceClick(view);
                DialogUtils.showTimePicker(activity2, eventDialog.startTime, new EventTimeListener(eventDialog, activity2));
                return;
        }
    }
}
