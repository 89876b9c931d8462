/*
 * Reminder-dialog callback for EditEventDialog: stores the chosen string in alert, which
 * DialogClickHandler saves, and shows it in the reminder row.
 */
package app.dialog;

public final class EventOptionsListener implements ReminderSelectDialog.ReminderSelectCallback {
    public final EditEventDialog dialog;

    public EventOptionsListener(EditEventDialog editEventDialog) {
        this.dialog = editEventDialog;
    }

    @Override
    public final void onReminderSelected(String str) {
        EditEventDialog editEventDialog = this.dialog;
        editEventDialog.alert = str;
        editEventDialog.binding.selectReminder.setText(str);
    }
}
