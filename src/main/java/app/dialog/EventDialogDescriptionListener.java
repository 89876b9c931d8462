/*
 * Saves a repeat-dialog result as the EventDialog description and shows it in the repeat row; the
 * first setup's repeat row opens the dialog that calls it.
 */
package app.dialog;

public final class EventDialogDescriptionListener implements ActionDialog.ActionListener {
    public final EventDialog dialog;

    public EventDialogDescriptionListener(EventDialog eventDialog) {
        this.dialog = eventDialog;
    }

    @Override
    public final void onRepeatChanged(String str) {
        EventDialog eventDialog = this.dialog;
        eventDialog.description = str;
        eventDialog.binding.selectRepeat.setText(str);
    }
}
