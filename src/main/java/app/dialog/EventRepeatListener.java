/*
 * Repeat-dialog callback for EditEventDialog: stores the string in repeat, which
 * DialogClickHandler saves, and shows it in the repeat row.
 */
package app.dialog;

public final class EventRepeatListener implements ActionDialog.ActionListener {
    public final EditEventDialog dialog;

    public EventRepeatListener(EditEventDialog editEventDialog) {
        this.dialog = editEventDialog;
    }

    @Override
    public final void onRepeatChanged(String str) {
        EditEventDialog editEventDialog = this.dialog;
        editEventDialog.repeat = str;
        editEventDialog.binding.selectRepeat.setText(str);
    }
}
