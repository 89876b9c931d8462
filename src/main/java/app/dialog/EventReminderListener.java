/*
 * Stores a reminder choice as the EventDialog title and shows it in the reminder row; the second
 * setup's reminder row opens the dialog that calls it.
 */
package app.dialog;

public final class EventReminderListener implements ReminderSelectDialog.ReminderSelectCallback {
    public final EventDialog dialog;

    public EventReminderListener(EventDialog eventDialog) {
        this.dialog = eventDialog;
    }

    @Override
    public final void onReminderSelected(String str) {
        EventDialog eventDialog = this.dialog;
        eventDialog.title = str;
        eventDialog.binding.selectReminder.setText(str);
    }
}
