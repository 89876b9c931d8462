/*
 * Handles three clicks of the add-or-edit event screen, picked by the action number. 0 opens the
 * dialog for start date, time, alert and repeat rule. 1 flips the all-day switch after hiding the
 * keyboard. Any other value opens an add-category dialog that back and outside taps cannot close.
 * Dialog results reach the activity through EventSettingsListener and ClickDispatcher3, both built
 * with the same activity.
 */
package com.ralrazo.reminder.event.businesscalendars.Activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SwitchCompat;

import com.ralrazo.reminder.event.businesscalendars.R;

import java.util.Objects;

import app.dialog.EventDialog;

public final class EventFormClickListener implements View.OnClickListener {
    private final ActivityAddNewEvent activity;
    /**
     * 0 opens the start settings dialog, 1 toggles all-day, and every other value opens the
     * category dialog.
     */
    private final int action;

    public EventFormClickListener(ActivityAddNewEvent activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = action;
        final ActivityAddNewEvent activity = this.activity;
        switch (i) {
            case 0:
                ActivityAddNewEvent.OnEventSelectedListener onEventSelectedListener = ActivityAddNewEvent.eventCallback;
                activity.hideKeyboard();
                // The click passes through ClickDebouncer before the dialog is built.
                com.ralrazo.reminder.event.businesscalendars.utils.ClickDebouncer.debounceClick(view);
                // The dialog gets the current start date, time, alert and repeat rule; its result
                // goes to EventSettingsListener.
                new EventDialog(activity, activity.eventStartDate, activity.startTime, activity.alert, activity.repeatRule, new EventSettingsListener(activity));
                return;
            case 1:
                ActivityAddNewEvent.OnEventSelectedListener onEventSelectedListener2 = ActivityAddNewEvent.eventCallback;
                activity.hideKeyboard();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.binding.rootView.getWindowToken(), 0);
                // Each click inverts the switch, so two clicks return it to where it was.
                if (((SwitchCompat) activity.binding.switchAllDay).isChecked()) {
                    ((SwitchCompat) activity.binding.switchAllDay).setChecked(false);
                    return;
                } else {
                    ((SwitchCompat) activity.binding.switchAllDay).setChecked(true);
                    return;
                }
            default:
                ActivityAddNewEvent.OnEventSelectedListener onEventSelectedListener3 = ActivityAddNewEvent.eventCallback;
                Dialog dialog = new Dialog(activity, R.style.WideDialog);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows around the dialog content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_add_category);
                // Not cancelable, so back and outside taps do nothing; it closes only through its
                // two buttons' listeners.
                dialog.setCancelable(false);
                dialog.findViewById(R.id.actionCancel).setOnClickListener(new DismissClickListener(dialog, 0));
                // ClickDispatcher3 gets action 1 together with the activity and the dialog, so it
                // can act on both when Done is tapped.
                dialog.findViewById(R.id.actionDone).setOnClickListener(new ClickDispatcher3(1, activity, dialog));
                dialog.show();
                return;
        }
    }
}
