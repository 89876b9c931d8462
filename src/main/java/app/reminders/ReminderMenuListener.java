/*
 * Handles the reminder row's popup menu: the edit item opens the reminder screen for this event,
 * and the delete item opens a confirmation dialog. After an edit, the list is told to refresh
 * through the app's event bus and widgets get an update broadcast.
 */
package app.reminders;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.dialog.DeleteEventDialog;

import com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewReminder;
import com.ralrazo.reminder.event.businesscalendars.R;
import com.ralrazo.reminder.event.businesscalendars.eventModel.UpdateView;
import com.ralrazo.reminder.event.businesscalendars.model.Event;
import com.ralrazo.reminder.event.businesscalendars.utils.RxBus;
import com.ralrazo.reminder.event.businesscalendars.widget.NewAppWidget;

public final class ReminderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReminderAdapter adapter;
    public final Event event;

    public ReminderMenuListener(ReminderAdapter reminderAdapter, Event event) {
        this.adapter = reminderAdapter;
        this.event = event;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menuEdit) {
            // The value 1 and this event are passed to the screen; the callback ignores the event
            // it receives and only triggers the two refreshes.
            ActivityAddNewReminder.start(this.adapter.activity, 1, this.event, new ActivityAddNewReminder.EventCallback() {
                @Override // com.ralrazo.reminder.event.businesscalendars.Activity.ActivityAddNewReminder.EventCallback
                public void onSelect(Event event) {
                    RxBus.getInstance().post(new UpdateView());
                    NewAppWidget.sendUpdateBroadcast(ReminderMenuListener.this.adapter.activity);
                }
            });
            return true;
        } else if (menuItem.getItemId() != R.id.menuDelete) {
            // Returning false leaves other menu items unconsumed so the popup's owner can handle
            // them.
            return false;
        } else {
            // The dialog gets the reminder title and message strings plus a handler carrying this
            // listener and the event; the new dialog object is not kept.
            new DeleteEventDialog(this.adapter.activity, this.adapter.activity.getString(R.string.delete_reminder), this.adapter.activity.getString(R.string.delete_confirmation_reminder), new com.applovin.exoplayer2.a.k_2(3, this, this.event));
            return true;
        }
    }
}
