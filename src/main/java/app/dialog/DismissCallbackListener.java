/*
 * Bridges GoalTimeDialog's dismissal to its GoalTimeCallback. It reads the selection from the
 * dialog's adapter at dismiss time rather than at construction, so changes made while the sheet
 * was open are reported.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final GoalTimeDialog dialog;
    public final GoalTimeDialog.GoalTimeCallback callback;

    public DismissCallbackListener(GoalTimeDialog goalTimeDialog, GoalTimeDialog.GoalTimeCallback goalTimeCallback) {
        this.dialog = goalTimeDialog;
        this.callback = goalTimeCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Report the adapter's current selection back when the sheet closes
        String str = this.dialog.adapter.selectedLanguage;
        this.callback.onGoalTimeChosen(str);
    }
}
