/*
 * Handles the keyboard action key on a sub-task field. On action id 5 it calls onRefresh on the
 * adapter's ListActionListener, if one is set, and ignores every other action.
 */
package com.ralrazo.reminder.event.businesscalendars.Adapter;

import android.view.KeyEvent;
import android.widget.TextView;

import app.calendar.listeners.ListActionListener;

public final class SubTaskEditorActionListener implements TextView.OnEditorActionListener {
    public final AdapterSubTask adapter;

    public SubTaskEditorActionListener(AdapterSubTask adapterSubTask) {
        this.adapter = adapterSubTask;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 5 is the "Next" IME action
        if (i == 5) {
            ListActionListener listActionListener = adapter.adapterBinding;
            if (listActionListener != null) {
                listActionListener.onRefresh();
            }
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after onRefresh.
        return false;
    }
}
