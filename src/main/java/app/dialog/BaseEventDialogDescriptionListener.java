/*
 * When a repeat choice comes back, stores the string in the dialog's repeat field and shows the
 * same text in the repeat row, so field and label stay in step.
 */
package app.dialog;

public final class BaseEventDialogDescriptionListener implements ActionDialog.ActionListener {
    public final BaseEventDialog dialog;

    public BaseEventDialogDescriptionListener(BaseEventDialog baseEventDialog) {
        this.dialog = baseEventDialog;
    }

    @Override
    public final void onRepeatChanged(String str) {
        BaseEventDialog baseEventDialog = this.dialog;
        baseEventDialog.repeat = str;
        baseEventDialog.binding.selectRepeat.setText(str);
    }
}
