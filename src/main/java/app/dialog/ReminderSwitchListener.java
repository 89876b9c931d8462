/*
 * Switch listener for ReminderListDialog. Checking the switch makes the repeat list fully opaque
 * and single-select, and unchecking it dims the list to half opacity and allows multiple
 * selections.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.reminders.ReminderChoiceAdapter;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderListDialog dialog;
    public final ReminderChoiceAdapter adapter;

    public ReminderSwitchListener(ReminderListDialog reminderListDialog, ReminderChoiceAdapter reminderChoiceAdapter) {
        this.dialog = reminderListDialog;
        this.adapter = reminderChoiceAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both the dialog and the adapter come from the constructor, so this listener must be
        // built with the same adapter that the dialog's repeat list shows.
        ReminderChoiceAdapter reminderChoiceAdapter = this.adapter;
        ReminderListDialog reminderListDialog = this.dialog;
        if (isChecked) {
            reminderListDialog.binding.repeatList.setAlpha(1.0f);
            reminderChoiceAdapter.setMultiSelect(false);
        } else {
            reminderListDialog.binding.repeatList.setAlpha(0.5f);
            reminderChoiceAdapter.setMultiSelect(true);
        }
    }
}
