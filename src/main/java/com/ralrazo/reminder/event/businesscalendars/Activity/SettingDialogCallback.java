/*
 * Holds a reference to the settings activity for use as a SafeDismissDialog callback and adds no
 * members beyond that field.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import app.dialog.SafeDismissDialog;

public final class SettingDialogCallback implements SafeDismissDialog.Callback {
    public final ActivitySetting activity;

    public SettingDialogCallback(ActivitySetting activity) {
        this.activity = activity;
    }
}
