/*
 * Receives the reminder choice as a string, saves it in the dialog's alert field and shows the
 * same text in the reminder row.
 */
package app.dialog;

public final class BaseEventDialogTitleListener implements ReminderSelectDialog.ReminderSelectCallback {
    public final BaseEventDialog dialog;

    public BaseEventDialogTitleListener(BaseEventDialog baseEventDialog) {
        this.dialog = baseEventDialog;
    }

    @Override
    public final void onReminderSelected(String str) {
        BaseEventDialog baseEventDialog = this.dialog;
        baseEventDialog.alert = str;
        baseEventDialog.binding.selectReminder.setText(str);
    }
}
