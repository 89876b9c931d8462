/*
 * Stores a repeat-dialog result as the EventDialog description and refreshes the repeat row, just
 * as EventDialogDescriptionListener does.
 */
package app.dialog;

public final class PreferenceCallback implements ActionDialog.ActionListener {
    public final EventDialog dialog;

    public PreferenceCallback(EventDialog eventDialog) {
        this.dialog = eventDialog;
    }

    @Override
    public final void onRepeatChanged(String str) {
        EventDialog eventDialog = this.dialog;
        eventDialog.description = str;
        eventDialog.binding.selectRepeat.setText(str);
    }
}
